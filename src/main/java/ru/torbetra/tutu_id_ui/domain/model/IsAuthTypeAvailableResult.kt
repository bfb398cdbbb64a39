/*
 * Result of an availability check: either a boolean flag or an unspecified API error.
 */
package ru.torbetra.tutu_id_ui.domain.model

public sealed class IsAuthTypeAvailableResult {
    public data class Success(val isAvailable: Boolean) : IsAuthTypeAvailableResult()
    public object UnknownApiError : IsAuthTypeAvailableResult()
}
