/*
 * Runs the use case's executeNow with the request's parameters inside withContext(request.scope),
 * then passes the Result to the callback: data goes to onSuccess, the exception to onError, and
 * Loading calls onFinished.
 */
package app.deeplink

import app.domain.core.Result
import kotlinx.coroutines.withContext

internal suspend fun <P : Any, R : Any> executeAction(
        request: UseCaseRequest<P, R>,
        callback: UseCaseRequest.UseCaseCallback<R>
) {
    val useCaseResult = withContext(request.scope) {
        request.useCase.executeNow(request.parameters)
    }
    when (useCaseResult) {
        is Result.Success -> callback.onSuccess(useCaseResult.data)
        is Result.Error -> callback.onError(useCaseResult.exception)
        is Result.Loading -> callback.onFinished()
    }
}
