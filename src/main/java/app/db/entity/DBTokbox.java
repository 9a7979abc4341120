/*
 * Three required strings for a Tokbox session (an API key, a session id and a token), held in
 * final fields so one instance describes one session for its lifetime; DBAssist holds it.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBTokbox extends BaseEntity {
    
    /**
     * Each argument is null-checked in order before any assignment, so a null apiKey fails first.
     */
    public DBTokbox(String apiKey, String sessionId, String token) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(token, "token");
        
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.token = token;
    }
    
    public final String apiKey;
    public final String sessionId;
    public final String token;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBTokbox tokbox = (DBTokbox)other;
        // Equal only when all three strings match; createdAt and updatedAt are ignored, so the
        // same session stored at different times still compares equal.
        return Intrinsics.areEqual(apiKey, tokbox.apiKey) && Intrinsics.areEqual(sessionId, tokbox.sessionId)
            && Intrinsics.areEqual(token, tokbox.token);
    }
    
    @Override
    public int hashCode() {
        int result = apiKey != null ? apiKey.hashCode() : 0;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBTokbox(apiKey=" + apiKey + ", sessionId=" + sessionId + ", token=" + token + ')';
    }
}
