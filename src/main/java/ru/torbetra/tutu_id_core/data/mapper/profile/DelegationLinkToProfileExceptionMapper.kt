/*
 * Maps a throwable from the delegation-link request to a DelegationLinkToProfileError and always
 * returns it as Either.Right, so the Left slot typed for DelegationLinkToProfile is never filled
 * here.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError

@Singleton
internal class DelegationLinkToProfileExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): Either<DelegationLinkToProfile, DelegationLinkToProfileError> {
        // Only NoInternetException is singled out; anything else is wrapped in Unknown.
        return Either.Right(
            when (throwable) {
                is NoInternetException -> DelegationLinkToProfileError.NoInternet
                else -> DelegationLinkToProfileError.Unknown(throwable)
            }
        )
    }

}
