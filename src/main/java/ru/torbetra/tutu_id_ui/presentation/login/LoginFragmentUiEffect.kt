/*
 * One-shot login error effects with no data, each a singleton object, which LoginFragment turns
 * into a snackbar message by type.
 */
package ru.torbetra.tutu_id_ui.presentation.login

internal sealed class LoginFragmentUiEffect {

    sealed class Error : LoginFragmentUiEffect() {
        object FacebookError : Error()
        object GoogleError : Error()
        object VkError : Error()
        object AuthServiceError : Error()
        object NetworkError : Error()
        object CommonError : Error()
    }
}
