/*
 * Converts a failure thrown during a client-id request into an error result, so callers receive an
 * Either instead of an exception.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

@Singleton
class ClientIdExceptionMapper @Inject constructor() {

    /**
     * Any throwable other than NoInternetException is wrapped whole in Unknown; the result is
     * always Right.
     */
    fun map(throwable: Throwable): Either<ClientId, ClientIdError> = when (throwable) {
        is NoInternetException -> ClientIdError.NoInternet
        else -> ClientIdError.Unknown(throwable)
    }.let {
        Either.Right(it)
    }
}
