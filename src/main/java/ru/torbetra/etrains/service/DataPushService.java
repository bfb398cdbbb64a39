/*
 * Background IntentService that receives started intents, such as the ACTION_PUSH intent from
 * ServiceProvider, and hands each to onHandleIntent on a worker thread.
 */
package ru.torbetra.etrains.service;

import android.app.IntentService;
import android.content.Intent;

public class DataPushService extends IntentService {
    public static final String ACTION_PUSH = "push";

    public DataPushService() {
        super("DataPushService");
    }

    public DataPushService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
