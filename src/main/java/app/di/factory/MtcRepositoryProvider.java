/*
 * Assembles a new DefaultMtcRepository on each get() from five providers: the MTC service, a
 * response mapper, a WalletSource, an AssistLiveSource and a DBWallet-to-EthWallet transformer.
 * Every provider is queried before any check runs. Each value is then checked in turn, and the
 * first null one throws with its parameter name, so no repository is built from a partial set.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import app.chat.data.AssistLiveSource;
import app.chat.data.WalletSource;
import app.db.entity.DBWallet;
import app.domain.core.Transformer;
import app.network.response.ResponseMapper;
import app.repository.mtc.DefaultMtcRepository;

import com.beldemex.docademic.data.network.services.MTCService;
import com.beldemex.docademic.domain.entities.EthWallet;

public final class MtcRepositoryProvider implements Provider {

    public final AppModule module;
    public final Provider<MTCService> mtcServiceProvider;
    public final Provider<ResponseMapper> apiResponseMapperProvider;
    /**
     * Supplies a WalletSource; the check calls it patientDao, and it is the repository's third
     * constructor argument.
     */
    public final Provider<WalletSource> patientDaoProvider;
    /**
     * Supplies an AssistLiveSource, checked as mtcDao and passed second to the repository.
     */
    public final Provider<AssistLiveSource> mtcDaoProvider;
    public final Provider<Transformer<DBWallet, EthWallet>> walletMapperProvider;

    public MtcRepositoryProvider(AppModule module, Provider<MTCService> mtcServiceProvider,
                                 Provider<ResponseMapper> apiResponseMapperProvider,
                                 Provider<WalletSource> patientDaoProvider,
                                 Provider<AssistLiveSource> mtcDaoProvider,
                                 Provider<Transformer<DBWallet, EthWallet>> walletMapperProvider) {
        this.module = module;
        this.mtcServiceProvider = mtcServiceProvider;
        this.apiResponseMapperProvider = apiResponseMapperProvider;
        this.patientDaoProvider = patientDaoProvider;
        this.mtcDaoProvider = mtcDaoProvider;
        this.walletMapperProvider = walletMapperProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The fields hold providers rather than values, so every get() asks each provider again
        // and the repository receives whatever instances they return at that moment.
        MTCService mtcService = mtcServiceProvider.get();
        ResponseMapper apiResponseMapper = apiResponseMapperProvider.get();
        WalletSource patientDao = patientDaoProvider.get();
        AssistLiveSource mtcDao = mtcDaoProvider.get();
        Transformer<DBWallet, EthWallet> walletMapper = walletMapperProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mtcService, "mtcService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseMapper, "apiResponseMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientDao, "patientDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mtcDao, "mtcDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletMapper, "walletMapper");
        // The arguments follow the repository constructor rather than the field order: service,
        // AssistLiveSource, WalletSource, response mapper, transformer.
        return new DefaultMtcRepository(mtcService, mtcDao, patientDao, apiResponseMapper, walletMapper);
    }
}
