/*
 * Read-only form of an assist reply, with six fields Gson fills by reflection; there are no
 * setters. Any key the reply lacks leaves its field null, including the nested service, tokbox and
 * doc objects. Equality, hash and text form cover all six fields, and the nested objects are
 * compared through their own equals.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The patient's assist as GET /v1/assistances/status returns it; state is one of NORMAL, QUEUE,
 * READY, CALL or FINISHED.
 */
public final class NetworkAssist {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("service")
    private NetworkAssistService service;
    /**
     * Boxed Integer, so a missing queue place reads as null rather than 0. Callers must check for
     * null before unboxing, or a NullPointerException follows.
     */
    @Expose
    @SerializedName("queuePlace")
    private Integer queuePlace;
    @Expose
    @SerializedName("tokbox")
    private NetworkTokbox tokbox;
    @Expose
    @SerializedName("doc")
    private NetworkDoc doc;

    public String getId() {
        return id;
    }

    /**
     * The raw string the server sent; nothing here checks it against the five listed states.
     */
    public String getState() {
        return state;
    }

    public NetworkAssistService getService() {
        return service;
    }

    public Integer getQueuePlace() {
        return queuePlace;
    }

    public NetworkTokbox getTokbox() {
        return tokbox;
    }

    public NetworkDoc getDoc() {
        return doc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkAssist)) return false;
        NetworkAssist o = (NetworkAssist) other;
        // The nested service, tokbox and doc are compared through their own equals methods; null
        // on both sides counts as equal.
        return Objects.equals(id, o.id) && Objects.equals(state, o.state)
                && Objects.equals(service, o.service) && Objects.equals(queuePlace, o.queuePlace)
                && Objects.equals(tokbox, o.tokbox) && Objects.equals(doc, o.doc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, state, service, queuePlace, tokbox, doc);
    }

    @Override
    public String toString() {
        return "NetworkAssist(id=" + id + ", state=" + state + ", service=" + service
                + ", queuePlace=" + queuePlace + ", tokbox=" + tokbox + ", doc=" + doc + ")";
    }
}
