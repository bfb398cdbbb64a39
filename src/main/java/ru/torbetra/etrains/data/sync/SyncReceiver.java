/*
 * Re-arms the periodic sync alarm when a broadcast arrives, using the stored interval and
 * last-sync time so that the next run keeps its place in the schedule.
 */
package ru.torbetra.etrains.data.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.data.settings.Settings;

public class SyncReceiver extends BroadcastReceiver {
    @Inject
    Settings settings;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, since settings is null until then.
        App.getComponent().plusReceiverComponent().inject(this);
        int hours = settings.getSyncFrequencyInHours();
        long lastSync = settings.getLastSyncTimestamp();
        SyncService.startSyncAlarm(context, hours, lastSync);
    }
}
