package com.beldemex.docademic.commons.exception;

import com.beldemex.docademic.data.network.entities.NetworkAddress;

import kotlin.Metadata;

public final class NetworkAddressMapperException extends BaseException {
    public NetworkAddressMapperException(NetworkAddress networkAddress) {
        super("Could not retrieve Country from network address:\n" + networkAddress);
    }
}
