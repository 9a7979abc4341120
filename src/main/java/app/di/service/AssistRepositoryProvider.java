/*
 * Builds a DefaultAssistRepository on each get() call from four injected providers: the response
 * mapper, a LocationDao, the assist service and the assist mappers. Each provider is called once
 * per get(), then the module and each result are null-checked before construction. No instance is
 * kept between calls.
 */
package app.di.service;

import com.beldemex.docademic.data.network.services.AssistService;

import app.assist.mapping.AssistMappers;
import app.assist.mapping.DefaultAssistRepository;
import app.chat.data.LocationDao;
import app.network.response.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class AssistRepositoryProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<AssistMappers> assistMapper;
  public final Provider<AssistService> assistService;
  public final Provider<LocationDao> assistDao;
  public final Provider<ResponseMapper> apiResponseMapper;

  public AssistRepositoryProvider(ServiceModule mServiceModule,
                                 Provider<ResponseMapper> apiResponseMapperProvider,
                                 Provider<LocationDao> assistDaoProvider,
                                 Provider<AssistService> assistServiceProvider,
                                 Provider<AssistMappers> assistMapperProvider) {
    module = mServiceModule;
    apiResponseMapper = apiResponseMapperProvider;
    assistDao = assistDaoProvider;
    assistService = assistServiceProvider;
    assistMapper = assistMapperProvider;
  }

  @Override
  public Object get() {
    // The dependency providers run before the module check, so they are invoked even when the
    // module is null.
    ResponseMapper responseMapper = apiResponseMapper.get();
    LocationDao dao = assistDao.get();
    AssistService service = assistService.get();
    AssistMappers mapper = assistMapper.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(responseMapper, "apiResponseMapper");
    Intrinsics.checkNotNullParameter(dao, "assistDao");
    Intrinsics.checkNotNullParameter(service, "assistService");
    Intrinsics.checkNotNullParameter(mapper, "assistMapper");
    // Argument order matches this class's constructor: response mapper, DAO, service, mappers.
    return new DefaultAssistRepository(
            responseMapper, dao, service, mapper);
  }
}
