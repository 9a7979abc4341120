/*
 * Turns a stored wallet row into an EthWallet by copying its address and keystoreFile values. A
 * null row throws at once.
 */
package app.repository.mtc;

import com.beldemex.docademic.domain.entities.EthWallet;

import app.db.entity.DBWallet;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class WalletMapper implements Transformer<DBWallet, EthWallet> {

    @Override
    public EthWallet transform(DBWallet wallet) {
        Intrinsics.checkNotNullParameter(wallet, "input");
        return new EthWallet(wallet.address, wallet.keystoreFile);
    }
}
