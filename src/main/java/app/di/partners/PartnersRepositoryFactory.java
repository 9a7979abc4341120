/*
 * Builds a DefaultPartnersRepository on each get call from three stored providers, which supply
 * the ResponseMapper, the PartnersService and the PartnerMapper. Every provider is queried inside
 * get, so the dependencies are resolved per call rather than once when the factory is created.
 */
package app.di.partners;

import app.network.response.ResponseMapper;
import app.partner.DefaultPartnersRepository;
import app.partner.PartnerMapper;

import com.beldemex.docademic.data.network.services.PartnersService;

import javax.inject.Provider;

public final class PartnersRepositoryFactory implements Provider {
  public final PartnersModule module;

  public final Provider<ResponseMapper> apiResponseMapperProvider;

  public final Provider<PartnersService> partnersServiceProvider;

  public final Provider<PartnerMapper> partnerMapperProvider;

  public PartnersRepositoryFactory(
      PartnersModule module,
      Provider<ResponseMapper> apiResponseMapperProvider,
      Provider<PartnersService> partnersServiceProvider,
      Provider<PartnerMapper> partnerMapperProvider) {
    this.module = module;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
    this.partnersServiceProvider = partnersServiceProvider;
    this.partnerMapperProvider = partnerMapperProvider;
  }

  @Override
  public Object get() {
    ResponseMapper apiResponseMapper = apiResponseMapperProvider.get();
    PartnersService partnersService = partnersServiceProvider.get();
    PartnerMapper partnerMapper = partnerMapperProvider.get();
    // DefaultPartnersRepository takes the service, then the mapper, then the response mapper,
    // whereas the providers are queried above with the response mapper first.
    return new DefaultPartnersRepository(partnersService, partnerMapper, apiResponseMapper);
  }
}
