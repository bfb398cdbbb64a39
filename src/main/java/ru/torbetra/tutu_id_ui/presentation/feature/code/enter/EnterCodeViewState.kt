/*
 * Screen states: two independent progress flags, plus a resend timer that is prepared with numeric
 * seconds, ticks with already formatted text, then finishes.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

internal sealed interface EnterCodeViewState {
    data class EnterCodeProgress(val isInProgress: Boolean) : EnterCodeViewState

    data class CommonProgress(val isInProgress: Boolean) : EnterCodeViewState

    sealed interface TimerState : EnterCodeViewState {
        data class OnTick(val secondsTillEnd: String) : TimerState

        data class OnPrepare(val secondsTillEnd: Long) : TimerState

        data object OnFinish : TimerState
    }
}
