/*
 * Reports push lifecycle statuses to the push service and records failures through analytics
 * instead of throwing them. Each public method picks a status and passes a message id and an
 * optional message center id to apiCall. apiCall maps the status to its wire string, awaits the
 * repo's Single and discards the body. Delivered pushes are saved locally first, and the status is
 * sent whether or not that save succeeds.
 */
package ru.torbetra.appstore.services.impl.push.domain

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.PushNotificationStatus
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError.SendStatus.Detail
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepo
import ru.torbetra.appstore.services.impl.push.data.mapper.PushServiceMapper
import ru.torbetra.appstore.services.impl.push.domain.repo.PushServiceRepo

internal class PushNotificationInteractorImpl @Inject constructor(
    private val pushServiceRepo: PushServiceRepo,
    private val notificationsRepo: NotificationsRepo,
    private val analytics: PushNotificationAnalytics,
    private val mapper: PushServiceMapper
) : PushNotificationInteractor {

    private suspend fun apiCall(status: PushNotificationStatus, messageId: String?, messageCenterId: String?) {
        // Without an id the server call is skipped entirely and the case is logged as
        // NO_MESSAGE_ID.
        if (messageId == null) return trackError(status, Detail.NO_MESSAGE_ID)

        // runCatching stops send or await failures from reaching callers; they are tracked as
        // API_CALL_FAILED together with the exception.
        runCatching {
            pushServiceRepo.sendStatus(
                messageId = messageId,
                messageCenterId = messageCenterId,
                status = when (status) {
                    PushNotificationStatus.DELIVERED -> "DELIVERED"
                    PushNotificationStatus.SHOWN -> "SHOWN"
                    // OPENED goes over the wire as READ, while the other two statuses keep their
                    // enum names.
                    PushNotificationStatus.OPENED -> "READ"
                }
            ).ignoreElement().await()
        }.onFailure { trackError(status, Detail.API_CALL_FAILED, it) }
    }

    /**
     * This yields null for Mindbox pushes, so their delivered and shown statuses take the
     * NO_MESSAGE_ID path. sendOpen does not go through this, since it receives its id directly.
     */
    private fun Push.messageId() = data.messageId.takeUnless { isMindboxPush }

    private fun trackError(
        status: PushNotificationStatus,
        detail: Detail,
        throwable: Throwable? = null
    ) {
        analytics.trackError(
            PushNotificationError.SendStatus(
                cause = throwable,
                status = status,
                detail = detail
            )
        )
    }

    override suspend fun saveAndSendDeliveredStatus(push: Push) {
        // A failed local save is ignored, so the delivered status is still sent.
        runCatching { notificationsRepo.saveNotification(mapper.toNotification(push)) }
        apiCall(
            status = PushNotificationStatus.DELIVERED,
            messageId = push.messageId(),
            messageCenterId = push.data.messageCenterId
        )
    }

    override suspend fun sendOpen(messageId: String, messageCenterId: String?) {
        apiCall(
            status = PushNotificationStatus.OPENED,
            messageId = messageId,
            messageCenterId = messageCenterId
        )
    }

    override suspend fun sendShown(push: Push) {
        apiCall(
            status = PushNotificationStatus.SHOWN,
            messageId = push.messageId(),
            messageCenterId = push.data.messageCenterId
        )
    }
}
