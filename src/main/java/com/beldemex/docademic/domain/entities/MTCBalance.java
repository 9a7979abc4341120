/*
 * Holds a token balance as two immutable floats, compared and hashed by their bit patterns.
 */
package com.beldemex.docademic.domain.entities;

/**
 * The patient's token balance: the MTC amount and the USD amount, as stored.
 */
public final class MTCBalance {
    private final float mtc;
    private final float usd;

    public MTCBalance(float mtc, float usd) {
        this.mtc = mtc;
        this.usd = usd;
    }

    public float getMtc() {
        return mtc;
    }

    public float getUsd() {
        return usd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MTCBalance)) return false;
        MTCBalance balance = (MTCBalance) other;
        // Float.compare, not ==, so NaN equals NaN and 0.0f differs from -0.0f, which keeps equals
        // consistent with the floatToIntBits hash.
        return Float.compare(mtc, balance.mtc) == 0 && Float.compare(usd, balance.usd) == 0;
    }

    @Override
    public int hashCode() {
        // Int overflow wraps silently. Example: mtc 0f, usd 1f gives 31 * 0 + 1065353216 =
        // 1065353216.
        return 31 * Float.floatToIntBits(mtc) + Float.floatToIntBits(usd);
    }

    @Override
    public String toString() {
        return "MTCBalance(mtc=" + mtc + ", usd=" + usd + ")";
    }
}
