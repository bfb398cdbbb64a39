/*
 * Builds a Notification from a push payload by copying its message-center id, title, message and
 * type, and stamps it with the current time.
 */
package ru.torbetra.appstore.services.impl.push.data.mapper

import javax.inject.Inject

import ru.torbetra.appstore.services.api.notification.Action
import ru.torbetra.appstore.services.api.notification.Notification
import ru.torbetra.appstore.services.api.push.domain.Push

internal class PushServiceMapperImpl @Inject constructor() : PushServiceMapper {

    override fun toNotification(push: Push) =
        Notification(
            messageCenterId = push.data.messageCenterId,
            title = push.data.title,
            text = push.data.message,
            timeInMillis = System.currentTimeMillis(),
            action = Action(
                deepLink = push.data.pushAction?.url,
                url = push.data.pushAction?.url
            ),
            type = push.type,
        )
}
