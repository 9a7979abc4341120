package app.patient;

import com.beldemex.docademic.domain.entities.MTCBalance;

import app.db.entity.MtcBalance;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the mtc and usd amounts as stored, without conversion.
 */
public final class BalanceMapper implements Transformer<MtcBalance, MTCBalance> {

    @Override
    public MTCBalance transform(MtcBalance mtcBalance) {
        Intrinsics.checkNotNullParameter(mtcBalance, "input");
        return new MTCBalance(mtcBalance.mtc, mtcBalance.usd);
    }
}
