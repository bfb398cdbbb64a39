/*
 * Lists the two inputs the hotels selection accepts: reload it, or update it with extra request
 * data.
 */
package ru.torbetra.hotels_selection.contract

sealed interface HotelsSelectionInput {

    data object ReloadSelection : HotelsSelectionInput

    @JvmInline
    value class UpdateBduiHotelsSelection(val extraRequestData: HotelsSelectionSearchParams.BduiExtraRequestData) : HotelsSelectionInput
}
