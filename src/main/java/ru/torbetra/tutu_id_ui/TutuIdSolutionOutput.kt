/*
 * Lists the results the flow reports to the host: exit, toolbar setup with an icon state and
 * title, and an authentication success or cancellation.
 */
package ru.torbetra.tutu_id_ui

sealed class TutuIdSolutionOutput {
    object OnExit: TutuIdSolutionOutput()

    class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : TutuIdSolutionOutput()


    sealed class AuthResult: TutuIdSolutionOutput() {

        object Success : AuthResult()
        object Cancel : AuthResult()

    }
}
