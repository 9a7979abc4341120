/*
 * Turns a stored balance row into a domain MTCBalance by copying its mtc and usd fields in that
 * order. A null row throws before any field is read.
 */
package app.patient;

import com.beldemex.docademic.domain.entities.MTCBalance;

import app.db.entity.DBMTCBalance;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceMapper implements Transformer<DBMTCBalance, MTCBalance> {

    @Override
    public MTCBalance transform(DBMTCBalance mtcBalance) {
        Intrinsics.checkNotNullParameter(mtcBalance, "input");
        return new MTCBalance(mtcBalance.mtc, mtcBalance.usd);
    }
}
