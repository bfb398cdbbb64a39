/*
 * Background sync adapter that pre-loads schedules for the user's favourite history records
 * through TutuGate while showing a progress notification. onPerformSync skips the very first run.
 * After that, syncFavorites takes the records from getFavorites, requests each for several
 * upcoming days, and refreshes one notification after every step. The finally block cancels that
 * notification whether the sync finished, was skipped or threw.
 */
package ru.torbetra.etrains.sync;

import android.accounts.Account;
import android.app.NotificationManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.gate.TutuGate;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Network;

/**
 * Async routes schedule sync
 */
public class RouteScheduleSyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * One notification id is shared by show and hide, so each progress update replaces the
     * previous one and cancel removes it.
     */
    private static final int TASK_ID = 1;

    public RouteScheduleSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }


    @Override
    public void onPerformSync(Account account, Bundle bundle, String authority, ContentProviderClient contentProviderClient, SyncResult syncResult) {

        try {
            PreferencesManager pm = PreferencesManager.instance(getContext());

            // isFirstSync reads true when the flag was never stored, so the first run only records
            // that it happened; favourites are synced from the second run on.
            if (pm.isFirstSync()) {
                Debugger.d("is first sync. skipped");
                pm.firstSyncIsDone();
                return;
            }
            syncFavorites();
        } catch (Exception e) {
            // Any failure is logged and swallowed here, so onPerformSync returns normally and
            // writes nothing into syncResult.
            Debugger.exception(e);
        } finally {
            hideNotification(TASK_ID);
        }

    }

    private void syncFavorites(){
        NotificationCompat.Builder notification = createNotification("Синхронизация расписания", "");
        showNotification(TASK_ID, notification);

        boolean wifiOn = Network.onWiFi(getContext());

        TutuGate tutuGate = new TutuGate(getContext());

        ArrayList<HistoryRecord> list = getFavorites();
        // On Wi-Fi the window is 7 days with both directions and cache value 60; on other networks
        // it is 2 days, one way only, with cache value 720.
        int daysLimit = wifiOn ? 7 : 2;
        int cacheDuration = wifiOn ? 60 : 60 * 12;
        // total counts one step per record per day, so 3 favourites on Wi-Fi give 21. An empty
        // list gives 0, but then the loop never runs, so the percentage below never divides by
        // zero.
        int total = list.size() * daysLimit;
        int count = 0;

        for (HistoryRecord r : list) { //update all stored favorites
            Station from = r.getFromStation();
            Station to = r.getToStation();

            for (int day = 0; day < daysLimit; day++) {
                if (r.isRouteScheduleRecord()) {
                    tutuGate.getRouteSchedule(new RouteScheduleRequestParams(from, to, Dates.getRzdDate(day)), cacheDuration);
                    if (wifiOn) {
                        //load return route also
                        tutuGate.getRouteSchedule(new RouteScheduleRequestParams(to, from, Dates.getRzdDate(day)), cacheDuration);
                    }
                } else if (r.isStationScheduleRecord()) {
                    // The station request carries no date, so it repeats for each day slot; this
                    // keeps count in step with total.
                    tutuGate.getStationSchedule(new StationScheduleRequestParams(from), cacheDuration);
                }
                count++;
                // The percentage uses integer division: after 10 of 21 steps it is 10 * 100 / 21 =
                // 47.
                notification.setProgress(100, count * 100 / total, false);
                showNotification(TASK_ID, notification);
            }
        }

        // Shows a full bar, which also covers an empty favourites list where the loop never set
        // any progress.
        notification.setProgress(100, 100, false);
        showNotification(TASK_ID, notification);


    }

    /**
     * Keeps only the records flagged favourite from the full history list, in the order
     * HistoryStorage returns them.
     */
    private ArrayList<HistoryRecord> getFavorites() {
        ArrayList<HistoryRecord> result = new ArrayList<>();
        ArrayList<HistoryRecord> all = new HistoryStorage(getContext()).getHistoryList(0);
        for (HistoryRecord r : all) {
            if (r.isFavorite()) {
                result.add(r);
            }
        }
        return result;
    }

    private NotificationCompat.Builder createNotification(String data, String title) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(getContext())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(TextUtils.isEmpty(title) ? "schedule.example" : title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                .setContentText(data);
        notification.setProgress(100, 0, false);
        return notification;
    }

    private void showNotification(int id, NotificationCompat.Builder notification) {
        NotificationManager mNotifyMgr = notificationManager();
        // Builds the notification and issues it.
        mNotifyMgr.notify(id, notification.build());
    }

    private void hideNotification(int id) {
        notificationManager().cancel(id);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
    }
}
