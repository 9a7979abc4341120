/*
 * Exposes one suspend check whose Boolean answer arrives through the Continuation.
 */
package app.eligibility;

import kotlin.coroutines.Continuation;

public interface EligibilityChecker {
    Object isEligible(Continuation<? super Boolean> continuation);
}
