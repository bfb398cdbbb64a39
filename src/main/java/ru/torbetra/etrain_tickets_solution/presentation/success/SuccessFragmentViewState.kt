/*
 * Models what the success screen can show: an updated ticket with optional BDUI areas, update or
 * NFC error dialogs given as string resource ids, or a progress flag. Every case except the
 * progress flag also carries an ActivatedButtonsVisibilityConfig, so button visibility arrives
 * together with each result or error.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

import androidx.annotation.StringRes
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed interface SuccessFragmentViewState {
    data class TicketUpdated(
        val ticket: Ticket,
        val activatedButtonsVisibilityConfig: ActivatedButtonsVisibilityConfig,
        val areas: List<BduiArea>? = null
    ) : SuccessFragmentViewState
    data class ShowUpdateError(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        val activatedButtonsVisibilityConfig: ActivatedButtonsVisibilityConfig
    ) : SuccessFragmentViewState
    /**
     * Same as ShowUpdateError plus a text resource for the dialog's positive button.
     */
    data class ShowNfcError(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val positiveButtonTextRes: Int,
        val activatedButtonsVisibilityConfig: ActivatedButtonsVisibilityConfig,
    ) : SuccessFragmentViewState

    data class UpdateTicketProgress(val isInProgress: Boolean) : SuccessFragmentViewState
}
