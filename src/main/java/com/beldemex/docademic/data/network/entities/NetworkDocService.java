/*
 * Describes one service from an availability reply, combining plain flags with two nested objects:
 * the plan membership and a view configuration. Gson writes the private fields directly, so absent
 * string or object keys stay null while the two boolean flags default to false. Equality and
 * hashing cover all eight fields and delegate to the nested types for membership and viewConfig.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A service offered at a location, as the availability check returns it.
 */
public final class NetworkDocService {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A primitive, so a reply that omits "isAvailable" reads as not available rather than null.
     */
    @Expose
    @SerializedName("isAvailable")
    private boolean isAvailable;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("membership")
    private NetworkMembership membership;
    /**
     * Also a primitive, so a missing "isVirtual" key yields false.
     */
    @Expose
    @SerializedName("isVirtual")
    private boolean isVirtual;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("viewConfig")
    private NetworkServiceViewConfig viewConfig;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public String getDescription() {
        return description;
    }

    public NetworkMembership getMembership() {
        return membership;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public String getType() {
        return type;
    }

    public NetworkServiceViewConfig getViewConfig() {
        return viewConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkDocService)) return false;
        NetworkDocService o = (NetworkDocService) other;
        // The booleans compare with ==. The rest use Objects.equals, so nulls on both sides match
        // and the nested objects decide their own equality.
        return Objects.equals(id, o.id) && Objects.equals(name, o.name)
                && isAvailable == o.isAvailable && Objects.equals(description, o.description)
                && Objects.equals(membership, o.membership) && isVirtual == o.isVirtual
                && Objects.equals(type, o.type) && Objects.equals(viewConfig, o.viewConfig);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two booleans and mixes the same eight fields that equals checks,
        // which keeps the two consistent.
        return Objects.hash(id, name, isAvailable, description, membership, isVirtual, type, viewConfig);
    }

    @Override
    public String toString() {
        return "NetworkDocService(id=" + id + ", name=" + name + ", isAvailable=" + isAvailable
                + ", description=" + description + ", membership=" + membership
                + ", isVirtual=" + isVirtual + ", type=" + type + ", viewConfig=" + viewConfig + ")";
    }
}
