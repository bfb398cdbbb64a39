/*
 * Runs as a WorkManager coroutine job that turns a JSON push payload from its input data into a
 * posted system notification. doWork checks the preference flag and reads the payload, then
 * onMessageReceived parses it with Gson and creates the channel before tryShowPushNotification
 * builds and posts the notification. An optional image is downloaded to choose between a custom
 * layout, a big picture style and a big text style, and each button gets its own activity
 * PendingIntent. Any exception is reported to analytics as a show error and ends in a failed
 * result.
 */
package ru.torbetra.appstore.services.impl.push.data.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.atomic.AtomicInteger
import ru.torbetra.appstore.baseservice.R
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.PushButtonData
import ru.torbetra.appstore.services.api.push.domain.PushData
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider
import ru.torbetra.appstore.services.impl.data.notification.NotificationChannelDelegate

/**
 * Context and parameters come from WorkManager through the assisted factory; the other
 * dependencies come from the dependency graph.
 */
internal class PushNotificationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val analytics: PushNotificationAnalytics,
    private val pushHandlerActivityClass: Class<out AppCompatActivity>,
    private val notificationChannelDelegate: NotificationChannelDelegate,
    private val gson: Gson,
    private val preferencesDataSource: PushPreferencesDataSource,
    private val pushIconProvider: PushNotificationIconProvider,
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * Disabled pushes fail with no analytics event. A missing or non-string payload, a Gson parse
     * error or any other exception is caught below and tracked before failing.
     */
    override suspend fun doWork(): Result {
        return try {
            if (preferencesDataSource.areTmPushesEnabled()) {

                // Reading the raw map keeps the null case apart from the wrong-type case:
                // requireNotNull and require each throw IllegalArgumentException with its own
                // message.
                val pushJson = inputData.keyValueMap["PUSH_NOTIFICATION_TAG"]
                requireNotNull(pushJson) { "No value found by key: PUSH_NOTIFICATION_TAG" }
                require(pushJson is String) {
                    "Value found by key: PUSH_NOTIFICATION_TAG could not be casted to ${String::class}"
                }

                onMessageReceived(pushJson)

            } else {

                Result.failure()
            }
        } catch (e: Exception) {

            val error = PushNotificationError.Show(e, PushNotificationError.Show.Detail.Worker(stopReasonToError()))

            analytics.trackError(error)

            Result.failure()
        }
    }

    private fun onMessageReceived(pushJson: String): Result {
        // On Android 8+ a channel must exist before notifications are posted to it, so the channel
        // is created for every message before tryShowPushNotification runs.
        val push = gson.fromJson(pushJson, Push::class.java)
        val channelId = push.type.channelId
        val channelName = applicationContext.getString(push.type.channelNameResId)

        notificationChannelDelegate.createNotificationChannel(channelId, channelName)

        return tryShowPushNotification(push)
    }

    private fun tryShowPushNotification(push: Push): Result {
        val channelId = push.type.channelId

        // If the user has turned the channel off, nothing is posted: the case is tracked as
        // NOTIFICATIONS_DISABLED and the work fails.
        return if (notificationChannelDelegate.areNotificationsDisabled(channelId)) {

            val error = PushNotificationError.Show(detail = PushNotificationError.Show.Detail.NOTIFICATIONS_DISABLED)

            analytics.trackError(error)

            return Result.failure()
        } else {

            // With no action URL the intent data is Uri.EMPTY, and trackShow receives that same
            // value.
            val deepLinkUri = push.data.pushAction?.url?.let { Uri.parse(it) } ?: Uri.EMPTY

            val notifyPendingIntent = buildPendingIntent(buildIntent(push, deepLinkUri))

            val notificationBuilder = buildNotification(push, notifyPendingIntent)
            notificationBuilder.setContentTitle(push.data.title)
            notificationBuilder.setSilent(push.isSilent)

            // An empty imageUrl skips the download. runCatching swallows network errors, and
            // BitmapFactory returns null for data it cannot decode. Either way bigPicture stays
            // null and the big text style is used.
            var bigPicture: Bitmap? = null
            push.data.imageUrl?.let {
                if (it.isNotEmpty()) {
                    val imageUrl = URL(it)
                    bigPicture = runCatching {
                        // Firebase Performance wraps the connection to record the request, and
                        // instrument returns Object, so the cast restores URLConnection for
                        // getInputStream.
                        val conn = FirebasePerfUrlConnection.instrument(imageUrl.openConnection()) as URLConnection
                        conn.getInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
                    }.getOrNull()
                }
            }

            // The custom layout is tried first; the platform big picture style is the fallback
            if (bigPicture != null) {
                try {
                    setCustomLayoutNotificationStyle(notificationBuilder, push.data, bigPicture!!)
                } catch (e: Exception) {
                    setBigPictureStyle(notificationBuilder, push.data, bigPicture!!)
                }
            } else {
                setDefaultNotificationStyle(notificationBuilder, push.data)
            }

            // Each button gets its own PendingIntent with a fresh request code. Icon 0 adds the
            // action without an icon.
            push.data.pushButtons?.forEach {
                val notifyButtonPendingIntent =
                    buildPendingIntent(buildButtonNotifyIntent(push, it, deepLinkUri))
                notificationBuilder.addAction(
                    0,
                    it.text,
                    notifyButtonPendingIntent
                )
            }

            val notification = notificationBuilder.build()
            notificationChannelDelegate.notify(notification)

            // The show is tracked only after notify returns, so an exception from posting is
            // reported as an error instead.
            analytics.trackShow(deepLinkUri, push)

            Result.success()
        }
    }

    /**
     * PendingIntents are matched ignoring extras, so each one gets its own request code; otherwise
     * with FLAG_UPDATE_CURRENT a later intent with the same target and data would overwrite the
     * extras of an earlier one. FLAG_IMMUTABLE is needed because Android 12+ requires a mutability flag.
     */
    private fun buildPendingIntent(notifyIntent: Intent): PendingIntent {
        return PendingIntent.getActivity(
            applicationContext,
            requestCodeCounter.incrementAndGet(),
            notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * This is the shared base for every style. It sets the push's channel, icons from the
     * provider, the message as content text, auto cancel on tap and the default sound. It also
     * sets a vibration pattern of 500 ms wait then 500 ms on, and a blue light 400 ms on and 200
     * ms off.
     */
    private fun buildNotification(push: Push, notifyPendingIntent: PendingIntent): NotificationCompat.Builder {
        return NotificationCompat.Builder(applicationContext, push.type.channelId)
            .setSmallIcon(pushIconProvider.smallIconResId)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    applicationContext.resources,
                    pushIconProvider.largeIconResId,
                )
            )
            .setContentText(push.data.message)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(500, 500))
            .setLights(Color.BLUE, 400, 200)
            .setContentIntent(notifyPendingIntent)
    }

    /**
     * The collapsed and expanded layouts show the same thumbnail, title and message; only the
     * layout resource differs.
     */
    private fun setCustomLayoutNotificationStyle(
        notificationBuilder: NotificationCompat.Builder,
        pushData: PushData,
        bigPicture: Bitmap
    ): NotificationCompat.Builder {
        val collapsedView = RemoteViews(applicationContext.packageName, R.layout.ass_push_collapsed)
        notificationBuilder.setCustomContentView(
            setupCustomNotificationData(collapsedView, bigPicture, pushData)
        )

        val expandedView = RemoteViews(applicationContext.packageName, R.layout.ass_push_expanded)
        notificationBuilder.setCustomBigContentView(
            setupCustomNotificationData(expandedView, bigPicture, pushData)
        )

        return notificationBuilder
    }

    private fun setupCustomNotificationData(
        remoteViews: RemoteViews,
        bigPicture: Bitmap,
        pushData: PushData
    ): RemoteViews {
        remoteViews.setImageViewBitmap(R.id.ivThumbnail, bigPicture)
        remoteViews.setTextViewText(R.id.tvTitle, pushData.title)
        remoteViews.setTextViewText(R.id.tvSubtitle, pushData.message)
        return remoteViews
    }

    /**
     * bigLargeIcon(null) hides the large icon while the notification is expanded, and the message
     * becomes the summary line.
     */
    private fun setBigPictureStyle(
        notificationBuilder: NotificationCompat.Builder,
        pushData: PushData,
        bigPicture: Bitmap
    ): NotificationCompat.Builder {
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(bigPicture)
            .bigLargeIcon(null as Bitmap?)
            .setBigContentTitle(pushData.title)
            .setSummaryText(pushData.message)
        return notificationBuilder.setStyle(bigPictureStyle)
    }

    /**
     * This is used when there is no image: the expanded view shows the full message, while the
     * collapsed view keeps the single content line from buildNotification.
     */
    private fun setDefaultNotificationStyle(
        notificationBuilder: NotificationCompat.Builder,
        pushData: PushData
    ): NotificationCompat.Builder {
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(pushData.message)
        return notificationBuilder.setStyle(bigTextStyle)
    }

    /**
     * A button intent keeps the push's extras and uses the button URL as data when there is one,
     * otherwise the deep link; the button id is added as an extra.
     */
    private fun buildButtonNotifyIntent(push: Push, pushButtonData: PushButtonData, deepLinkUri: Uri): Intent {
        val notifyIntent = buildIntent(push, deepLinkUri, pushButtonData.url?.let { Uri.parse(it) })
        notifyIntent.putExtra("mindbox_push_button_id", pushButtonData.buttonId)
        return notifyIntent
    }

    /**
     * Every intent targets the injected handler activity with the same extras.
     * FLAG_ACTIVITY_SINGLE_TOP delivers the intent to an instance already on top through
     * onNewIntent instead of starting a new one.
     */
    private fun buildIntent(
        push: Push,
        deepLinkUri: Uri,
        intentData: Uri? = null,
    ): Intent {
        return Intent(applicationContext, pushHandlerActivityClass).apply {
            putExtra("tutuMessageId", push.data.messageId)
            putExtra("message_center_id", push.data.messageCenterId)
            putExtra("push_type", push.type)
            putExtra("is_mindbox_push", push.isMindboxPush)
            putExtra("from_service", true)
            data = intentData ?: deepLinkUri
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    private companion object {
        /**
         * All worker instances in the process share this counter. Seeding it from the current time
         * truncated to Int makes codes likely to differ from an earlier process, and
         * incrementAndGet wraps past Int.MAX_VALUE.
         */
        private val requestCodeCounter = AtomicInteger(System.currentTimeMillis().toInt())
    }

}
