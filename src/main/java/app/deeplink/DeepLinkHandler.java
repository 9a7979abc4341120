/*
 * Lets one handler turn an incoming link into a request that a view model can later collect.
 */
package app.deeplink;

import android.net.Uri;

import app.ui.base.BaseViewModel;

public interface DeepLinkHandler {
  UseCaseRequest<?, ?> getRequestFor(BaseViewModel baseViewModel);

  void handleUri(Uri uri);
}
