/*
 * Dependency provider that returns a new DocServiceMapper on each get() call, after requiring the
 * module reference to be non-null.
 */
package app.di.service;

import app.data.docservice.DocServiceMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link DocServiceMapper}.
 */
public final class DocServiceProvider implements
  Provider {
  public final ServiceModule module;

  public DocServiceProvider(ServiceModule mServiceModule) {
    module = mServiceModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new DocServiceMapper();
  }
}
