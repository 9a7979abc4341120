/*
 * Publishes Loading, waits, then runs the use case's execute on its dispatcher and publishes
 * Success, or an Error wrapping the failure with the use case name.
 */
package app.domain.core

import androidx.lifecycle.MutableLiveData
import app.domain.core.Result.Error
import app.domain.core.Result.Loading
import app.domain.core.Result.Success
import com.beldemex.docademic.commons.exception.UseCaseException
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Runs the use case after waiting for [delay] milliseconds.
 */
private suspend fun <P, R> delayedInvoke(
    useCase: AsyncUseCase<P, R>,
    result: MutableLiveData<Result<R>>,
    delay: Long,
    input: P,
    useCaseName: String?
) {
    // Set before waiting, so observers see Loading throughout the delay; the caller's context must
    // be the main thread for this setter.
    result.value = Loading<R>()
    kotlinx.coroutines.delay(delay)
    try {
        val execute = withContext(useCase.dispatcher) { useCase.execute(input) }
        Logger.verbose("RESULT -> $execute")
        result.value = Success(execute)
    } catch (e: Exception) {
        val ex = UseCaseException(useCaseName ?: "", e)
        result.value = Error(ex)
    }
}
