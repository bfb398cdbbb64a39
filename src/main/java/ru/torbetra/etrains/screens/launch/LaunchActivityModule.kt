/*
 * Dagger module for the launch screen. It supplies the view it was built with and an unscoped
 * presenter. It also supplies a flag kept in its own private preferences file, and a routine that
 * moves stored schedules from one station id to another in Realm. The flag and the routine are
 * anonymous implementations held per screen scope.
 */
package ru.torbetra.etrains.screens.launch

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Named
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.di.ScreenScope

@Module
class LaunchActivityModule(private val view: LaunchActivityContract.View) {

    @Provides
    fun providesPresenter(view: LaunchActivityContract.View, statManager: BaseStatManager, appPref: BaseAppPrefs): LaunchActivityContract.Presenter = LaunchActivityPresenter(view, statManager, appPref)

    @Provides @ScreenScope fun providesView(): LaunchActivityContract.View = view

    @Provides
    @Named(UPDATED_HISTORY_PREF)
    fun providesPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(UPDATED_HISTORY_PREF, Context.MODE_PRIVATE)
    }

    @Provides
    @ScreenScope
    fun providesUpdateHistoryPref(@Named(UPDATED_HISTORY_PREF) pref: SharedPreferences): UpdateHistoryPref {
        // The flag reads false until saveUpdatedCache writes it, and nothing here sets it back.
        return object: UpdateHistoryPref{
            override fun isUpdatedCache(): Boolean {
                return pref.getBoolean(IS_UPDATED, false)
            }

            override fun saveUpdatedCache() {
                pref.edit()
                        .putBoolean(IS_UPDATED,true)
                        .apply()
            }

        }
    }

    @Provides
    @ScreenScope
    fun providesUpdateHistorySync(): UpdateHistorySync {
        return object : UpdateHistorySync {

            override fun updateSchedule(scheduleId: String, scheduleName: String, newScheduleId: String) {
                // use closes the Realm instance after the block, even if a step throws; both ids
                // are parsed with toInt, which throws NumberFormatException for non-numeric text.
                Realm.getDefaultInstance().use { realm ->
                    val routeSchedules: MutableList<RouteSchedule> =
                            realm.where(RouteSchedule::class.java).equalTo(stationNumberFrom, scheduleId.toInt()).or()
                                    .equalTo(stationNumberTo, scheduleId.toInt())
                                    .findAll()
                                    .run(realm::copyFromRealm)

                    // Routes were copied out as unmanaged objects, so they can be edited outside a
                    // transaction. A route whose from-name equals scheduleName gets a new
                    // from-number, and every other matched route gets a new to-number; e.g.
                    // renaming id 5 to 9 on route 5→7 matched by its from-name gives 9→7.
                    routeSchedules.forEach {
                        if (scheduleName == it.stationNameFrom) {
                            it.stationNumberFrom = newScheduleId.toInt()
                        } else {
                            it.stationNumberTo = newScheduleId.toInt()
                        }
                    }

                    // All edited routes are written back in one transaction, updating rows with
                    // the same primary key instead of adding copies.
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(routeSchedules)
                    }

                    val stationSchedules: MutableList<StationSchedule> =
                            realm.where(StationSchedule::class.java).equalTo(directionId, scheduleId).findAll()
                                    .run(realm::copyFromRealm)

                    stationSchedules.forEach {
                        it.directionId = newScheduleId

                        // A fresh object carrying only these six fields is what gets stored,
                        // holding the new directionId.
                        val stationSchedule = StationSchedule().apply {
                            directionId = it.directionId
                            directionName = it.directionName
                            isFavorite = it.isFavorite
                            alias = it.alias
                            lastSeen = it.lastSeen
                            updateTime = it.updateTime
                        }

                        // One transaction per station: the row still found under the old id is
                        // deleted first, so after the insert only the record under newScheduleId
                        // remains.
                        realm.executeTransaction {
                            realm.where(StationSchedule::class.java).equalTo(directionId, scheduleId).findFirst()?.deleteFromRealm() // don't simplify

                            realm.copyToRealmOrUpdate(stationSchedule)
                        }

                    }
                }
            }
        }
    }


    companion object {
        private const val UPDATED_HISTORY_PREF = "update_history"
        private const val IS_UPDATED = "IS_UPDATED"

        private const val directionId = "directionId"
        private const val stationNumberFrom = "stationNumberFrom"
        private const val stationNumberTo = "stationNumberTo"
    }
}
