/*
 * Declares where partner lists come from, as a Kotlin suspend function seen from Java that
 * delivers its result through the Continuation.
 */
package app.partner;

import com.beldemex.docademic.domain.entities.Partner;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PartnerRepository {
    Object fetchPartners(Continuation<? super List<Partner>> continuation);
}
