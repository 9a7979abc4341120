/*
 * Runs as a background job that checks the assist's state and decides whether the periodic sync
 * should continue. It applies an optional auth token, calls the status use case once and, on
 * success, reschedules itself while the state is not NORMAL. Once the state is NORMAL, it cancels
 * the unique "sync_assist" work. The nested factory builds the worker with its dependencies, and
 * CONSTRAINTS limits it to times when a network is connected.
 */
package com.beldemex.docademic.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.config.ConfigSource
import app.assist.usecase.NotifyAssistReadyUseCase as CheckAssistStatusUseCase
import app.network.interceptor.InterceptorProvider
import app.util.NetworkUtils
import app.util.SyncAssistScheduler
import app.work.factory.ChildWorkerFactory as WorkerFactory
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncAssistWorker(
    appContext: Context,
    workerParameters: WorkerParameters,

    private val checkAssistStatusUseCase: CheckAssistStatusUseCase,
    private val interceptorManager: InterceptorProvider,
    private val configProvider: ConfigSource
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Result here is the WorkManager result; the use case's own Result type is written with its
     * full package name to keep the two apart.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        try {
            val token = inputData.getString("token")
            // The token must be applied before the use case runs so its request carries it; with
            // no token, the current auth setting is left unchanged.
            token?.let { NetworkUtils.updateAuthToken(interceptorManager, it) }

            when (val result = checkAssistStatusUseCase.executeNow(Unit)) {
                is app.domain.core.Result.Success -> {
                    if (result.data.state != Assist.State.NORMAL) {
                        // Schedule the assist sync again
                        SyncAssistScheduler.enqueueSyncAssist(applicationContext, token, configProvider.getLong("ASSIST_SYNC_INTERVAL_IN_MINUTES"))
                    }else{
                        // Cancel this work
                        WorkManager.getInstance(applicationContext).cancelUniqueWork("sync_assist")
                    }
                    // Success is returned for both outcomes, because rescheduling or cancelling
                    // already decides whether the work runs again.
                    Result.success()
                }
                else -> Result.failure()
            }


        } catch (e: Exception) {
            // Any exception ends this run as a failure, with no retry requested.
            Result.failure()
        }
    }


    companion object {
        /**
         * Requires a connected network of any type.
         */
        @JvmField val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    class SyncAssistWorkerFactory @Inject constructor(
        private val checkAssistStatusUseCase: Provider<CheckAssistStatusUseCase>,
        private val interceptorManager: Provider<InterceptorProvider>,
        private val configProvider: Provider<ConfigSource>
    ) : WorkerFactory {
        /**
         * Each dependency is taken from its Provider only here, when WorkManager asks for a
         * worker, rather than when the factory is built.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SyncAssistWorker(
                appContext,
                params,
                checkAssistStatusUseCase.get(),
                interceptorManager.get(),
                configProvider.get()
            )
        }
    }
}
