/*
 * Supplies a new SharedPreferenceStorage built from the injected Context on every get call; the
 * stored module plays no part in building it.
 */
package app.di.factory;

import android.content.Context;

import app.preferences.SharedPreferenceStorage;

import javax.inject.Provider;

public final class ContextObjectFactory implements Provider {
  public final AppModule module;
  public final Provider<Context> contextProvider;
  public ContextObjectFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new SharedPreferenceStorage(context);
  }
}
