/*
 * Each get call returns a new PartnerMapper created with its no-argument constructor.
 */
package app.di.partners;

import app.partner.PartnerMapper;

import javax.inject.Provider;

public final class PartnerMapperFactory implements Provider {
  public final PartnersModule module;

  public PartnerMapperFactory(PartnersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new PartnerMapper();
  }
}
