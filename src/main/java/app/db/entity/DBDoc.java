/*
 * Doctor profile with a name, title, license and gender, each required at construction. DBAssist
 * and DBRecommendation both embed it, so its equality decides part of theirs.
 */
package app.db.entity;

import app.analytics.Gender;
import kotlin.jvm.internal.Intrinsics;

public final class DBDoc extends BaseEntity {
    
    public DBDoc(String name, String title, String license, Gender gender) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(license, "license");
        Intrinsics.checkNotNullParameter(gender, "gender");

        this.name = name;
        this.title = title;
        this.license = license;
        this.gender = gender;
    }

    /**
     * The fields are public and non-final, so the constructor's null checks hold only until
     * someone assigns a field directly.
     */
    public  String name;
    public  String title;
    public  String license;
    public  Gender gender;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBDoc doctor = (DBDoc)other;

        // Compares all four fields in declaration order and stops at the first mismatch; the
        // inherited timestamps take no part.
        return Intrinsics.areEqual(name, doctor.name) 
            && Intrinsics.areEqual(title, doctor.title)
            && Intrinsics.areEqual(license, doctor.license) 
            && Intrinsics.areEqual(gender, doctor.gender);
    }
    
    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in the order that equals checks: name, title, license,
        // then gender.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (license != null ? license.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBDoc(name=" + name + ", title=" + title + ", license=" + license + ", gender=" + gender + ')';
    }
}
