/*
 * Supplies a new Stripe client, built from the injected Context and a fixed publishable key, on
 * every get call.
 */
package app.di.factory;

import android.content.Context;

import com.stripe.android.Stripe;

import javax.inject.Provider;

public final class StripeFactory implements Provider {
  public final AppModule module;
  public final Provider<Context> contextProvider;
  public StripeFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override
  public Object get() {
    try {
      Context context = contextProvider.get();
      // Kotlin default-argument constructor; mask 12 leaves the last two arguments at their defaults
      return new Stripe(context, "pk_live_YOUR_PUBLISHABLE_KEY", null, false, 12, null);
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, is rethrown unchanged; sneakyThrow never returns, and the
      // throw here only satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }
  /**
   * The cast to T is erased at runtime, so the original throwable escapes without being declared
   * or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
