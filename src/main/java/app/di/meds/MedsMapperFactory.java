/*
 * Each get call returns a new MedicationMappers created with its no-argument constructor.
 */
package app.di.meds;

import app.data.medication.MedicationMappers;

import javax.inject.Provider;

public final class MedsMapperFactory implements Provider {
  public final MedsModule module;

  public MedsMapperFactory(MedsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new MedicationMappers();
  }
}
