/*
 * Dependency provider that returns a new AssistMappers on each get() call, after requiring the
 * module reference to be non-null.
 */
package app.di.service;

import app.assist.mapping.AssistMappers;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides an {@link AssistMappers}.
 */
public final class AssistMapperProvider implements
  Provider {
  public final ServiceModule module;

  public AssistMapperProvider(ServiceModule mServiceModule) {
    module = mServiceModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new AssistMappers();
  }
}
