/*
 * Immutable request body that Gson writes under serviceId, type, location and device. A request
 * equals another only when all four fields match. The nested AssistLocation and Device are
 * compared through their own value-based equals, so two requests built separately from the same
 * values are equal.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Body of POST /v1/assistances: the service asked for, where, and the device to notify.
 */
public final class AssistRequest {
    @Expose
    @SerializedName("serviceId")
    private final String serviceId;
    @Expose
    @SerializedName("type")
    private final String type;
    @Expose
    @SerializedName("location")
    private final AssistLocation location;
    @Expose
    @SerializedName("device")
    private final Device device;

    /**
     * No field is checked: any of the four may be null and is kept as given.
     */
    public AssistRequest(String serviceId, String type, AssistLocation location, Device device) {
        this.serviceId = serviceId;
        this.type = type;
        this.location = location;
        this.device = device;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public AssistLocation getLocation() {
        return location;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssistRequest)) return false;
        AssistRequest o = (AssistRequest) other;
        // Objects.equals lets each field be null; two nulls match, while a null and a value do
        // not.
        return Objects.equals(serviceId, o.serviceId) && Objects.equals(type, o.type)
                && Objects.equals(location, o.location) && Objects.equals(device, o.device);
    }

    @Override
    public int hashCode() {
        // Combines the nested value-based hash codes, so equal requests hash alike; a null field
        // adds 0 to the mix.
        return Objects.hash(serviceId, type, location, device);
    }

    @Override
    public String toString() {
        // The text nests the location's and device's own toString output.
        return "AssistRequest(serviceId=" + serviceId + ", type=" + type + ", location=" + location
                + ", device=" + device + ")";
    }
}
