/*
 * Failure cases of the social-network availability check, which extend
 * IsSocialNetworkTypeAvailableResult, so one `when` covers errors and success.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.ErrorData

sealed interface IsSocialNetworkTypeAvailableError :
    IsSocialNetworkTypeAvailableResult {

    object NoInternet : IsSocialNetworkTypeAvailableError

    data class Common(
        val errorData: ErrorData,
    ) : IsSocialNetworkTypeAvailableError

    /**
     * Keeps the raw throwable instead of ErrorData.
     */
    data class Unknown(
        val throwable: Throwable,
    ) : IsSocialNetworkTypeAvailableError
}
