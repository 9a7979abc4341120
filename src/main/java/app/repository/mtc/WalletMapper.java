package app.repository.mtc;

import com.beldemex.docademic.domain.entities.EthWallet;

import app.db.entity.Wallet;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a stored Wallet to the domain EthWallet, carrying only the address and keystore file.
 */
public final class WalletMapper implements Transformer<Wallet, EthWallet> {

    @Override
    public EthWallet transform(Wallet wallet) {
        Intrinsics.checkNotNullParameter(wallet, "input");
        return new EthWallet(wallet.address, wallet.keystoreFile);
    }
}
