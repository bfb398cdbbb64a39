package ru.torbetra.etrains.push;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import ru.torbetra.etrains.db.MessagesStorage;

/**
 * Fetches unread {@link Message}s from the messages storage.
 */
public class MessageManager {

    public interface MessageFetchListener {
        public Context getContext();
        public void onNextUnreadMessage(Message message);
    }

    /**
     * Find the next unread message. Message will be marked read.<br>
     * @param listener receives the Message on UI thread; not called if no unread messages found.
     */
    public void getNextUnreadMessage(final MessageFetchListener listener) {
        // Storage access runs off the UI thread. The listener is called on the UI thread, and only
        // if a message was found.
        AsyncTask<Void, Void, Message> messageFetcher = new AsyncTask<Void, Void, Message>() {

            @Override
            protected Message doInBackground(Void... voids) {
                MessagesStorage storage = new MessagesStorage(listener.getContext());
                ArrayList<Message> allMessages = storage.getUnreadMessages(1);
                Message message = null;
                if (allMessages.size() > 0) {
                    // Only the first returned message is used.
                    message = allMessages.get(0);
                }
                if (message != null){
                    // Marked read in the background before delivery, so the message counts as
                    // consumed even if the listener later does nothing.
                    storage.markMessageAsRead(message);
                }
                return message;
            }

            @Override
            protected void onPostExecute(Message message) {
                if (message != null) {
                    listener.onNextUnreadMessage(message);
                }
            }
        };
        messageFetcher.execute();
    }
}
