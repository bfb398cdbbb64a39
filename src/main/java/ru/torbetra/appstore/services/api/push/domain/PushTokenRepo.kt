package ru.torbetra.appstore.services.api.push.domain

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Callers get results and errors only by subscribing to the returned Single or Completable.
 */
interface PushTokenRepo {

    /**
     * Получить пуш-токен
     */
    fun getPushToken(): Single<String>

    /**
     * Отправить пуш-токен, если он есть.
     */
    fun sendPushTokenIfPresent(): Completable

    /**
     * Проверить текущий пуш-токен на изменение и отправить его на хост в случае отличия от токена, который там лежит.
     */
    fun sendPushTokenIfChanged(pushToken: String): Completable
}
