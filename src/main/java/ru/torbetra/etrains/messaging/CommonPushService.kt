/*
 * Creates the notification channel and shows notifications for parsed push messages, and passes
 * service lifecycle, message and token calls on to the presenter. onCreate must run first, because
 * it fills the three lateinit fields; any other method called before it throws
 * UninitializedPropertyAccessException. The presenter parses messages and later reaches
 * displayNotification through PushService, which forwards the call here.
 */
package ru.torbetra.etrains.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.app.NotificationCompat
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.helpers.generateUniqueId
import ru.torbetra.etrains.screens.push.PushScreenActivity

class CommonPushService : ICommonPushService {

    private lateinit var context: Context
    private lateinit var notificationManager: NotificationManager
    private lateinit var presenter: PushContract.Presenter

    override fun onCreate(
        context: Context,
        notificationManager: NotificationManager,
        presenter: PushContract.Presenter
    ) {
        this.context = context
        this.notificationManager = notificationManager
        this.presenter = presenter

        // Registering a channel whose id already exists does not reset settings the user has
        // changed, so repeating this on every service start does no harm.
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = Color.GREEN
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onDestroy() {
        // Disposes pending parse and token subscriptions so their callbacks do not run after the
        // service is gone.
        presenter.cancelRequest()
    }

    override fun onMessageReceived(message: String) {
        presenter.handleIncomeMessage(message)
    }

    override fun onNewToken(token: String) {
        presenter.sendToken(token)
    }

    override fun displayNotification(message: PushMessage) {
        // The same id is also the PendingIntent request code. Extras are ignored when
        // PendingIntents are compared, so a distinct code keeps FLAG_UPDATE_CURRENT from
        // overwriting an earlier notification's message extra.
        val notificationId = generateUniqueId()
        val title = message.title
        val messageBody = message.message

        val intent = Intent(context, PushScreenActivity::class.java).apply {
            // This putExtra overload requires PushMessage to be Parcelable or Serializable.
            putExtra(EXTRA_MESSAGE, message)
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK replaces any existing task for that activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_etrain_ico)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(messageBody)
            .setVibrate(longArrayOf(0L, 250L, 250L, 250L))
            .setLights(Color.GREEN, 400, 200)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .build()

        notificationManager.notify(notificationId, notification)
    }
}
