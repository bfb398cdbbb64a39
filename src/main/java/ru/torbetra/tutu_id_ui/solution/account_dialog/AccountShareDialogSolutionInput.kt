/*
 * Sealed root type for inputs written to the solution's input stream.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

sealed interface AccountShareDialogSolutionInput
