/*
 * Unwraps whichever side is present into the common supertype V.
 */
@file:JvmName("EitherKt")

package ru.torbetra.foundation.utils

inline fun <V, L : V, R : V> Either<L, R>.value(): V {
    return when (this) {
        is Either.Left -> value
        is Either.Right -> value
    }
}
