/*
 * Assembles a DefaultRecommendationRepository per get() call from a RecommendationService, a
 * ResponseMapper, a PatientDao and a RecommendationMapper2, each fetched once from its provider.
 * After the module and all four dependencies are null-checked, they go to the repository in the
 * order service, DAO, mapper, response mapper. That order differs from the fetch order.
 */
package app.di.service;

import com.beldemex.docademic.data.network.services.RecommendationService;

import app.chat.data.PatientDao;
import app.network.response.ResponseMapper;
import app.recommendation.DefaultRecommendationRepository;
import app.recommendation.RecommendationMapper2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link DefaultRecommendationRepository}.
 */
public final class RecommendationRepositoryProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<ResponseMapper> apiResponseMapper;
  /**
   * PatientDao source, stored under the recommendationDao name and passed to the repository as its
   * second argument.
   */
  public final Provider<PatientDao> recommendationDao;
  public final Provider<RecommendationService> recommendationService;
  /**
   * Supplies the mapper; RecommendationMapperProvider in this package returns a new
   * RecommendationMapper2 per call.
   */
  public final Provider<RecommendationMapper2> recommendationMapper;

  public RecommendationRepositoryProvider(ServiceModule mServiceModule,
                                          Provider<RecommendationService>
                                            recommendationServiceProvider,
                                          Provider<ResponseMapper>
                                            apiResponseMapperProvider,
                                          Provider<PatientDao>
                                            recommendationDaoProvider,
                                          Provider<RecommendationMapper2> mapper) {
    module = mServiceModule;
    recommendationService = recommendationServiceProvider;
    apiResponseMapper = apiResponseMapperProvider;
    recommendationDao = recommendationDaoProvider;
    recommendationMapper = mapper;
  }

  @Override
  public Object get() {
    // Fetch order follows the constructor parameters, not the repository's argument order.
    RecommendationService service = recommendationService.get();
    ResponseMapper responseMapper = apiResponseMapper.get();
    PatientDao dao = recommendationDao.get();
    RecommendationMapper2 mapper = recommendationMapper.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(service, "recommendationService");
    Intrinsics.checkNotNullParameter(responseMapper, "apiResponseMapper");
    Intrinsics.checkNotNullParameter(dao, "recommendationDao");
    Intrinsics.checkNotNullParameter(mapper, "recommendationMapper");
    return new DefaultRecommendationRepository
            (
      service, dao,
        mapper, responseMapper);
  }
}
