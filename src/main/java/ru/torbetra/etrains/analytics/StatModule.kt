/*
 * Dagger module for analytics. It provides a dedicated preferences file, a StatPreferences view
 * over it, StatTracker as the BaseTracker and StatManager as the BaseStatManager. StatManager is
 * built on the tracker and StatPreferences, and StatPreferences keeps launch and schedule
 * timestamps between sessions.
 */
package ru.torbetra.etrains.analytics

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

@Suppress("TooManyFunctions", "EmptyFunctionBlock")
@Module
class StatModule {

    @Provides
    @Named("statPreferences")
    fun providesPreferences(context: Context): SharedPreferences = context.getSharedPreferences(PREFERENCES, 0)

    @Provides
    fun providePreferencesManager(@Named("statPreferences") preferences: SharedPreferences): StatPreferences =
        object : StatPreferences {
            // Reads and sets the flag in one call: the first call ever returns false and records
            // true, and every later call returns true.
            override fun isNotFirstLaunch(): Boolean {
                val result = preferences.getBoolean(NOT_FIRST_LAUNCH, false)
                if (!result) preferences.edit().putBoolean(NOT_FIRST_LAUNCH, true).apply()
                return result
            }

            // Returns the stored time, or 0 if none, then overwrites it with now; calls at t=100
            // and t=250 return 0, then 100.
            override fun getPrevLaunchDate(): Long {
                val result = preferences.getLong(APP_LAUNCH, 0L)
                preferences.edit().putLong(APP_LAUNCH, System.currentTimeMillis()).apply()
                return result
            }

            // Returns a stored millisecond timestamp, not a day count, using the same
            // read-then-overwrite pattern.
            override fun getDaysFromTodayPreviousRoute(): Long {
                val result = preferences.getLong(ROUTE_PREVIOUS_SEARCH, 0L)
                preferences.edit().putLong(ROUTE_PREVIOUS_SEARCH, System.currentTimeMillis()).apply()
                return result
            }

            override fun saveEnterScheduleTime(type: String) {
                // Appends type to the key, so each type keeps its own timestamp; type "a" uses the
                // key "enter_schedulea".
                preferences.edit().putLong(ENTER_SCHEDULE + type, System.currentTimeMillis()).apply()
            }

            override fun getElapsedScheduleTime(type: String): Long {
                // Returns the saved entry time itself, or 0 if none was saved, without subtracting
                // it from the current time.
                return preferences.getLong(ENTER_SCHEDULE + type, 0)
            }
        }

    @Provides
    fun provideTracker(
        abExperimentRepo: AbExperimentRepo,
        pushTokenPref: PushTokenPref,
        analyticsHelper: IAnalyticsHelper
    ): BaseTracker = StatTracker(
        abExperimentRepo,
        pushTokenPref,
        analyticsHelper
    )

    @Provides
    fun providesAnalyticsHelper(context: Context): IAnalyticsHelper = AnalyticsHelper(context)

    @Provides
    @Suppress("LongParameterList")
    fun provideStatManager(
        statPreferences: StatPreferences,
        tracker: BaseTracker,
        appInstallInfoProvider: AppInstallInfoProvider
    ): BaseStatManager = StatManager(
        statPreferences,
        tracker,
        appInstallInfoProvider
    )

    companion object {
        private const val APP_LAUNCH = "app_launch"
        private const val ENTER_SCHEDULE = "enter_schedule"
        private const val NOT_FIRST_LAUNCH = "not_first_launch"
        private const val PREFERENCES = "statPreferences"
        private const val ROUTE_PREVIOUS_SEARCH = "route_previous_search"
    }
}
