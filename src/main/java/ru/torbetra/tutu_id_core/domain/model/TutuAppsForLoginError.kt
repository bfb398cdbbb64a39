/*
 * Failure cases for loading apps to log in with: no connection, API error data, an unexpected
 * throwable, or Empty.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface TutuAppsForLoginError : TutuAppsForLoginResult {

    data object NoInternet : TutuAppsForLoginError

    data class Common(val errorData: ErrorData) : TutuAppsForLoginError

    data class Unknown(val throwable: Throwable) : TutuAppsForLoginError

    data object Empty : TutuAppsForLoginError
}
