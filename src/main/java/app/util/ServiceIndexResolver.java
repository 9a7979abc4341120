/*
 * Gives a number from a service's membership: -1 for unlimited, otherwise the available visits.
 */
package app.util;

import com.beldemex.docademic.domain.entities.DocService;

import app.analytics.AnalyticsListener;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class ServiceIndexResolver {
  public final AnalyticsListener analyticsHelper;

  @Inject
  public ServiceIndexResolver(AnalyticsListener analyticsListener) {
    Intrinsics.checkNotNullParameter(analyticsListener, "analyticsHelper");
    this.analyticsHelper = analyticsListener;
  }

  /**
   * -1 stands for unlimited; for example, a limited membership with 3 visits gives 3. Callers must
   * handle -1 apart from real counts.
   */
  public final int getServiceIndex(DocService docService) {
    // Gives -1 when the membership is unlimited, otherwise its available visits.
    return docService.getMembership().getBusinessRules().isUnlimited() ? -1 : docService.getMembership().getAvailableVisits();
  }
}
