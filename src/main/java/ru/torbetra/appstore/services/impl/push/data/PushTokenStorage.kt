package ru.torbetra.appstore.services.impl.push.data

/**
 * The empty string marks absence, so saving "" looks the same as never saving.
 */
interface PushTokenStorage {

    /**
     * Сохранить [pushToken] в локальное хранилище
     */
    fun savePushToken(pushToken: String)

    /**
     * @return push-токен из локального хранилища или пустую строку, если такой отсутствует
     */
    fun getPushToken(): String
}
