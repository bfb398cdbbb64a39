/*
 * Failure outcomes of loading the available social network types. Because they extend the result
 * interface, a caller can match Success and these three errors in one when.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.ErrorData

sealed interface AvailableSocialNetworkTypesError : AvailableSocialNetworkTypesResult {

    data class Common(val errorData: ErrorData) : AvailableSocialNetworkTypesError

    object NoInternet : AvailableSocialNetworkTypesError

    data class Unknown(val throwable: Throwable) : AvailableSocialNetworkTypesError
}
