/*
 * Holds a token pair. Both tokens must be non-null at construction, but the fields are public and
 * mutable, so later assignment can replace either one, even with null.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBCredentials extends BaseEntity {
    
    public DBCredentials(String token, String refreshToken) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        
        this.token = token;
        this.refreshToken = refreshToken;
    }
    
    public  String token;
    public  String refreshToken;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBCredentials that = (DBCredentials)other;
        // Two credentials are equal only when both token and refreshToken match; the timestamps
        // from BaseEntity are ignored.
        return Intrinsics.areEqual(token, that.token) && Intrinsics.areEqual(refreshToken, that.refreshToken);
    }
    
    @Override
    public int hashCode() {
        // Yields 31 * token.hashCode() + refreshToken.hashCode() under int overflow.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBCredentials(token=" + token + ", refreshToken=" + refreshToken + ')';
    }
}
