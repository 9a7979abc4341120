package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs three values from a successful auth result: D(), t() and r(), in that order.
 */
public final class TokenResultLogger<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
  public static final TokenResultLogger INSTANCE = new TokenResultLogger<>();

  @Override
  public void a(Object obj) {
    e.e.c.m.e_2 result = (e.e.c.m.e_2) obj;
    Intrinsics.checkNotNullExpressionValue(result, "it");
    timber.log.Timber.d(String.valueOf(result.D()));
    timber.log.Timber.d(String.valueOf(result.t()));
    timber.log.Timber.d(String.valueOf(result.r()));
  }
}
