/*
 * Exposes the locally stored wallet as observable domain wallets and refreshes its balances from
 * the remote service. Reads come from the assist source's LiveData, mapped per emission, while
 * refreshWallet writes the fetched daily and waiting-to-approve balances back into the wallet
 * source.
 */
package app.repository.mtc

import androidx.lifecycle.LiveData
import app.chat.data.AssistLiveSource
import app.chat.data.WalletSource
import app.repository.mtc.MtcBalance
import app.patient.Patient2
import app.db.entity.DBWallet as Wallet
import app.network.response.ResponseMapper
import app.domain.core.Transformer
import com.beldemex.docademic.data.network.entities.BalancePair
import com.beldemex.docademic.data.network.services.MTCService
import com.beldemex.docademic.domain.entities.EthWallet
import androidx.lifecycle.Transformations
import javax.inject.Inject

class DefaultMtcRepository @Inject constructor(private val mtcService: MTCService,
                                               private val mtcDao: AssistLiveSource,
                                               private val patientDao: WalletSource,
                                               private val apiResponseMapper: ResponseMapper,
                                               private val walletMapper: Transformer<Wallet, EthWallet>) : WalletRepository {

    /**
     * The it!! assertion makes a null emission throw NullPointerException instead of being mapped.
     */
    override fun getWallet(): LiveData<EthWallet> = Transformations.map(mtcDao.observeAssist()) { walletMapper.transform(it!!) }

    override suspend fun refreshWallet(): Boolean = apiResponseMapper.map(mtcService.getBalance(), false) { _, balancePair: BalancePair? -> balancePair }.let { balancePair ->
        // A missing balance is stored as zero
        patientDao.getWalletInfo()?.let {
            // For example, daily_balance 12.5 with no waiting value stores MtcBalance(12.5, 0.0);
            // without stored wallet info nothing is written, yet true is still returned.
            patientDao.update(Patient2(it, MtcBalance(daily = balancePair?.daily_balance ?: 0.0F, waitingToApprove = balancePair?.daily_balance_waiting_approve ?: 0.0F)))
        }
        true
    }
}
