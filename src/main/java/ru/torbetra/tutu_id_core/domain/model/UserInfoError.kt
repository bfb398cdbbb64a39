/*
 * Failed user-info outcomes, which are also UserInfoResult values: a general or unauthenticated
 * server error, no connection, or a throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UserInfoError : UserInfoResult {

    data class Common(
        val errorData: ErrorData
    ) : UserInfoError

    data class Unauthenticated(
        val errorData: ErrorData,
    ) : UserInfoError

    data object NoInternet : UserInfoError

    data class Unknown(val throwable: Throwable) : UserInfoError

}
