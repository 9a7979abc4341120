/*
 * Provides the wallet as observable LiveData, plus a suspend refresh that reports success as a
 * Boolean.
 */
package app.repository.mtc;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.domain.entities.EthWallet;

import kotlin.coroutines.Continuation;

public interface WalletRepository {
    LiveData<EthWallet> getWallet();

    Object refreshWallet(Continuation<? super Boolean> continuation);
}
