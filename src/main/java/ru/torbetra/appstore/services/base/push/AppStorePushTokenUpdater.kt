package ru.torbetra.appstore.services.base.push

/**
 * Обновляет push-токен.
 */
interface AppStorePushTokenUpdater {

    /**
     * Обновляет push-токен.
     */
    suspend fun updateToken()
}
