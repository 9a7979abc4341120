/*
 * Read-only record tying a service, a date and a doctor to recommendation text, an optional
 * prescription and a seen flag. The constructor requires id, service, date, doc and
 * recommendation; prescription may be null, and seen is a primitive. Equality and hashing cover
 * all seven fields but not the inherited timestamps.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;

public final class DBRecommendation extends BaseEntity {
    
    public DBRecommendation(String id, DocService2 service,
        ZonedDateTime date, DBDoc doc,
        String recommendation, String prescription, boolean seen) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        
        this.id = id;
        this.service = service;
        this.date = date;
        this.doc = doc;
        this.recommendation = recommendation;
        this.prescription = prescription;
        this.seen = seen;
    }

    public  final String id;
    public final DocService2 service;
    public final ZonedDateTime date;
    public final DBDoc doc;
    public final String recommendation;
    /**
     * This is the only reference field the constructor leaves unchecked, so it may hold null.
     */
    public final String prescription;
    /**
     * Because this field is final, marking a recommendation as seen requires building a new
     * instance.
     */
    public final  boolean seen;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBRecommendation that = (DBRecommendation) other;
        // Comparing doc delegates to DBDoc.equals, so the doctor's name, title, license and gender
        // must all match.
        return Intrinsics.areEqual(id, that.id)
            && Intrinsics.areEqual(service, that.service)
            && Intrinsics.areEqual(date, that.date)
            && Intrinsics.areEqual(doc, that.doc)
            && Intrinsics.areEqual(recommendation, that.recommendation)
            && Intrinsics.areEqual(prescription, that.prescription)
            && (seen == that.seen);

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (service != null ? service.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (doc != null ? doc.hashCode() : 0);
        result = 31 * result + (recommendation != null ? recommendation.hashCode() : 0);
        result = 31 * result + (prescription != null ? prescription.hashCode() : 0);
        // The boolean adds 1 for true and 0 for false as the last term, so toggling seen alone
        // changes the hash by exactly 1.
        result = 31 * result + (seen ? 1 : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBRecommendation(id=" + id + ", service=" + service + ", date=" + date + ", doc=" + doc 
            + ", recommendation=" + recommendation + ", prescription=" + prescription + ", seen=" + seen + ')';
    }
}
