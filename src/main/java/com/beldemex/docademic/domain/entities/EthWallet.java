/*
 * Holds a wallet address and the keystore file of its key as an immutable value. With no getters,
 * the fields are read only through equals, hashCode and toString.
 */
package com.beldemex.docademic.domain.entities;

import java.util.Objects;

/**
 * The patient's wallet: its address and the keystore file that holds its key.
 */
public final class EthWallet {
    private final String address;
    private final String keystoreFile;

    public EthWallet(String address, String keystoreFile) {
        this.address = address;
        this.keystoreFile = keystoreFile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EthWallet)) return false;
        EthWallet wallet = (EthWallet) other;
        // Equal only when both address and keystore file match, nulls included.
        return Objects.equals(address, wallet.address) && Objects.equals(keystoreFile, wallet.keystoreFile);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, keystoreFile);
    }

    @Override
    public String toString() {
        return "EthWallet(address=" + address + ", keystoreFile=" + keystoreFile + ")";
    }
}
