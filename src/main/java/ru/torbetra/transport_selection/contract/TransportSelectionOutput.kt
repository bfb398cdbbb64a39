/*
 * Sealed set of outputs the transport selection reports: four payload-free display states, plus a
 * deeplink to open.
 */
package ru.torbetra.transport_selection.contract

sealed interface TransportSelectionOutput {
    data object Empty : TransportSelectionOutput
    data object Content : TransportSelectionOutput
    data object Error : TransportSelectionOutput
    data object Loading : TransportSelectionOutput
    class OpenDeepLink(val deeplink: String) : TransportSelectionOutput
}
