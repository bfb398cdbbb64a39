/*
 * Runs one-time library setup in a fixed order. The steps are map kit, background clock sync with
 * Joda-Time, database init followed by a migration the caller supplies, and scheduling of Realm
 * database cleanup. The caller passes an event-sending callback and a migration lambda, so this
 * class depends on neither the analytics nor the settings code.
 */
package ru.torbetra.etrains.app

import android.content.Context
import com.lyft.kronos.KronosClock
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid
import ru.torbetra.etrains.app.mapkit.MapKitInitializer
import ru.torbetra.etrains.data.db.DbHelper
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerScheduler

class LibraryInitializer @Inject constructor(
    private val kronosClock: KronosClock,
    private val realmDatabaseCleanerScheduler: RealmDatabaseCleanerScheduler,
    private val mapKitInitializer: MapKitInitializer
) {

    fun initLibs(
        applicationContext: Context,
        sendSimpleEvent: (String) -> Unit,
        migrateDb: () -> Unit
    ) {
        initYandexMapKit()
        initializeTimeAndDebugLibraries(applicationContext, sendSimpleEvent)
        initDb(applicationContext, migrateDb)
        // Cleanup is scheduled only after DbHelper has been initialised and migrated.
        initDatabaseMaintenance(applicationContext)
    }

    private fun initDatabaseMaintenance(applicationContext: Context) {
        realmDatabaseCleanerScheduler.initialize(applicationContext)
    }

    private fun initYandexMapKit() = mapKitInitializer.init()

    private fun initializeTimeAndDebugLibraries(
        applicationContext: Context,
        sendSimpleEvent: (String) -> Unit
    ) {
        // A failed clock sync is reported as an event instead of crashing startup. Joda-Time still
        // initialises afterwards.
        try {
            kronosClock.syncInBackground()
        } catch (e: Exception) {
            e.printStackTrace()
            sendSimpleEvent("ntp_sync_init_error")
        }
        JodaTimeAndroid.init(applicationContext)
    }

    private fun initDb(applicationContext: Context, migrateDb: () -> Unit) {
        DbHelper.init(applicationContext)
        // The migration runs right after DbHelper.init, because a migration such as
        // AppPresenterImpl.migrate reads DbHelper's cache flags.
        migrateDb()
    }
}
