/*
 * Company reference with an id, a name and a logo, all final. Any of them may be null, because the
 * constructor performs no checks.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBCompany extends BaseEntity {
    
    public DBCompany(String id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }
    
    public final String id;
    public final String name;
    public final String logo;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The getClass comparison rejects null and any other type before the cast.
        if (other == null || getClass() != other.getClass()) return false;
        DBCompany company = (DBCompany)other;
        return Intrinsics.areEqual(id, company.id) && Intrinsics.areEqual(name, company.name)
            && Intrinsics.areEqual(logo, company.logo);
    }
    
    @Override
    public int hashCode() {
        // Every field may be null, so each term falls back to 0; a company with all three fields
        // null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBCompany(id=" + id + ", name=" + name + ", logo=" + logo + ')';
    }
}
