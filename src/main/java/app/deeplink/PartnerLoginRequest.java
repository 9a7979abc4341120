/*
 * Ties the partner-login use case to its parameters; it returns a pair of a string and a Partner.
 */
package app.deeplink;

import com.beldemex.docademic.domain.entities.Partner;

import app.domain.login.PartnerLoginLinkUseCase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerLoginRequest extends UseCaseRequest<PartnerLoginParameters, Pair<? extends String, ? extends Partner>> {
  public PartnerLoginRequest(PartnerLoginLinkUseCase partnerLoginLinkUseCase, PartnerLoginParameters partnerLoginParameters) {
    // The base constructor also rejects null for both arguments.
    super(partnerLoginLinkUseCase, partnerLoginParameters);
    Intrinsics.checkNotNullParameter(partnerLoginLinkUseCase, "useCase");
    Intrinsics.checkNotNullParameter(partnerLoginParameters, "parameters");
  }
}
