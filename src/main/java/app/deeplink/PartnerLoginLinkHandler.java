/*
 * Turns a partner-login link into a pending request and hands it to a matching view model.
 * handleUri reads the link's query parameters and, when the action is partnerLogin and both login
 * and partnerId are present, stores a PartnerLoginRequest in currentRequest. getRequestFor later
 * returns that stored request only to a view model whose class is mapped to the request's class.
 * handleUri has to run first; until it succeeds, getRequestFor returns null. For example,
 * ?action=partnerLogin&login=x&partnerId=7 stores a request with login x and partnerId 7.
 */
package app.deeplink;

import android.net.Uri;

import com.beldemex.docademic.commons.exception.MissingParametersInLinkException;

import app.domain.login.PartnerLoginLinkUseCase;
import app.login.LoginViewModel2;
import app.ui.base.BaseViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.MapsKt;

public final class PartnerLoginLinkHandler implements DeepLinkHandler {
  public final PartnerLoginLinkUseCase partnerLoginUseCase;
  /**
   * Set only by a successful handleUri and never cleared here, so the same request is returned on
   * each matching getRequestFor call until another valid partner link replaces it.
   */
  public UseCaseRequest<?, ?> currentRequest;
  /**
   * Holds one entry: LoginViewModel2 is the only view model class that can receive a request.
   */
  public final Map<Class<?>, Class<?>> handlerMap = MapsKt.mapOf(new Pair<Class<?>, Class<?>>(
      LoginViewModel2.class, PartnerLoginRequest.class));

  @Inject
  public PartnerLoginLinkHandler(PartnerLoginLinkUseCase partnerLoginLinkUseCase) {
    Intrinsics.checkNotNullParameter(partnerLoginLinkUseCase, "partnerLoginUseCase");
    this.partnerLoginUseCase = partnerLoginLinkUseCase;
  }

  @Override
  public UseCaseRequest<?, ?> getRequestFor(BaseViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    // The values logged here are read-only and do not change the returned request.
    timber.log.Timber.d(String.valueOf(this.currentRequest));
    if (this.currentRequest != null) {
      UseCaseRequest<?, ?> useCaseRequest = this.currentRequest;
      Intrinsics.checkNotNull(useCaseRequest);
      timber.log.Timber.d(String.valueOf(useCaseRequest.getClass()));
    }
    timber.log.Timber.d(String.valueOf(viewModel.getClass()));
    timber.log.Timber.d(String.valueOf(this.handlerMap.get(viewModel.getClass())));
    if (this.currentRequest != null) {
      UseCaseRequest<?, ?> request = this.currentRequest;
      Intrinsics.checkNotNull(request);
      // The lookup uses the view model's exact runtime class, so a subclass of LoginViewModel2
      // finds no entry and gets null.
      if (Intrinsics.areEqual(request.getClass(), this.handlerMap.get(viewModel.getClass()))) {
        return this.currentRequest;
      }
    }
    return null;
  }

  @Override
  public void handleUri(Uri uri) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    String action = uri.getQueryParameter("action");
    // Links with any other action, or with no action, are ignored, and currentRequest keeps its
    // earlier value.
    if (!Objects.equals("partnerLogin", action)) {
      return;
    }
    String login = uri.getQueryParameter("login");
    String partnerId = uri.getQueryParameter("partnerId");
    // When either parameter is absent, the link is reported to Bugsnag and no request is stored.
    if (partnerId == null || login == null) {
      List<String> missingParameters = kotlin.collections.CollectionsKt.listOf(new String[]{"login", "partnerId"});
      String link = uri.toString();
      Intrinsics.checkNotNullExpressionValue(link, "uri.toString()");
      com.bugsnag.android.Bugsnag.notify(new MissingParametersInLinkException(link, missingParameters));
      return;
    }
    this.currentRequest = new PartnerLoginRequest(this.partnerLoginUseCase, new PartnerLoginParameters(login, partnerId));
  }
}
