/*
 * Wallet record pairing an int dbId with a required address and keystoreFile, all final, with
 * value equality over the three fields.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBWallet extends BaseEntity {
    
    /**
     * address and keystoreFile are null-checked; dbId is a primitive and needs no check.
     */
    public DBWallet(int dbId, String address, String keystoreFile) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(keystoreFile, "keystoreFile");
        
        this.dbId = dbId;
        this.address = address;
        this.keystoreFile = keystoreFile;
    }
    
    public final int dbId;
    public final String address;
    public final String keystoreFile;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBWallet wallet = (DBWallet)other;
        return dbId == wallet.dbId && Intrinsics.areEqual(address, wallet.address)
            && Intrinsics.areEqual(keystoreFile, wallet.keystoreFile);
    }
    
    @Override
    public int hashCode() {
        // For example, dbId 2 starts the hash at 2, which becomes 62 plus the address hash, then
        // that sum times 31 plus the keystoreFile hash, wrapping on int overflow.
        int result = dbId;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (keystoreFile != null ? keystoreFile.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBWallet(db_id=" + dbId + ", address=" + address + ", keystoreFile="
            + keystoreFile + ')';
    }
}
