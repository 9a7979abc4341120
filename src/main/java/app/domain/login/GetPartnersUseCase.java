package app.domain.login;

import app.partner.PartnerRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class GetPartnersUseCase extends AsyncUseCase<j.p_2, Object> {

    public final PartnerRepository partnersRepository;

    @Inject
    public GetPartnersUseCase(PartnerRepository partnersRepository) {
        super();
        j.u.c.i.e(partnersRepository, "partnersRepository");
        this.partnersRepository = partnersRepository;
    }


    /**
     * The first argument is never read. Only the continuation reaches fetchPartners, so any value
     * passed there is ignored.
     */
    @Override
    public Object execute(j.p_2 noParams, j.s.d<? super Object> continuation) {
        return  this.partnersRepository.fetchPartners(continuation);
    }
}
