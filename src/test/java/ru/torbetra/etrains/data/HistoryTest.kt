/*
 * Exercises the schedule history kept by DbHelper's database through the app's sync and repo
 * classes. The tests cover routes saved and marked favourite, a favourite carried over from an old
 * SQLite database, and trimming of the station history.
 */
package ru.torbetra.etrains.data

import android.app.Application
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.etrains.AppTestRunner
import ru.torbetra.etrains.data.db.DbHelper
import ru.torbetra.etrains.data.mappers.ScheduleSync
import ru.torbetra.etrains.data.mappers.route.RouteScheduleSync
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.repos.ScheduleRepo
import ru.torbetra.etrains.helpers.db.clearStationSchedulesList

/**
 * The plain Application does not set up the database, so each test calls DbHelper.init itself.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class HistoryTest {

    @Test
    fun aSeenRouteIsKeptAndMarkedFavouriteInTheHistory() {
        DbHelper.init(RuntimeEnvironment.getApplication())
        val sync = RouteScheduleSync()

        // The id joins the two station codes with an underscore, e.g. 2000001_2000005.
        sync.saveToDb(RouteSchedule(id = "2000001_2000005", stationNameFrom = "Москва (Курский вокзал)",
            stationNameTo = "Подольск", stationNumberFrom = 2000001, stationNumberTo = 2000005))
        sync.changeFavorite(2000001, 2000005)
        // toList collects every route schedule into one list, and blockingGet waits for it.
        val history = ScheduleRepo(ScheduleSync()).routeSchedules.toList().blockingGet()

        assertEquals(listOf("Подольск"), history.map { it.stationNameTo })
        assertTrue(history.single().isFavorite)
        // The schedule was built without a lastSeen, so a positive value means saving stamped it.
        assertTrue(history.single().lastSeen > 0)
    }

    @Test
    fun favouriteRoutesOfADatabaseOlderThanVersion60MoveIntoTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        // An etrains SQLite database at version 59, below 60, exists before DbHelper.init runs.
        // The assertion expects init to carry the favourite row's alias into the route history.
        app.openOrCreateDatabase("etrains", 0, null).use {
            it.execSQL("CREATE TABLE history (station_from INTEGER, province VARCHAR(20), station_to INTEGER, is_favorite INTEGER, alias VARCHAR(100), request_time VARCHAR(100))")
            it.execSQL("INSERT INTO history VALUES (2000001, 'msk', 2000005, 1, 'На дачу', '')")
            it.version = 59
        }
        DbHelper.init(app)

        assertEquals(listOf("На дачу"), ScheduleRepo(ScheduleSync()).routeSchedules.toList().blockingGet().map { it.alias })
    }

    @Test
    fun theThirtyLastSeenStationsStayInTheHistory() {
        DbHelper.init(RuntimeEnvironment.getApplication())
        // Stations 1 to 31 are inserted, each with lastSeen equal to its number.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate((1..31).map { n -> StationSchedule(directionId = "$n", lastSeen = n.toLong()) }) }
        }

        // Expected to keep the 30 most recently seen: of lastSeen 1..31, only 1 goes.
        clearStationSchedulesList()

        val kept = Realm.getDefaultInstance().use { realm -> realm.where(StationSchedule::class.java).findAll().map { it.lastSeen } }
        // Sorted because the query's order is not what is being checked.
        assertEquals((2L..31L).toList(), kept.sorted())
    }
}
