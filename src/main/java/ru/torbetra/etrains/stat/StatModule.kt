/*
 * Supplies the Dagger bindings for statistics. These are a private SharedPreferences file, a
 * StatPreferences wrapper over it, StatTracker wired to the analytics helper, and StatManager
 * wired to the tracker and the wrapper. None are scoped here, so each injection gets new objects,
 * but they all read and write the same named preferences file.
 */
package ru.torbetra.etrains.stat

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.helpers.analytics.AnalyticsHelper
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper

@Module
class StatModule {

    /**
     * The name keeps this binding apart from other SharedPreferences bindings. MODE_PRIVATE limits
     * the file to this app.
     */
    @Provides
    @Named("statPreferences")
    fun providesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @Provides
    fun provideStatManager(
        statPreferences: StatPreferences,
        tracker: BaseTracker,
        appInstallInfoProvider: AppInstallInfoProvider,
    ): BaseStatManager = StatManager(statPreferences, tracker, appInstallInfoProvider)

    /**
     * Several getters here read a value and then overwrite it. A second call in the same run
     * therefore returns what the first call just wrote.
     */
    @Provides
    fun providePreferencesManager(@Named("statPreferences") preferences: SharedPreferences): StatPreferences =
        object : StatPreferences {
            // Returns the stored flag and marks the launch as seen
            override fun isNotFirstLaunch(): Boolean {
                // False on the first call after install or a data clear. That call stores true, so
                // every later call returns true.
                val notFirstLaunch = preferences.getBoolean(NOT_FIRST_LAUNCH, false)
                if (!notFirstLaunch) {
                    preferences.edit().putBoolean(NOT_FIRST_LAUNCH, true).apply()
                }
                return notFirstLaunch
            }

            // Returns the previous value and stores the current time
            override fun getPrevLaunchDate(): Long = preferences.getLong(APP_LAUNCH, 0).also {
                // getLong has already read the old value, so the caller gets the previous launch
                // time, or 0 the first time. apply then saves the current time asynchronously.
                preferences.edit().putLong(APP_LAUNCH, System.currentTimeMillis()).apply()
            }

            override fun saveEnterScheduleTime(type: String) {
                // The key is the prefix plus type, so each type keeps its own timestamp. For
                // example, type "route" is stored under "enter_scheduleroute".
                preferences.edit().putLong("$ENTER_SCHEDULE$type", System.currentTimeMillis()).apply()
            }

            // Returns the stored entry timestamp for the type, or 0 if none was saved. No
            // subtraction is done here.
            override fun getElapsedScheduleTime(type: String): Long =
                preferences.getLong("$ENTER_SCHEDULE$type", 0L)

            override fun getDaysFromTodayPreviousRoute(): Long =
                preferences.getLong(ROUTE_PREVIOUS_SEARCH, 0L).also {
                    // The caller receives the raw millisecond timestamp of the previous call, or 0
                    // the first time, with no conversion to days. The current time is then
                    // recorded.
                    preferences.edit().putLong(ROUTE_PREVIOUS_SEARCH, System.currentTimeMillis()).apply()
                }
        }


    @Provides
    fun provideTracker(
        abExperimentRepo: AbExperimentRepo,
        pushTokenPref: PushTokenPref,
        analyticsHelper: IAnalyticsHelper,
    ): BaseTracker = StatTracker(abExperimentRepo, pushTokenPref, analyticsHelper)

    @Provides
    fun providesAnalyticsHelper(context: Context): IAnalyticsHelper =
        AnalyticsHelper(context)

    /**
     * Preference file and key names. Renaming any of them orphans the values stored under the old
     * name.
     */
    companion object {
        private const val PREFERENCES = "statPreferences"
        private const val NOT_FIRST_LAUNCH = "not_first_launch"
        private const val APP_LAUNCH = "app_launch"
        private const val ENTER_SCHEDULE = "enter_schedule"
        private const val ROUTE_PREVIOUS_SEARCH = "route_previous_search"
    }
}
