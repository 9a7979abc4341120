package app.eligibility;

import j.s.Continuation;

public interface EligibilityChecker {
    /**
     * Suspending check; the Continuation receives the Boolean result.
     */
    Object isEligible(Continuation<? super Boolean> continuation);
}
