/*
 * Static slot for one Messenger, shared by the whole process.
 */
package ru.telvolin.analytics.sdk2;

import android.os.Messenger;

public final class MessengerHolder {
    /**
     * Starts as null; readers must handle that until some code assigns it.
     */
    public static Messenger messenger = null;
}
