/*
 * Holds the three strings a video client needs to join an assist's session: the API key, the
 * session id and the token. Gson sets them from the matching JSON keys, and each is null when its
 * key is absent. Instances are compared, hashed and printed by all three values.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The video session of an assist, as the API sends it.
 */
public final class NetworkTokbox {
    @Expose
    @SerializedName("apiKey")
    private String apiKey;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("token")
    private String token;

    public String getApiKey() {
        return apiKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkTokbox)) return false;
        NetworkTokbox o = (NetworkTokbox) other;
        return Objects.equals(apiKey, o.apiKey) && Objects.equals(sessionId, o.sessionId)
                && Objects.equals(token, o.token);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal sessions hash alike.
        return Objects.hash(apiKey, sessionId, token);
    }

    @Override
    public String toString() {
        return "NetworkTokbox(apiKey=" + apiKey + ", sessionId=" + sessionId + ", token=" + token + ")";
    }
}
