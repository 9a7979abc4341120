/*
 * get() builds a new WalletMapper on each call; it needs only a non-null module and has no other
 * inputs.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import app.repository.mtc.WalletMapper;

public final class WalletMapperProvider implements Provider {

    public final AppModule module;

    public WalletMapperProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new WalletMapper();
    }
}
