/*
 * Loads station data for the current region and for regions found in the history, once per app
 * version, in a background task while a loader dialog is shown. Progress is kept in preference
 * flags: a per-region flag is set as soon as that region loads, and a general flag is set only
 * after every pending region succeeds. notProcessed reads these flags, so process runs the task
 * only while a flag is missing. run builds and starts the task, and cancel stops it.
 */
package ru.torbetra.etrains.update;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.db.StationsStorage;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.ui.LoaderDialog;

public class StationUpdate extends Update {
    private PreferencesManager preferencesManager;
    AsyncTask<Void, Void, Boolean> updateTask = null;
    public static final String TASK = "stations_init";

    public StationUpdate(Context context, LoaderDialog loaderDialog) {
        super(context, loaderDialog);
        preferencesManager = PreferencesManager.instance(getContext());
    }

    @Override
    public boolean notProcessed() {
        // Both flags must be set for the update to count as processed. The general flag is checked
        // first, so the current region is looked up only once that flag is set.
        boolean result = preferencesManager.taskIsDone(taskName());
        if (result) {
            result = preferencesManager.taskIsDone(taskName(preferencesManager.getCurrentRegion()));
        }
        if (!result) {
            Debugger.d("NOT PROCESSED");
        }
        return !result;
    }

    /**
     * Per-region flag key. With app version 5 and region r it reads "stations_init_5_r".
     */
    private String taskName(String region) {
        return taskName() + "_" + region;
    }

    /**
     * The key includes the app version, so after an update no flags are found and the stations are
     * loaded again.
     */
    private String taskName() {
        return TASK + "_" + preferencesManager.getAppVersion();
    }

    public void cancel() {
        if (updateTask != null) {
            // Passing false lets doInBackground keep running. AsyncTask then calls onCancelled
            // instead of onPostExecute, so the listener is not notified.
            updateTask.cancel(false);
        }
    }

    @Override
    public void run(final UpdateProcessListener updateProcessListener) {
        // Runs on the calling thread, before the task starts.
        preferencesManager.migrateLocationSorting();
        updateTask = new AsyncTask<Void, Void, Boolean>() {

            private ArrayList<String> getActiveRegions() {
                ArrayList<String> regions = new ArrayList<String>();

                String currentRegion = preferencesManager.getCurrentRegion();
                if (!TextUtils.isEmpty(currentRegion) && !preferencesManager.taskIsDone(taskName(currentRegion))) {
                    regions.add(currentRegion);
                }

                // History regions are added only while the general flag is missing. The current
                // region can be added twice, and the check in doInBackground covers that case.
                if (!preferencesManager.taskIsDone(taskName())) {
                    HistoryStorage historyStorage = new HistoryStorage(getContext());
                    for (String region : historyStorage.getActiveRegions()) {
                        if (!preferencesManager.taskIsDone(taskName(region))) {
                            regions.add(region);
                        }
                    }
                }
                return regions;
            }

            @Override
            protected Boolean doInBackground(Void... params) {
                boolean result = true;
                for (String region : getActiveRegions()) {
                    // Skips a region already loaded earlier in this same loop, such as a second
                    // copy of the current region.
                    if (preferencesManager.taskIsDone(taskName(region))) {
                        continue;
                    }
                    StationsStorage stationsStorage = new StationsStorage(getContext());
                    result = result && stationsStorage.loadStationsData(region, this);
                    // Each region is marked at once. A run that fails on its third region keeps
                    // the first two, and the next run resumes with the third.
                    if (result) {
                        preferencesManager.doneTask(taskName(region));
                    } else {
                        break;
                    }
                }
                // With no pending regions the loop does nothing and the general flag is set
                // straight away.
                if (result) {
                    preferencesManager.doneTask(taskName());
                }
                return result;
            }

            protected void onCancelled() {
                if (getLoaderDialog() != null) {
                    getLoaderDialog().dismiss();
                }
            }

            protected void onPreExecute() {
                if (getLoaderDialog() != null) {
                    getLoaderDialog().show();
                    getLoaderDialog().setMessage(getContext().getResources().getString(R.string.application_update));
                }
            }

            // The load result is ignored: the listener is told of completion whether or not
            // loading succeeded.
            protected void onPostExecute(final Boolean found) {
                if (updateProcessListener != null) {
                    updateProcessListener.onUpdateComplete();
                }
                if (getLoaderDialog() != null) {
                    getLoaderDialog().dismiss();
                }
            }
        };
        updateTask.execute();
    }
}
