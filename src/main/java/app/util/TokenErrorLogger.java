package app.util;

import j.u.c.Intrinsics;

/**
 * Handles a failed auth task.
 */
public final class TokenErrorLogger implements e.e.a.d.r.f {
  public static final TokenErrorLogger INSTANCE = new TokenErrorLogger();

  public TokenErrorLogger() {
  }

  @Override
  public final void c(Exception exc) {
    Intrinsics.e(exc, "it");
    // Passes the failure to each registered logger.
    for (v.a.a_2.b logger : v.a.a_2.c) {
      logger.b(exc);
    }
  }
}
