/*
 * Opens the legacy SQLite database so that its version check can carry old history data into
 * Realm. init first sets Realm's default configuration and checks that the default instance opens.
 * If opening fails, it deletes the Realm file. It then opens SQLite, which makes SQLiteOpenHelper
 * call onCreate or onUpgrade. onUpgrade runs the version steps through HistoryHelper and
 * StationsHelper, then copies route and station history into Realm and sets two companion flags.
 * Realm must be configured before SQLite is opened, because migrateToRealm uses the default
 * instance.
 */
package ru.torbetra.etrains.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper

import io.realm.Realm
import io.realm.RealmConfiguration

import ru.torbetra.etrains.data.db.migration.EtrainRealmMigration
import ru.torbetra.etrains.data.mappers.OldDbMapperExtensions.asRouteSchedule
import ru.torbetra.etrains.data.mappers.OldDbMapperExtensions.asStationSchedule
import ru.torbetra.etrains.helpers.db.HistoryHelper
import ru.torbetra.etrains.helpers.db.StationsHelper

import timber.log.Timber

class DbHelper(private val context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    private val TAG = javaClass.simpleName

    /**
     * Maps both history lists to Realm models and writes them in one transaction, so either both
     * lists land or neither does.
     */
    private fun migrateToRealm(history: HistoryHelper) {
        val routeSchedules = history.byRoute.map { it.asRouteSchedule() }
        val stationSchedules = history.byStation.map { it.asStationSchedule() }

        // The flags are set before the write, so they reflect the mapped history even when the
        // transaction throws.
        isRouteScheduleNotEmpty = routeSchedules.isNotEmpty()
        isStationScheduleNotEmpty = stationSchedules.isNotEmpty()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(routeSchedules)
                it.insertOrUpdate(stationSchedules)
            }
        }
    }

    /**
     * A fresh install has no legacy data to carry over, so nothing is migrated here.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        Timber.tag(TAG).i("No database found")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Timber.tag(TAG).i("Upgrade from version $oldVersion to $newVersion")

        // The steps add up. From version 55 the code runs upgradeTo60, then both version-68 steps,
        // then the migration. From 65 it runs only the 68 steps and the migration. From 69 it runs
        // only the migration.
        if (oldVersion < DB_VERSION) {
            val helper = HistoryHelper(context, db)
            if (oldVersion < 60) {
                helper.upgradeTo60()
            }
            if (oldVersion < 68) {
                helper.upgradeTo68()
                StationsHelper.upgradeTo68(db)
            }
            // Runs after the version steps, on the same HistoryHelper.
            migrateToRealm(helper)
        }
    }

    companion object {
        private const val DB_NAME = "etrains"
        private const val DB_VERSION = 70

        /**
         * Written only by migrateToRealm, so it stays false in any process where no upgrade ran.
         */
        var isRouteScheduleNotEmpty = false

        var isStationScheduleNotEmpty = false

        /**
         * Builds a new config on each call. The same settings serve both as the default and for
         * deleteRealm, so both target the same file.
         */
        private fun defaultConfig(): RealmConfiguration = RealmConfiguration.Builder()
            .schemaVersion(27)
            .allowWritesOnUiThread(true)
            .migration(EtrainRealmMigration())
            .build()

        fun init(context: Context) {
            Realm.init(context)
            Realm.setDefaultConfiguration(defaultConfig())
            // Opening the default instance applies EtrainRealmMigration. If this throws, the file
            // is deleted so that a later open starts from an empty Realm.
            val defaultInstance = try {
                Realm.getDefaultInstance()
            } catch (e: Exception) {
                Timber.e(e, "Error initializing Realm")
                Realm.deleteRealm(defaultConfig())
                null
            }
            // The instance is only opened as a check and is closed at once.
            defaultInstance?.close()


            // Reading readableDatabase opens the file, and that open is what lets SQLiteOpenHelper
            // run onCreate or onUpgrade. An SQLiteException from it is swallowed.
            val helper = DbHelper(context)
            try {
                helper.readableDatabase.execSQL("")
            } catch (ignored: SQLiteException) {
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } finally {
                // The helper is not kept, so its connection is released here.
                helper.close()
            }
        }
    }
}
