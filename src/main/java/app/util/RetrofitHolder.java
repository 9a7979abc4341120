/*
 * Holds one injected Retrofit instance and rejects null at construction.
 */
package app.util;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class RetrofitHolder {
  public final Retrofit retrofit;

  @Inject
  public RetrofitHolder(Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    this.retrofit = retrofit;
  }
}
