/*
 * Builds a DefaultMedsRepository on each get call from three stored providers, which supply the
 * MedsService, the MedicationMappers and the ResponseMapper. All three are resolved inside get, at
 * call time, rather than when the factory is constructed, so every repository is wired with
 * whatever those providers hand out at that moment.
 */
package app.di.meds;

import app.network.response.ResponseMapper;
import app.data.medication.DefaultMedsRepository;
import app.data.medication.MedicationMappers;

import com.beldemex.docademic.data.network.services.MedsService;

import javax.inject.Provider;

public final class MedsRepositoryFactory implements Provider {
  public final MedsModule module;

  public final Provider<MedsService> medsServiceProvider;

  public final Provider<MedicationMappers> medsMapperProvider;

  public final Provider<ResponseMapper> apiResponseMapperProvider;

  public MedsRepositoryFactory(
      MedsModule module,
      Provider<MedsService> medsServiceProvider,
      Provider<MedicationMappers> medsMapperProvider,
      Provider<ResponseMapper> apiResponseMapperProvider) {
    this.module = module;
    this.medsServiceProvider = medsServiceProvider;
    this.medsMapperProvider = medsMapperProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
  }

  @Override
  public Object get() {
    MedsService medsService = medsServiceProvider.get();
    MedicationMappers medsMapper = medsMapperProvider.get();
    ResponseMapper apiResponseMapper = apiResponseMapperProvider.get();
    // The constructor takes the mapper first, then the service, then the response mapper, which is
    // not the order in which the provider fields are declared.
    return new DefaultMedsRepository(medsMapper, medsService, apiResponseMapper);
  }
}
