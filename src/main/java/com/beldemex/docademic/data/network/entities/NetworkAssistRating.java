/*
 * Immutable rating body with a float score and a free-text comment, written by Gson under rating
 * and comment. Two ratings are equal when both the score and the comment match.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Body of PATCH /v1/assistances/{id}/rate.
 */
public final class NetworkAssistRating {
    @Expose
    @SerializedName("rating")
    private final float rating;
    @Expose
    @SerializedName("comment")
    private final String comment;

    /**
     * No range check is made: any float, including a negative value or NaN, is kept as given, and
     * comment may be null.
     */
    public NetworkAssistRating(float rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }

    public float getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkAssistRating)) return false;
        NetworkAssistRating o = (NetworkAssistRating) other;
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f. This matches hashCode,
        // which boxes the rating to Float.
        return Float.compare(rating, o.rating) == 0 && Objects.equals(comment, o.comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rating, comment);
    }

    @Override
    public String toString() {
        return "NetworkAssistRating(rating=" + rating + ", comment=" + comment + ")";
    }
}
