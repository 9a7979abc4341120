/*
 * Wires a DefaultDocServiceRepository from four providers: the doc services network service, a
 * response mapper, a list transformer from NetworkDocService to DocService, and a
 * ServiceIndexResolver. get() calls each provider once, null-checks the module and all four
 * results, and then constructs a fresh repository. Nothing is cached at this level.
 */
package app.di.service;

import com.beldemex.docademic.data.network.entities.NetworkDocService;
import com.beldemex.docademic.data.network.services.DocServicesService;
import com.beldemex.docademic.domain.entities.DocService;

import app.data.docservice.DefaultDocServiceRepository;
import app.domain.core.ListTransformer;
import app.network.response.ResponseMapper;
import app.util.ServiceIndexResolver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link DefaultDocServiceRepository}.
 */
public final class DocServiceRepositoryProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<ResponseMapper> apiResponseMapper;
  public final Provider<ServiceIndexResolver> docServiceUtils;
  public final Provider<DocServicesService> docServicesService;
  /**
   * Transformer from network doc services to domain doc services, passed to the repository as its
   * third argument.
   */
  public final Provider<ListTransformer<NetworkDocService, DocService>>
    serviceMapper;

  /**
   * Parameter order here (service, response mapper, mapper, resolver) matches the repository
   * constructor's argument order.
   */
  public DocServiceRepositoryProvider(ServiceModule mServiceModule,
                                      Provider<DocServicesService>
                                        docServicesServiceProvider,
                                      Provider<ResponseMapper> apiResponseMapperProvider,
                                      Provider<ListTransformer<NetworkDocService, DocService>>
                                        mapper,
                                      Provider<ServiceIndexResolver>
                                        docServiceUtilsProvider) {
    module = mServiceModule;
    docServicesService = docServicesServiceProvider;
    apiResponseMapper = apiResponseMapperProvider;
    serviceMapper = mapper;
    docServiceUtils = docServiceUtilsProvider;
  }

  @Override
  public Object get() {
    // The provider calls happen before any null check, so an exception from a provider surfaces
    // before a null module is reported.
    DocServicesService service = docServicesService.get();
    ResponseMapper responseMapper = apiResponseMapper.get();
    ListTransformer<NetworkDocService, DocService> mapper = this.serviceMapper.get();
    ServiceIndexResolver utils = docServiceUtils.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(service, "docServicesService");
    Intrinsics.checkNotNullParameter(responseMapper, "apiResponseMapper");
    Intrinsics.checkNotNullParameter(mapper, "serviceMapper");
    Intrinsics.checkNotNullParameter(utils, "docServiceUtils");
    return new DefaultDocServiceRepository(
      service, responseMapper,
        mapper, utils);
  }
}
