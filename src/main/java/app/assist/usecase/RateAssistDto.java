/*
 * Immutable value holding a rating and an optional comment, with value-based equality and hashing.
 */
package app.assist.usecase;

import app.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class RateAssistDto {

    public final float rating;
    public final String comment;

    public RateAssistDto(float rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RateAssistDto) {
                RateAssistDto rateAssistDTO = (RateAssistDto) other;
                // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f; the
                // comment may be null, and two null comments match.
                if (Float.compare(this.rating, rateAssistDTO.rating) == 0 && Intrinsics.areEqual(this.comment, rateAssistDTO.comment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing mirrors equals: with a null comment, a rating of 0.0f hashes to 0, while -0.0f
        // gives Integer.MIN_VALUE, since its bits 0x80000000 times 31 wrap back to themselves.
        int result = Float.floatToIntBits(this.rating) * 31;
        String str = this.comment;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = Preconditions.newBuilder("RateAssistDTO(rating=");
        builder.append(this.rating);
        builder.append(", comment=");
        return Preconditions.appendAndBuild(builder, this.comment, ")");
    }
}
