/*
 * Social auth types failures; as AvailableSocialAuthTypesResult subtypes, they share one result
 * type with Success.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AvailableSocialAuthTypesError : AvailableSocialAuthTypesResult {

    data object NoInternet : AvailableSocialAuthTypesError

    data class Common(val errorData: ErrorData) : AvailableSocialAuthTypesError

    data class Unknown(val throwable: Throwable) : AvailableSocialAuthTypesError
}
