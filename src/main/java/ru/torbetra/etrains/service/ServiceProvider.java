/*
 * Starts DataPushService with an intent carrying ACTION_PUSH; the call returns at once and the
 * work runs in the service.
 */
package ru.torbetra.etrains.service;

import android.content.Context;
import android.content.Intent;

public class ServiceProvider {

    public static void pushQueuedDataToServer(Context context) {
        Intent mServiceIntent = new Intent(context, DataPushService.class);
        mServiceIntent.setAction(DataPushService.ACTION_PUSH);
        context.startService(mServiceIntent);
    }
}
