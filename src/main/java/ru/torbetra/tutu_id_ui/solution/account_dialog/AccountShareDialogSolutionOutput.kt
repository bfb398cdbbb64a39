/*
 * Sealed results passed to the output handler; OnClose is declared here.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

sealed interface AccountShareDialogSolutionOutput {
    object OnClose : AccountShareDialogSolutionOutput
}
