package app.util;

import j.u.c.Intrinsics;

/**
 * Logs three values from a successful auth result: D(), t() and r(), in that order.
 */
public final class TokenResultLogger<TResult> implements e.e.a.d.r.g {
  public static final TokenResultLogger INSTANCE = new TokenResultLogger<>();

  @Override
  public void a(Object obj) {
    e.e.c.m.e_2 result = (e.e.c.m.e_2) obj;
    Intrinsics.d(result, "it");
    v.a.a_2.a(String.valueOf(result.D()));
    v.a.a_2.a(String.valueOf(result.t()));
    v.a.a_2.a(String.valueOf(result.r()));
  }
}
