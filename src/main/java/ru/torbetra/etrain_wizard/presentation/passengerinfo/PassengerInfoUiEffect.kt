/*
 * One-off effect: a failed policy check, shown as a snackbar.
 */
package ru.torbetra.etrain_wizard.presentation.passengerinfo

sealed class PassengerInfoUiEffect {
    object PolicyCheckFailed : PassengerInfoUiEffect()
}
