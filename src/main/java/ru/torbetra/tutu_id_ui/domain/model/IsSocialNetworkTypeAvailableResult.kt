/*
 * Success side of the availability check; IsSocialNetworkTypeAvailableError supplies the failures.
 */
package ru.torbetra.tutu_id_ui.domain.model

sealed interface IsSocialNetworkTypeAvailableResult {

    data class Success(
        val isAvailable: Boolean,
    ) : IsSocialNetworkTypeAvailableResult
}
