/*
 * Loads the partner list by passing the call through to PartnerRepository.fetchPartners; it has no
 * parameters, so its input is kotlin.Unit.
 */
package app.domain.login;

import app.partner.PartnerRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class GetPartnersUseCase extends AsyncUseCase<kotlin.Unit, java.util.List<com.beldemex.docademic.domain.entities.Partner>> {

    public final PartnerRepository partnersRepository;

    @Inject
    public GetPartnersUseCase(PartnerRepository partnersRepository) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnersRepository, "partnersRepository");
        this.partnersRepository = partnersRepository;
    }


    @Override
    public Object execute(kotlin.Unit noParams, kotlin.coroutines.Continuation<? super java.util.List<com.beldemex.docademic.domain.entities.Partner>> continuation) {
        return  this.partnersRepository.fetchPartners(continuation);
    }
}
