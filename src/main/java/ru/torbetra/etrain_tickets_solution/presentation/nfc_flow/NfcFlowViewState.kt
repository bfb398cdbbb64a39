/*
 * Represents NFC flow outcomes: success, or activation or usage errors holding a message string
 * resource and an optional title resource.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow

sealed class NfcFlowViewState {

	object Success : NfcFlowViewState()

	sealed class Error : NfcFlowViewState() {
		data class ActivationError(
			val titleStringResId: Int? = null,
			val messageStringResId: Int,
		) : Error()

		data class UsingError(
			val titleStringResId: Int? = null,
			val messageStringResId: Int,
		) : Error()
	}
}
