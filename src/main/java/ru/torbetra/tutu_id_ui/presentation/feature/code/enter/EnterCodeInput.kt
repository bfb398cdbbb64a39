/*
 * Events sent into the enter-code screen: a back press or an exit request.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

sealed interface EnterCodeInput {

    data object OnBack : EnterCodeInput

    data object OnExit : EnterCodeInput
}
