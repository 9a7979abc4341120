/*
 * Shared stateless observer that logs each wallet value at verbose level; a value that is not a
 * wallet throws ClassCastException.
 */
package app.ui;

import com.beldemex.docademic.domain.entities.EthWallet;

import androidx.lifecycle.Observer;

import logging.Logger;

public final class WalletLogObserver<T> implements Observer {

    public static final WalletLogObserver instance = new WalletLogObserver<>();

    @Override
    public final void onChanged(Object t) {
        Logger.verbose("WALLET " + ((EthWallet) t));
    }
}
