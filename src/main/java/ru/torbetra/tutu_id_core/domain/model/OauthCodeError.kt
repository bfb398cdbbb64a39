/*
 * Models the ways an OAuth code request can fail as a sealed set, so an exhaustive when must cover
 * every case. Each value class wraps exactly one field, as @JvmInline requires.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * NoInternet carries no data, and Unknown holds a Throwable instead of ErrorData.
 */
sealed interface OauthCodeError {
    @JvmInline
    value class Validation(val errorData: ErrorData) : OauthCodeError
    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : OauthCodeError
    /**
     * A plain object rather than a data object, so its toString is the default class name with a
     * hash.
     */
    object NoInternet : OauthCodeError
    @JvmInline
    value class Common(val errorData: ErrorData) : OauthCodeError
    @JvmInline
    value class ChallengeNotSolved(val errorData: ErrorData) : OauthCodeError
    @JvmInline
    value class SessionNotFound(val errorData: ErrorData) : OauthCodeError
    @JvmInline
    value class LoginMethodNotAvailable(val errorData: ErrorData) : OauthCodeError
    @JvmInline
    value class AlreadyAuthenticated(val errorData: ErrorData) : OauthCodeError
    @JvmInline
    value class Unknown(val throwable: Throwable) : OauthCodeError
}
