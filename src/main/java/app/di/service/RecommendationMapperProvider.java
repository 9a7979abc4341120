/*
 * Dependency provider that returns a new RecommendationMapper2 on each get() call, after requiring
 * the module reference to be non-null.
 */
package app.di.service;

import app.recommendation.RecommendationMapper2;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link RecommendationMapper2}.
 */
public final class RecommendationMapperProvider
  implements Provider {
  public final ServiceModule module;

  public RecommendationMapperProvider(ServiceModule mServiceModule) {
    module = mServiceModule;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new RecommendationMapper2();
  }
}
