package ru.torbetra.etrains.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import ru.torbetra.etrains.data.Regions;

/**
 * Class for managing preferences saving and reading
 */
public class PreferencesManager {
    /**
     * Default synchronization period
     */
    public static final int DEFAULT_SYNC_PERIOD = 24; // Hours

    /**
     * Singleton. The first call's context is kept for the life of the process, and context
     * arguments to later calls are ignored.
     */
    private static PreferencesManager instance = null;

    private final String UI_SORT_LOCATION = "sort";
    private final String UI_TRAIN_NUMBER = "train_number";
    private final String UI_SYNC_INTERVAL = "sync_period";
    private final String UI_SYNC_IS_FIRST = "sync_is_first";
    private final String UI_REGION = "region";
    private final String UI_LAST_USE = "app_launch";
    private final String UI_LAST_LAUNCH = "not_first_launch";
    private final String UI_ELAPSET_SCHEDULE = "enter_schedule";
    private final String UI_TASK_DONE = "task_";
    private final String GCM_REGISTRATION_ID = "gcm_registration_id";
    private final String GCM_REGISTRATION_VERSION = "gcm_registration_version";
    private final String GCM_SENT_REGISTRATION_ID_PREFIX = "regId_";
    private final String ROUTE_LAST_SEARCH = "route_previous_search";

    private Context context;
    private SharedPreferences settings;

    private PreferencesManager(Context context) {
        this.context = context;
        // Every value below lives in the default shared preferences of the first context passed to
        // instance().
        settings = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Get preference manager instance. Only one instance can exists.
     *
     * @param context application context
     * @return preference manager instance
     */
    public static PreferencesManager instance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    /**
     * Get current application version. Can be changed in AndroidManifest.xml.
     *
     * @return application version code
     */
    public int getAppVersion() {
        int v = 0;
        try {
            // Looks up this app's own package. A NameNotFoundException becomes an unchecked
            // exception, so a failed lookup never returns 0.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            v = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
        return v;
    }

    /**
     * Set synchronization period in hours
     *
     * @param hours duration in hours
     */
    public void setSyncPeriod(String hours) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UI_SYNC_INTERVAL, hours);
        // commit() writes synchronously, so a following read sees the new value.
        editor.commit();
    }

    /**
     * Get synchronization period interval
     *
     * @return duration in hours
     */
    public String getSyncPeriod() {
        // The period is stored as a string. If the key holds another type, getString throws and
        // the default "24" is kept.
        String p = "" + DEFAULT_SYNC_PERIOD;
        try {
            p = settings.getString(UI_SYNC_INTERVAL, "" + DEFAULT_SYNC_PERIOD);
        } catch (Exception e) {
        }
        return p;
    }

    /**
     * Check whether the coming sync is the first one
     *
     * @return true if current sync is first else false
     */
    public boolean isFirstSync() {
        boolean p = false;
        try {
            // A missing key counts as the first sync. If the read fails, this returns false
            // instead.
            p = settings.getBoolean(UI_SYNC_IS_FIRST, true);
        } catch (Exception e) {
        }
        return p;
    }

    public void firstSyncIsDone() {
        SharedPreferences.Editor editor = settings.edit();
        // After this, isFirstSync() returns false until the preferences are cleared.
        editor.putBoolean(UI_SYNC_IS_FIRST, false);
        editor.commit();
    }

    /**
     * Get current region name
     *
     * @return region name
     */
    public String getCurrentRegion() {
        return settings.getString(UI_REGION, "");
    }

    /**
     * Get current region id
     *
     * @return region id
     */
    public int getCurrentRegionId() {
        return Regions.getId(settings.getString(UI_REGION, ""));
    }

    /**
     * Set current region by id
     *
     * @param regionId region id
     * @return true if region has been changed else false
     */
    public boolean setCurrentRegion(int regionId) {
        String region = Regions.getById(regionId);
        // Writes when the stored name differs, or when no region matches the id. Putting null
        // removes the key. Returns false both when nothing changed and when the commit fails.
        if (region == null || !region.equals(settings.getString(UI_REGION, ""))) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(UI_REGION, region);
            return editor.commit();
        }
        return false;
    }

    /**
     * Get regions names list
     *
     * @return regions names array
     */
    public String[] getNamesList() {
        return Regions.getRegionsNames();
    }

    /**
     * Check if location sorting is enabled in settings
     *
     * @return true if location sorting is enabled, else false
     */
    public boolean isLocationSortingEnabled() {
        // With no stored value the sort type is "alphabet", so location sorting is off by default.
        String sortType = settings.getString(UI_SORT_LOCATION, "alphabet");
        return sortType.equals("location");
    }

    /**
     * Migrate the old boolean location sorting flag to the sort type setting
     */
    public void migrateLocationSorting() {
        // Runs only while "sort" is absent; once written, later calls do nothing. The old boolean
        // "sort_location" is read but left in place.
        String sortType = settings.getString(UI_SORT_LOCATION, null);
        if(sortType == null) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(UI_SORT_LOCATION, settings.getBoolean("sort_location", false) ? "location" : "alphabet");
            editor.commit();
        }
    }

    /**
     * Save the time of entering a schedule of the given type
     *
     * @param type type of schedule
     */
    public void saveEnterScheduleTime(String type) {
        SharedPreferences.Editor editor = settings.edit();
        // One key per schedule type: "enter_schedule" + type. getElapsetScheduleTime reads the
        // same key.
        editor.putLong(UI_ELAPSET_SCHEDULE + type, System.currentTimeMillis());
        editor.commit();
    }

    /**
     * Check if display train number option enabled
     *
     * @return true if show, else false
     */
    public boolean isTrainNumberEnabled() {
        return settings.getBoolean(UI_TRAIN_NUMBER, false);
    }

    /**
     * Check if given task is finished
     *
     * @param id task id
     * @return true is task is done, else false
     */
    public boolean taskIsDone(String id) {
        // One key per task: "task_" + id. An unknown id reads as not done.
        return settings.getBoolean(UI_TASK_DONE + id, false);
    }

    /**
     * Mark task as completed
     *
     * @param id task id
     * @return true if task saved
     */
    public boolean doneTask(String id) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(UI_TASK_DONE + id, true);
        return editor.commit();
    }

    //----------------- GCM data -------------------------------
    public String getGCMRegistrationId() {
        return settings.getString(GCM_REGISTRATION_ID, "");
    }

    public void setGCMRegistrationId(String regId) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(GCM_REGISTRATION_ID, regId);
        editor.commit();
    }

    public int getGCMRegistrationVersion() {
        // Integer.MIN_VALUE means no version is stored; it differs from any positive version code.
        return settings.getInt(GCM_REGISTRATION_VERSION, Integer.MIN_VALUE);
    }

    public void setGCMRegistrationVersion(int version) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(GCM_REGISTRATION_VERSION, version);
        editor.commit();
    }

    public boolean isRegistrationIdSent(String regId) {
        // One key per registration id, so a new id reads as not sent.
        return settings.getBoolean(GCM_SENT_REGISTRATION_ID_PREFIX + regId, false);
    }

    public void markRegistrationIdAsSent(String regId) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(GCM_SENT_REGISTRATION_ID_PREFIX + regId, true);
        editor.commit();
    }

    /**
     * Read and set in one call: the first call returns false and sets the flag, and every later
     * call returns true.
     */
    public boolean isNotFirstLaunch() {
        boolean oldLaunch = settings.getBoolean(UI_LAST_LAUNCH, false);
        if(!oldLaunch) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(UI_LAST_LAUNCH, true);
            editor.commit();
        }
        return oldLaunch;
    }

    /**
     * Returns the timestamp stored by the previous call (0 on the first call), then stores now. A
     * second call right after returns about the current time.
     */
    public long getPrevLaunchDate() {
        long lastLaunch = settings.getLong(UI_LAST_USE, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(UI_LAST_USE, System.currentTimeMillis());
        editor.commit();
        return lastLaunch;
    }

    public long getElapsetScheduleTime(String type) {
        return settings.getLong(UI_ELAPSET_SCHEDULE + type, 0);
    }

    /**
     * Returns the millisecond timestamp stored by the previous call, not a day count (0 if none),
     * then stores the current time.
     */
    public long getDaysFromTodayPreviousRoute() {
        long lastLaunch = settings.getLong(ROUTE_LAST_SEARCH, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(ROUTE_LAST_SEARCH, System.currentTimeMillis());
        editor.commit();
        return lastLaunch;
    }
}
