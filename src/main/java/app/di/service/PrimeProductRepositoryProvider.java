/*
 * Constructs a PrimeProductsRepository each time get() is called, from a PrimeProductService, a
 * PrimeProductMapper and a ResponseMapper obtained from their providers. The three provider calls
 * come first. Then the module and each dependency are null-checked, and the repository is built
 * with service, mapper and response mapper in that order.
 */
package app.di.service;

import com.beldemex.docademic.data.network.services.PrimeProductService;

import app.data.prime.PrimeProductMapper;
import app.data.prime.PrimeProductsRepository;
import app.network.response.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

/**
 Provides a {@link PrimeProductsRepository}.
 */
public final class PrimeProductRepositoryProvider implements
  Provider {
  public final ServiceModule module;
  public final Provider<PrimeProductService> primeProductService;
  /**
   * Supplies the product mapper; PaymentMethodProvider in this package returns a new instance of
   * this type per call.
   */
  public final Provider<PrimeProductMapper> primeProductMapper;
  public final Provider<ResponseMapper> apiResponseMapper;

  public PrimeProductRepositoryProvider(ServiceModule mServiceModule,
                                        Provider<PrimeProductService>
                                          primeProductServiceProvider,
                                        Provider<PrimeProductMapper>
                                          primeProductMapperProvider,
                                        Provider<ResponseMapper>
                                          apiResponseMapperProvider) {
    module = mServiceModule;
    primeProductService = primeProductServiceProvider;
    primeProductMapper = primeProductMapperProvider;
    apiResponseMapper = apiResponseMapperProvider;
  }

  @Override
  public Object get() {
    PrimeProductService service = primeProductService.get();
    PrimeProductMapper mapper = primeProductMapper.get();
    ResponseMapper responseMapper = apiResponseMapper.get();
    // Reached only after all three providers have run; a null module throws here and the fetched
    // instances are discarded.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(service, "primeProductService");
    Intrinsics.checkNotNullParameter(mapper, "primeProductMapper");
    Intrinsics.checkNotNullParameter(responseMapper, "apiResponseMapper");
    return new PrimeProductsRepository
            (service,
      mapper, responseMapper);
  }
}
