/*
 * Gson fills the three fields of an assist's service from serviceId, name and viewConfig; nothing
 * here sets them. A key absent from the reply leaves its field null. Equality and hash include the
 * view config through that type's own equals and hashCode.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The service of an assist, as the API sends it.
 */
public final class NetworkAssistService {
    @Expose
    @SerializedName("serviceId")
    private String serviceId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("viewConfig")
    private NetworkServiceViewConfig viewConfig;

    public String getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }

    public NetworkServiceViewConfig getViewConfig() {
        return viewConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkAssistService)) return false;
        NetworkAssistService o = (NetworkAssistService) other;
        // Objects.equals lets any of the three be null; the view config is matched by its own
        // equals.
        return Objects.equals(serviceId, o.serviceId) && Objects.equals(name, o.name)
                && Objects.equals(viewConfig, o.viewConfig);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so a service with every field null still hashes without
        // error.
        return Objects.hash(serviceId, name, viewConfig);
    }

    @Override
    public String toString() {
        return "NetworkAssistService(serviceId=" + serviceId + ", name=" + name
                + ", viewConfig=" + viewConfig + ")";
    }
}
