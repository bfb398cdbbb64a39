/*
 * Supplies app settings backed by two SharedPreferences files. Legacy values are read from the
 * default preferences through a BaseSettings qualified as OLD_SETTINGS, and current values live in
 * a private file named settings_prefs, exposed through a singleton Settings. The Settings object
 * holds the legacy reader and copies its values once in migrateIfNeeded; its other methods read
 * and write only its own keys. Every getter falls back to a fixed default when a key is missing,
 * and the setters write through apply(), so values are visible in memory at once and reach disk
 * later.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;

@Module
public class SettingsModule {

    private static final String OLD_SETTINGS = "old_settings";
    private static final String SETTINGS_PREFS = "settings_prefs";
    private static final String DEFAULT_PREFS = "default_prefs";

    @Provides
    @Named(SETTINGS_PREFS)
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Named(DEFAULT_PREFS)
    SharedPreferences provideDefaultPreferences(Context context) {
        // The app-wide default preferences file, which provideOldSettings reads its legacy keys
        // from.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Named(OLD_SETTINGS)
    BaseSettings provideOldSettings(final Context context, @Named(DEFAULT_PREFS) final SharedPreferences prefs) {
        // Read-only view over the legacy keys; within this module its only consumer is
        // migrateIfNeeded.
        return new BaseSettings() {
            @Override
            public String getRegionAlias() {
                return prefs.getString("region", "msk");
            }

            @Override
            public boolean isShowTrainNumber() {
                return prefs.getBoolean("train_number", true);
            }

            @Override
            public boolean isAlphabeticalSort() {
                // Alphabetical sort counts as on only when the stored sort value equals the first
                // entry of the settings_sort_value string array.
                String sortAlphabet = context.getResources().getStringArray(R.array.settings_sort_value)[0];
                return sortAlphabet.equals(prefs.getString("sort", ""));
            }

            @Override
            public int getSyncFrequencyInHours() {
                // The legacy value is stored as a string, e.g. "6" parses to 6, while a missing
                // key (read as the empty string) or any non-numeric text throws
                // NumberFormatException and falls back to 12 hours.
                try {
                    String syncPeriod = prefs.getString("sync_period", "");
                    return Integer.parseInt(syncPeriod);
                } catch (NumberFormatException e) {
                    return 12;
                }
            }
        };
    }


    @Provides
    @Singleton
    Settings provideSettings(@Named(OLD_SETTINGS) final BaseSettings oldSettings, @Named(SETTINGS_PREFS) final SharedPreferences prefs) {
        return new Settings() {
            @Override
            public String getRegionAlias() {
                return prefs.getString("region_alias", "msk");
            }

            @Override
            public void setRegionAlias(String alias) {
                prefs.edit().putString("region_alias", alias).apply();
            }

            @Override
            public void setAlphabeticalSort(boolean sorted) {
                prefs.edit().putBoolean("is_abc_sort", sorted).apply();
            }

            @Override
            public boolean isAlphabeticalSort() {
                return prefs.getBoolean("is_abc_sort", true);
            }

            @Override
            public void setShowTrainNumber(boolean show) {
                prefs.edit().putBoolean("show_train_no", show).apply();
            }

            @Override
            public boolean isShowTrainNumber() {
                return prefs.getBoolean("show_train_no", true);
            }

            @Override
            public boolean isShowPlatforms() {
                return prefs.getBoolean("show_platforms", true);
            }

            @Override
            public void setShowPlatforms(boolean show) {
                prefs.edit().putBoolean("show_platforms", show).apply();
            }

            @Override
            public boolean isShowTrainOccupancy() {
                return prefs.getBoolean("show_train_occupancy", true);
            }

            @Override
            public void setShowTrainOccupancy(boolean show) {
                prefs.edit().putBoolean("show_train_occupancy", show).apply();
            }

            @Override
            public boolean isShowHalfMinute() {
                return prefs.getBoolean("show_half_minute", false);
            }

            @Override
            public void setShowHalfMinute(boolean show) {
                prefs.edit().putBoolean("show_half_minute", show).apply();
            }

            @Override
            public void setSyncFrequencyInHours(int frequency) {
                prefs.edit().putInt("sync_freq", frequency).apply();
            }

            @Override
            public int getSyncFrequencyInHours() {
                // The default of 12 matches the legacy fallback and the value reset writes, so a
                // missing or removed key reads the same as a reset one.
                return prefs.getInt("sync_freq", 12);
            }

            @Override
            public void migrateIfNeeded(boolean selectTrain, boolean selectStation) {
                // is_migrated is written in the same editor batch as the copied values, so later
                // calls return here without overwriting anything set since.
                if (prefs.getBoolean("is_migrated", false)) {
                    return;
                }

                // copy old settings; selection screens count as already shown when schedules exist
                prefs.edit()
                        .putString("region_alias", oldSettings.getRegionAlias())
                        .putBoolean("is_abc_sort", oldSettings.isAlphabeticalSort())
                        .putBoolean("show_train_no", oldSettings.isShowTrainNumber())
                        .putInt("sync_freq", oldSettings.getSyncFrequencyInHours())
                        .putLong("last_sync", 0)
                        .putBoolean("is_migrated", true)
                        .putBoolean("is_select_route_shown", selectTrain)
                        .putBoolean("is_select_station_shown", selectStation)
                        .apply();
            }

            @Override
            public boolean isSelectRouteShown() {
                // Both flags default to false, so before migration or after a reset the selection
                // screens count as not yet shown.
                return prefs.getBoolean("is_select_route_shown", false);
            }

            @Override
            public boolean isSelectStationShown() {
                return prefs.getBoolean("is_select_station_shown", false);
            }

            @Override
            public long getLastSyncTimestamp() {
                return prefs.getLong("last_sync", 0);
            }

            @Override
            public void refreshLastSyncTimestamp() {
                // Stored as wall-clock milliseconds; 0, which is the default and the value
                // migration and reset write, stands for no recorded sync.
                long now = System.currentTimeMillis();
                prefs.edit().putLong("last_sync", now).apply();
            }

            @Override
            public void removeSync() {
                // Removing the key rather than writing a value makes getSyncFrequencyInHours fall
                // back to 12.
                prefs.edit().remove("sync_freq").apply();
            }


            @Override
            public void setDirection(String direction) {
                prefs.edit().putString("direction", direction).apply();
            }

            @Override
            public String getDirection() {
                return prefs.getString("direction", "");
            }

            @Override
            public void setShowAd(boolean showAd) {
            }

            @Override
            public boolean isShowAd() {
                return prefs.getBoolean("show_ad", true);
            }

            @Override
            public void changeTheme(boolean isDarkTheme) {
                prefs.edit().putBoolean("is_dark_theme", isDarkTheme).apply();

            }

            @Override
            public boolean isDarkTheme() {
                return prefs.getBoolean("is_dark_theme", false);
            }

            @Override
            public void reset() {
                // Restores these keys to the same defaults their getters use. is_migrated, the
                // theme, the display toggles other than the train number, the direction and
                // suggest_collapsed are left as they are, so a reset does not cause migration to
                // run again.
                prefs.edit()
                        .putString("region_alias", "msk")
                        .putBoolean("is_abc_sort", true)
                        .putBoolean("show_train_no", true)
                        .putInt("sync_freq", 12)
                        .putLong("last_sync", 0)
                        .putBoolean("is_select_station_shown", false)
                        .putBoolean("is_select_route_shown", false)
                        .apply();
            }

            @Override
            public boolean isSuggestCollapsed() {
                // A one-way flag: suggestCollapsed only ever sets it to true, and reset leaves it
                // untouched.
                return prefs.getBoolean("suggest_collapsed", false);
            }

            @Override
            public void suggestCollapsed() {
                prefs.edit()
                        .putBoolean("suggest_collapsed", true)
                        .apply();
            }

            @Override
            public void selectStationShown() {
                prefs.edit().putBoolean("is_select_station_shown", true).apply();
            }

            @Override
            public void selectRouteShown() {
                prefs.edit().putBoolean("is_select_route_shown", true).apply();
            }
        };
    }
}
