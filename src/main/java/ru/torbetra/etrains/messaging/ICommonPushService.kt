/*
 * Defines the steps the Firebase service delegates. onCreate supplies the context, notification
 * manager and presenter, and it must precede the message, token and display calls.
 */
package ru.torbetra.etrains.messaging

import android.app.NotificationManager
import android.content.Context
import ru.torbetra.etrains.data.models.entity.PushMessage

interface ICommonPushService {

    fun onCreate(context: Context, notificationManager: NotificationManager, presenter: PushContract.Presenter)
    fun onDestroy()
    fun onMessageReceived(message: String)
    fun onNewToken(token: String)

    fun displayNotification(message: PushMessage)
}
