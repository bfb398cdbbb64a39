package ru.torbetra.network.api.auth

/**
 * Being sealed with exactly two states, a when over it needs no else branch.
 */
sealed class AuthLoginState {

    /**
     * Состояние пользователя, который УЖЕ авторизован.
     * @param contact почта(если есть) или телефон (если есть).
     */
    data class LoggedIn(val contact: String) : AuthLoginState()

    /**
     * Состояние пользователя, который ЕЩЕ не авторизован.
     */
    object LoggedOut : AuthLoginState()
}
