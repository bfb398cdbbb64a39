/*
 * Runs a schedule sync in the background and keeps an AlarmManager alarm that starts this service
 * again. Each run stamps the last-sync time, re-arms the regular alarm from it, and then asks the
 * injected presenter to update. Because this service is the View handed to that presenter, it also
 * receives restartTimer calls that switch the alarm to 30-minute retries. Every alarm path builds
 * the same service PendingIntent with request code 0, so each new setting replaces the previous
 * alarm instead of adding a second one. Injection happens in onCreate, so both fields are set
 * before onHandleIntent runs.
 */
package ru.torbetra.etrains.data.sync;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.data.settings.Settings;

public class SyncService extends IntentService implements SyncServiceContract.View {

    private static final String SYNC_SERVICE = "sync_service";
    private static final int RETRY_PERIOD_MINS = 30;

    @Inject
    SyncServiceContract.Presenter syncPresenter;
    @Inject
    Settings settings;

    public SyncService() {
        super(SYNC_SERVICE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new component is built for each service instance, with this service bound as the View
        // that the presenter is given.
        buildComponent(this).inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The timestamp is refreshed before the update starts, so it marks when the attempt began,
        // not when it finished. The configured alarm is set again from it, so a run after a failed
        // one brings back the regular interval; a failure of this run switches to retries again.
        settings.refreshLastSyncTimestamp();
        startSyncAlarm(this, settings.getSyncFrequencyInHours(), settings.getLastSyncTimestamp());
        syncPresenter.updateHistory();
    }

    @Override
    public void restartTimer() {
        // Replaces the regular schedule with 30-minute repeats until the next run sets it again. It
        // targets the same PendingIntent as updateSyncAlarm.
        resetSyncAlarm(getApplicationContext());
    }

    public static void startSyncAlarm(@NonNull Context context,
                                      int intervalHours,
                                      long lastSyncTimestamp) {
        // The delay is the interval minus the time since the last sync. With an interval of 6 h
        // and a last sync 4 h ago, it is 21,600,000 − 14,400,000 = 7,200,000 ms, so the first
        // alarm is 2 h away. With a last sync 7 h ago it is −3,600,000 ms, so the alarm fires at
        // once.
        final long diffTimeMillis = TimeUnit.HOURS.toMillis(intervalHours)
                - (System.currentTimeMillis() - lastSyncTimestamp);
        // Either branch cancels the alarm when intervalHours is 0 or less, because updateSyncAlarm
        // checks that itself.
        if (diffTimeMillis <= 0) {
            SyncService.updateSyncAlarmNow(context, intervalHours);
        } else {
            SyncService.updateSyncAlarm(context, intervalHours, diffTimeMillis);
        }
    }

    public static void updateSyncAlarmNow(Context context, int intervalHours) {
        updateSyncAlarm(context, intervalHours, 0);
    }

    /**
     * startAtMillis is a delay from now, not an absolute time. The repeat period is always the
     * full interval, whatever the first delay was.
     */
    private static void updateSyncAlarm(Context context, int intervalHours, long startAtMillis) {
        final Intent intent = new Intent(context, SyncService.class);
        final PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
        final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final boolean isOn = intervalHours > 0;
        if (isOn) {
            final long firstSyncMills = System.currentTimeMillis() + startAtMillis;
            final long repeatPeriodMills = TimeUnit.HOURS.toMillis(intervalHours);
            // Inexact repeating lets the system shift and batch firings, so run times are
            // approximate. RTC_WAKEUP wakes the device for them.
            am.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstSyncMills, repeatPeriodMills,
                pendingIntent);
        } else {
            // Both the alarm and the PendingIntent are cancelled. A later getService call with the
            // same intent then creates a fresh PendingIntent.
            am.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    private static void resetSyncAlarm(Context context) {
        final Intent intent = new Intent(context, SyncService.class);
        final PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        final AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final long repeatPeriodMills = TimeUnit.MINUTES.toMillis(RETRY_PERIOD_MINS);
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + repeatPeriodMills,
                repeatPeriodMills, pendingIntent);
    }

    private static SyncServiceComponent buildComponent(SyncServiceContract.View view) {
        return DaggerSyncServiceComponent.builder()
                .appComponent(App.getComponent())
                .syncServiceModule(new SyncServiceModule(view))
                .build();
    }
}
