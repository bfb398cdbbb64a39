/*
 * Screen states the login view model posts: progress while a login runs, then success or cancel.
 */
package ru.torbetra.tutu_id_ui.presentation.login

sealed class LoginFragmentViewState {

    object ShowProgress : LoginFragmentViewState()

    sealed class LoginResult : LoginFragmentViewState() {
        object Success : LoginResult()
        object Cancel : LoginResult()
    }
}
