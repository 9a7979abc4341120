/*
 * Supplies a new LokaliseStringResolver wrapping the injected Context on every get call; nothing
 * is cached, so each caller gets its own resolver.
 */
package app.di.factory;

import android.content.Context;

import app.util.LokaliseStringResolver;

import javax.inject.Provider;

public final class ContextWrapperFactory implements Provider {
  public final AppModule module;
  public final Provider<Context> contextProvider;
  public ContextWrapperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new LokaliseStringResolver(context);
  }
}
