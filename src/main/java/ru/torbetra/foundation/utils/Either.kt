/*
 * Two-case result type in which Left carries the value produced by an action and Right carries a
 * mapped failure; map and flatMap transform only Left and pass Right through unchanged, so a chain
 * stops at the first Right.
 */
package ru.torbetra.foundation.utils

sealed class Either<out L, out R> {
    data class Left<out L, out R>(val value: L) : Either<L, R>()
    data class Right<out L, out R>(val value: R) : Either<L, R>()

    companion object {
        inline fun <L, R> of(
            action: () -> L,
            mapRight: (Throwable) -> R
        ): Either<L, R> {
            return try {
                Left(action.invoke())
            } catch (throwable: Throwable) {
                // Every Throwable is caught here, including Errors and coroutine cancellation
                // exceptions, and mapRight decides how each one is represented.
                Right(mapRight.invoke(throwable))
            }
        }
    }

    inline fun <R2> map(
        mapLeft: (L) -> R2
    ): Either<R2, R> {
        return when (this) {
            is Right -> Right(value)
            is Left -> Left(mapLeft.invoke(value))
        }
    }

    inline fun <R2> flatMap(
        mapLeft: (L) -> Either<R2, @UnsafeVariance R>
    ): Either<R2, R> {
        return when (this) {
            is Right -> Right(value)
            is Left -> mapLeft.invoke(value)
        }
    }

    val leftOrNull: L?
        get() = (this as? Left)?.value

    val rightOrNull: R?
        get() = (this as? Right)?.value

    inline fun <R2> fold(
        onLeft: (L) -> R2,
        onRight: (R) -> R2
    ): R2 {
        return when (this) {
            is Left -> onLeft(value)
            is Right -> onRight(value)
        }
    }
}
