package app.deeplink;

import com.beldemex.docademic.domain.entities.Partner;

import app.domain.login.PartnerLoginLinkUseCase;

import j.j_2;
import j.u.c.Intrinsics;

/**
 * Pending request that runs the partner login use case with the login and partner id from a link.
 */
public final class PartnerLoginRequest extends UseCaseRequest<PartnerLoginParameters, j_2<? extends String, ? extends Partner>> {
  public PartnerLoginRequest(PartnerLoginLinkUseCase partnerLoginLinkUseCase, PartnerLoginParameters partnerLoginParameters) {
    super(partnerLoginLinkUseCase, partnerLoginParameters);
    // These checks run after the superclass has already stored both values.
    Intrinsics.e(partnerLoginLinkUseCase, "useCase");
    Intrinsics.e(partnerLoginParameters, "parameters");
  }
}
