/*
 * Sealed view states for the code entry screen: timer phases, plus separate progress flags for
 * code entry and for the whole screen.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.common.enter

sealed class EnterCodeViewState {

    /** Состояние таймера */
    sealed class TimerState : EnterCodeViewState() {
        data class OnPrepare(val secondsTillEnd: Long) : TimerState()
        /**
         * Unlike the Long in OnPrepare, the remaining time here is already a String, ready for
         * display.
         */
        data class OnTick(val secondsTillEnd: String): TimerState()
        object OnFinish : TimerState()
    }

    /** Отображение прогресса при вводе кода */
    data class EnterCodeProgress(
        val isInProgress: Boolean
    ) : EnterCodeViewState()

    /** Общий прогресс */
    data class CommonProgress(
        val isInProgress: Boolean
    ) : EnterCodeViewState()
}
