/*
 * Handles incoming cloud-messaging intents on a worker thread. Regular messages with non-empty
 * extras are wrapped in a Message and checked against local storage so that an id already stored
 * is not processed again. Task messages with the sync-favorites action request a content sync and
 * cancel any notification under the message id. Other messages are saved and, for notification
 * type 2, posted and marked read. The wake lock taken by the broadcast receiver is released at the
 * end of each call.
 */
package ru.torbetra.etrains.push;

import android.accounts.Account;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.MainActivity;
import ru.torbetra.etrains.db.MessagesStorage;
import ru.torbetra.etrains.util.Debugger;

public class GcmIntentService extends IntentService {

    /**
     * Compared against a task message's action in processMessage; task messages with any other
     * action are dropped without effect.
     */
    private static final String TASK_SYNC_FAVORITES = "sync_favorites";

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
            Debugger.i("Received: " + extras.toString());

            /**
             * Filter messages based on message type: send errors and
             * deleted-message notices are ignored, only regular messages
             * are handled.
             */
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(
                    messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(
                    messageType)) {

                // Handle the received message.
                Message message = new Message(extras);
                // The checks short-circuit left to right, so storage is queried only after the
                // first two pass, and processing happens only when all three hold.
                if (isTargetDevice(message) && isActual(message) && isNew(message)) {
                    processMessage(message, extras);
                }
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private boolean isTargetDevice(Message message) {
        return true;
    }

    /**
     * Checks if the push message has been already received
     *
     * @param message
     *         notification message data
     *
     * @return true if haven't received yet
     */
    private boolean isNew(Message message) {
        // A message counts as new when storage has no entry for its id; only non-task messages are
        // stored in processMessage, so a repeated task message passes this check every time.
        MessagesStorage storage = new MessagesStorage(getApplicationContext());
        return storage.getMessage(message.getId()) == null;
    }

    private boolean isActual(Message message) {
        return true;
    }

    private void processMessage(Message message, Bundle extras) {
        if (message.isTask()) {
            // Only the favorites-sync action is acted on; any other task action falls through and
            // nothing happens.
            if (message.getAction().equals(TASK_SYNC_FAVORITES)) {
                try {
                    Account account = new Account("anonymous", "ru.torbetra.etrains");
                    Debugger.d("favourites sync request start");
                    // The incoming push extras are handed to the sync adapter unchanged as its
                    // sync bundle, under a fixed account name, account type and authority.
                    ContentResolver.requestSync(account, "ru.torbetra.etrains.sync.provider", extras);
                    Debugger.d("favourites sync request end");
                } catch (Exception e) {
                    Debugger.exception(e);
                } finally {
                    // Cancelling in finally means a notification under this id is removed even if
                    // the sync request throws.
                    hideNotification(message.getId());
                }
            }
        } else {
            MessagesStorage storage = new MessagesStorage(getApplicationContext());
            // The message is stored before any notification check, so every non-task message,
            // whatever its type, is later rejected by isNew as a duplicate.
            storage.addMessage(message);
            // Only type 2 produces a visible notification; other types are stored silently and
            // stay unread.
            if (message.getNotificationType() == 2) {
                showNotification(message.getId(), createNotification(message));
                storage.markMessageAsRead(message);
            }
        }
    }

    private NotificationCompat.Builder createNotification(Message message) {
        // An empty title falls back to the site name, and the text is also set as big-text style
        // so long messages can expand.
        NotificationCompat.Builder b =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(TextUtils.isEmpty(message.getTitle()) ? "torbetra.ru" : message.getTitle())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getText()))
                        .setContentText(message.getText());

        // Action type 2 shows an empty progress bar (0 of 100) with no tap action, 1 opens the
        // message action parsed as a URI, 0 opens MainActivity, and other values leave the
        // notification without a content intent.
        if (message.getActionType() == 2) {
            b.setProgress(100, 0, false);
        } else if (message.getActionType() == 1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(message.getAction()));
            PendingIntent pending = PendingIntent.getActivity(this, 0, intent,
                                                                 PendingIntent.FLAG_CANCEL_CURRENT);
            b.setContentIntent(pending).setAutoCancel(true);
        } else if (message.getActionType() == 0) {
            PendingIntent pending = PendingIntent.getActivity(this, 0,
                                                                 new Intent(this, MainActivity.class), 0);
            b.setContentIntent(pending).setAutoCancel(true);
        }

        return b;
    }

    /**
     * Posts the notification under the given id.
     *
     * @param id notification id
     */
    private void showNotification(int id, NotificationCompat.Builder builder) {
        // Posting with the message id replaces any notification already shown under that id, and
        // that same id is what hideNotification cancels.
        notificationManager().notify(id, builder.build());
    }

    private void hideNotification(int id) {
        notificationManager().cancel(id);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
