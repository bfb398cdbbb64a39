/*
 * Declares the suspending operations that report a push message's delivered, opened and shown
 * statuses to the push service.
 */
package ru.torbetra.appstore.services.impl.push.domain

import ru.torbetra.appstore.services.api.push.domain.Push

interface PushNotificationInteractor {

    suspend fun saveAndSendDeliveredStatus(push: Push)

    suspend fun sendOpen(messageId: String, messageCenterId: String?)

    suspend fun sendShown(push: Push)
}
