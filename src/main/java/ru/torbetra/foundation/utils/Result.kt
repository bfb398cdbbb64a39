/*
 * Success-or-Error wrapper whose of runs the action and turns any thrown Throwable into Error
 * instead of propagating it.
 */
package ru.torbetra.foundation.utils

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val error: Throwable) : Result<Nothing>()

    companion object {
        inline fun <T> of(action: () -> T): Result<T> {
            return try {
                return Success(action.invoke())
            } catch (throwable: Throwable) {
                Error(throwable)
            }

        }
    }

}
