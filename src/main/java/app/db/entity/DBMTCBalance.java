/*
 * Pair of final float amounts, one named mtc and one named usd, compared by value.
 */
package app.db.entity;

public final class DBMTCBalance extends BaseEntity {
    
    public DBMTCBalance(float mtc, float usd) {
        this.mtc = mtc;
        this.usd = usd;
    }
    
    public final float mtc;
    public final float usd;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBMTCBalance that = (DBMTCBalance)other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with floatToIntBits in hashCode.
        return Float.compare(mtc, that.mtc) == 0 && Float.compare(usd, that.usd) == 0;
    }
    
    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(mtc);
        // For example, mtc 0.0f and usd -0.0f give 31*0 + 0x80000000, which is Integer.MIN_VALUE.
        result = 31 * result + Float.floatToIntBits(usd);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBMTCBalance(mtc=" + mtc + ", usd=" + usd + ')';
    }
}
