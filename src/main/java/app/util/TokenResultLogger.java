package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs three values from a successful auth result: its user, additional user info and credential, in that order.
 */
public final class TokenResultLogger<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
  public static final TokenResultLogger INSTANCE = new TokenResultLogger<>();

  @Override
  public void onSuccess(Object obj) {
    com.google.firebase.auth.AuthResult result = (com.google.firebase.auth.AuthResult) obj;
    Intrinsics.checkNotNullExpressionValue(result, "it");
    timber.log.Timber.d(String.valueOf(result.getUser()));
    timber.log.Timber.d(String.valueOf(result.getAdditionalUserInfo()));
    timber.log.Timber.d(String.valueOf(result.getCredential()));
  }
}
