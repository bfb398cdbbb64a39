/*
 * Encodes a three-way load state in nested Either values: Left(Left(data)) holds loaded data,
 * Left(Right(error)) holds a failure, and Right(loading) means loading. Factory functions build
 * each case and fold dispatches on it. getOrNull, isData, isLoading and mapData inspect or
 * transform the data branch and pass error and loading through unchanged.
 */
package ru.torbetra.feed.hotels.core.domain

import kotlin.Unit
import ru.torbetra.foundation.utils.Either

/**
 * Delegates to the one-argument overload with Unit, which matches the Unit loading type that the
 * modules expose.
 */
fun <Data, Error> LoadingState(): Either<Either<Data, Error>, Unit> =
    LoadingState(Unit)

fun <Data, Error, Loading> LoadingState(value: Loading): Either<Either<Data, Error>, Loading> =
    Either.Right(value)

/**
 * Unit-only variant whose onLoading takes no argument. For example, Right(Unit) calls onLoading(),
 * while Left(Right(e)) calls onError(e).
 */
fun <Data, Error, R> Either<Either<Data, Error>, Unit>.fold(
    onData: (Data) -> R,
    onError: (Error) -> R,
    onLoading: () -> R
): R = when (this) {
    is Either.Left -> when (val state = value) {
        is Either.Left -> onData(state.value)
        is Either.Right -> onError(state.value)
    }
    is Either.Right -> onLoading()
}

inline fun <Data, Error, Loading, R> Either<Either<Data, Error>, Loading>.fold(
    onData: (Data) -> R,
    onError: (Error) -> R,
    onLoading: (Loading) -> R
): R = when (this) {
    is Either.Left -> when (val state = value) {
        is Either.Left -> onData(state.value)
        is Either.Right -> onError(state.value)
    }
    is Either.Right -> onLoading(value)
}

/**
 * Returns null for error and loading states alike, so a null result does not tell which of the two
 * occurred.
 */
fun <Data, Error, Loading> Either<Either<Data, Error>, Loading>.getOrNull(): Data? =
    leftOrNull?.leftOrNull

/**
 * Compares the nested left value with null, so a data state holding null reports false.
 */
fun <Data, Error, Loading> Either<Either<Data, Error>, Loading>.isData(): Boolean =
    leftOrNull?.leftOrNull != null

/**
 * True for any Right, whatever Loading value it carries.
 */
fun <Data, Error, Loading> Either<Either<Data, Error>, Loading>.isLoading(): Boolean =
    rightOrNull != null

/**
 * Only the data branch runs dataMapper; error and loading are rebuilt with the same values under
 * the new Data type. For example, Left(Left(2)) mapped with {it * 10} becomes Left(Left(20)).
 */
inline fun <Data, Error, Loading, R> Either<Either<Data, Error>, Loading>.mapData(
    dataMapper: (Data) -> R
): Either<Either<R, Error>, Loading> = when (this) {
    is Either.Right -> Either.Right(value)
    is Either.Left -> Either.Left(
        when (val state = value) {
            is Either.Right -> Either.Right(state.value)
            is Either.Left -> Either.Left(dataMapper(state.value))
        }
    )
}

fun <Data, Error, Loading> ErrorState(value: Error): Either<Either<Data, Error>, Loading> =
    Either.Left(Either.Right(value))

fun <Data, Error, Loading> DataState(value: Data): Either<Either<Data, Error>, Loading> =
    Either.Left(Either.Left(value))

/**
 * Wraps an already resolved data-or-error result, so passing Right(e) yields an error state, not
 * loading.
 */
fun <Data, Error, Loading> DataState(value: Either<Data, Error>): Either<Either<Data, Error>, Loading> =
    Either.Left(value)
