package ru.torbetra.etrain_foundation.provider

/**
 * Exposes only a boolean; token details come from AuthDataProvider instead.
 */
interface AuthStatusProvider {
    /**
     * Возвращает текущий статус авторизации пользователя
     *
     * @return true, если пользователь авторизован, иначе false
     */
    val isLoggedIn: Boolean
}
