/*
 * Outputs the auth solution emits: toolbar setup with an icon state and title, a success or cancel
 * auth result, and exit.
 */
package ru.torbetra.tutu_id_ui.solution.auth

sealed class TutuIdSolutionOutput {
    class SetupToolbar(val toolbarIconState: ToolbarIconState, val toolbarTitle: String) : TutuIdSolutionOutput()

    sealed class AuthResult : TutuIdSolutionOutput() {
        object Success : AuthResult()
        object Cancel : AuthResult()
    }

    object OnExit : TutuIdSolutionOutput()
}
