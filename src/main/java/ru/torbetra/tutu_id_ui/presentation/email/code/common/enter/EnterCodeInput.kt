/*
 * Defines enter-code input events as TutuIdSolutionEvent subtypes; OnBack is the only one.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.common.enter

import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal interface EnterCodeInput : TutuIdSolutionEvent {
    object OnBack : EnterCodeInput
}
