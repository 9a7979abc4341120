/*
 * Models an operation's state as Success with data, Error with a UseCaseException, or Loading;
 * Error is Result<Nothing>, so covariance lets it stand for any Result<R>.
 */
package app.domain.core

import com.beldemex.docademic.commons.exception.UseCaseException

sealed class Result<out R> {

    data class Success<out T>(@JvmField val data: T) : Result<T>()
    data class Error(@JvmField val exception: UseCaseException) : Result<Nothing>()

    /**
     * `Loading` operation state. [data] refers any data returned by the operation.
     */
    data class Loading<out T>(val data: T? = null) : Result<T>()

    override fun toString(): String {
        /**
         * Loading prints without its optional data.
         */
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }
}
