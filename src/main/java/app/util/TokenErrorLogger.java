/*
 * Shared failure listener that sends an exception to every planted Timber tree at error level. A
 * single static instance serves all callers.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class TokenErrorLogger implements com.google.android.gms.tasks.OnFailureListener {
  public static final TokenErrorLogger INSTANCE = new TokenErrorLogger();

  public TokenErrorLogger() {
  }

  @Override
  public final void onFailure(Exception exc) {
    Intrinsics.checkNotNullParameter(exc, "it");
    // Passes the failure to each registered logger.
    for (timber.log.Timber.Tree logger : timber.log.Timber.forest()) {
      logger.e(exc);
    }
  }
}
