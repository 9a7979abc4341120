/*
 * Immutable description of a device: an id, a push token and an int type, written by Gson under
 * id, token and type. Two devices are equal only when all three match.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The patient's phone, with the push token the assist's updates go to.
 */
public final class Device {
    @Expose
    @SerializedName("id")
    private final String id;
    @Expose
    @SerializedName("token")
    private final String token;
    @Expose
    @SerializedName("type")
    private final int type;

    /**
     * Values are stored as passed, with no check; id and token may be null.
     */
    public Device(String id, String token, int type) {
        this.id = id;
        this.token = token;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Device)) return false;
        Device o = (Device) other;
        // The strings go through Objects.equals, so nulls are allowed, while the int type is
        // compared with ==.
        return Objects.equals(id, o.id) && Objects.equals(token, o.token) && type == o.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, token, type);
    }

    @Override
    public String toString() {
        return "Device(id=" + id + ", token=" + token + ", type=" + type + ")";
    }
}
