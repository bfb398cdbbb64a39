/*
 * Either helpers: a suspending fold and a zip of two Lefts.
 */
package ru.torbetra.feed.solution.foundation.extensions

import ru.torbetra.foundation.utils.Either

/**
 * Runs only the branch matching the variant.
 */
suspend fun <L : Any, R : Any, R2 : Any> Either<L, R>.foldSuspending(
    onLeft: suspend (left: L) -> R2,
    onRight: suspend (right: R) -> R2,
): R2 =
    when (this) {
        is Either.Left -> onLeft.invoke(value)
        is Either.Right -> onRight.invoke(value)
    }

/**
 * Combines the values only when both are Left; e.g. Left(1) and Left(2) with plus give 3, and any
 * Right gives null.
 */
inline fun <L1 : Any, R1 : Any, L2 : Any, R2 : Any, reified L3 : Any> Either<L1, R1>.zipWith(
    other: Either<L2, R2>,
    crossinline func: (L1, L2) -> L3,
): L3? =
    when (this) {
        is Either.Left ->
            when (other) {
                is Either.Left -> func(value, other.value)
                is Either.Right -> null
            }

        is Either.Right -> null
    }
