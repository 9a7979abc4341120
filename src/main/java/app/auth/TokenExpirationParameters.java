/*
 * An immutable pair holding a token's saved epoch-millisecond timestamp and its lifetime in days,
 * used as the input to TokenExpiryCheckUseCase.
 */
package app.auth;

public final class TokenExpirationParameters {
    public final long timestamp;
    public final long lifetimeInDays;

    public TokenExpirationParameters(final long timestamp, final long lifetimeInDays) {
        this.timestamp = timestamp;
        this.lifetimeInDays = lifetimeInDays;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when they are the same object or when both fields match. Null or
        // any other type gives false.
        if (this != o) {
            if (o instanceof TokenExpirationParameters) {
                TokenExpirationParameters other = (TokenExpirationParameters) o;
                if (timestamp == other.timestamp && lifetimeInDays == other.lifetimeInDays) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both field hashes are combined with the multiplier 31, so equal instances hash alike.
        // For example, timestamp 1 and lifetime 2 give 1*31+2 = 33.
        return Long.hashCode(timestamp) * 31 + Long.hashCode(lifetimeInDays);
    }

    @Override
    public String toString() {
        return new StringBuilder("TokenExpirationParameters(timestamp=").append(timestamp).append(", lifetimeInDays=")
                .append(lifetimeInDays).append(")").toString();
    }
}
