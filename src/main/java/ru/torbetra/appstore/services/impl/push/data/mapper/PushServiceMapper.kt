/*
 * Contract for turning a received Push into the Notification model shown to the user.
 */
package ru.torbetra.appstore.services.impl.push.data.mapper

import ru.torbetra.appstore.services.api.notification.Notification
import ru.torbetra.appstore.services.api.push.domain.Push

interface PushServiceMapper {

    fun toNotification(push: Push): Notification
}
