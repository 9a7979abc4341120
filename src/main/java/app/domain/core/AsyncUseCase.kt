package app.domain.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.core.Result.Error
import app.domain.core.Result.Loading
import app.domain.core.Result.Success
import com.beldemex.docademic.commons.exception.UseCaseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

abstract class AsyncUseCase<P, R> {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @Throws(RuntimeException::class)
    abstract suspend fun execute(input: P): R

    /**
     * Never throws an Exception from execute; it is wrapped with the class name, logged and
     * returned as Error.
     */
    suspend fun executeNow(input: P): Result<R> {
        return try {
            val result = execute(input)
            Success(result)
        } catch (e: Exception) {
            // simpleName is null for anonymous classes, so the name falls back to an empty string.
            val ex = UseCaseException(this::class.simpleName ?: "", e)
            Logger.error(ex)
            Error(ex)
        }
    }

    fun executeAsLiveData(scope: CoroutineScope, input: P): LiveData<Result<R>> =
        MutableLiveData<Result<R>>().also {
            execute(scope, input, it)
        }

    fun execute(scope: CoroutineScope, input: P, result: MutableLiveData<Result<R>>) {
        val useCaseName: String? = this::class.simpleName
        // Only execute(input) moves to dispatcher; value assignments stay on the scope's context, which
        // must be the main thread for MutableLiveData.value.
        scope.launch {
            result.value = Loading<R>()
            try {
                val execute = withContext(dispatcher) { execute(input) }
                Logger.verbose("RESULT -> $execute")
                result.value = Success(execute)
            } catch (e: Exception) {
                val ex = UseCaseException(useCaseName ?: "", e)
                result.value = Error(ex)
            }
        }
    }

}
