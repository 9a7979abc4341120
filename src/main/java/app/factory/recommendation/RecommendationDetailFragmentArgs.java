/*
 * Navigation arguments for the recommendation detail screen, carrying one required non-null
 * recommendationId. fromBundle rebuilds them from a Bundle, and equality, hashing and text output
 * all depend on that id alone.
 */
package app.factory.recommendation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class RecommendationDetailFragmentArgs implements NavArgs {

    /**
     * Never null once constructed, because the constructor rejects null.
     */
    public final String recommendationId;

    public RecommendationDetailFragmentArgs(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "recommendationId");
        this.recommendationId = str;
    }

    public static final RecommendationDetailFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so the bundle unparcels with this class's loader.
        bundle.setClassLoader(RecommendationDetailFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value both throw IllegalArgumentException,
        // each with its own message.
        if (!bundle.containsKey("recommendationId")) {
            throw new IllegalArgumentException("Required argument \"recommendationId\" is missing and does not have an android:defaultValue");
        }
        // For example, a bundle mapping recommendationId to "r1" yields args whose id is "r1".
        String string = bundle.getString("recommendationId");
        if (string != null) {
            return new RecommendationDetailFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"recommendationId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Two args objects are equal when they are the same object, or when both are of this class
     * with equal ids.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RecommendationDetailFragmentArgs) && kotlin.jvm.internal.Intrinsics.areEqual(this.recommendationId, ((RecommendationDetailFragmentArgs) obj).recommendationId);
        }
        return true;
    }

    public int hashCode() {
        String str = this.recommendationId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        // Produces, for example, RecommendationDetailFragmentArgs(recommendationId=r1).
        return "RecommendationDetailFragmentArgs(recommendationId=" + this.recommendationId + ")";
    }
}
