package ru.torbetra.appstore.services.base.push

import ru.torbetra.appstore.services.api.push.domain.Push

/**
 * Парсер пушей. [parseRemoteMessage] разбирает данные сообщения в [Push], а
 * [parseRemoteMessageToPushJson] преобразует их в JSON пуша.
 */
interface PushParser {

    /**
     * Парсим данные сообщения в [Push].
     */
    fun parseRemoteMessage(data: Map<String, String>): Push

    /**
     * Преобразуем данные сообщения в JSON пуша.
     */
    fun parseRemoteMessageToPushJson(data: Map<String, String>): String
}
