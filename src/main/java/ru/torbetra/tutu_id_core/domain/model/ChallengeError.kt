/*
 * A closed set of failure cases for getting a challenge, so a when over them can be exhaustive
 * without an else branch.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ChallengeError {
    /**
     * Unknown is the only variant that wraps a raw Throwable instead of ErrorData.
     */
    @JvmInline
    value class Unknown(val throwable: Throwable) : ChallengeError

    /**
     * Each value class here wraps a single ErrorData, and it is boxed whenever it is handled as
     * the ChallengeError interface type.
     */
    @JvmInline
    value class Common(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class Validation(val errorData: ErrorData) : ChallengeError

    /**
     * NoInternet carries no data, so one shared object serves every occurrence.
     */
    object NoInternet : ChallengeError

    @JvmInline
    value class AlreadyAuthenticated(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class AccountDeactivated(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class AccountNotFound(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class IdentityNotFound(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class SessionExpired(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class SessionNotFound(val errorData: ErrorData) : ChallengeError

    @JvmInline
    value class LoginMethodNotAvailable(val errorData: ErrorData) : ChallengeError
}
