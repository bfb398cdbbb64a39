/*
 * Lists what the hotels selection can report: five states, a request to change search params, and
 * a deep link to open.
 */
package ru.torbetra.hotels_selection.contract

sealed interface HotelsSelectionOutput {

    data object WaitingForHotelsSelectonUpdate: HotelsSelectionOutput

    data object Loading : HotelsSelectionOutput

    data object Content : HotelsSelectionOutput

    data object Error : HotelsSelectionOutput

    data object Empty: HotelsSelectionOutput

    data object ChangeSearchParams : HotelsSelectionOutput

    /**
     * A plain class, so two instances compare by identity, not by deeplink.
     */
    class OpenDeepLink(val deeplink: String) : HotelsSelectionOutput
}
