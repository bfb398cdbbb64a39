/*
 * Checks RouteScheduleRepo as RouteScheduleModule wires it, using the app component's REST proxy
 * and DAO. A route load fetches the schedule and stores it, and its trips are then read back by
 * the main trip hash and the date. With ScheduleStandin stopped, the load fails and nothing is
 * stored for the pair.
 */
package ru.torbetra.etrains.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.EtrainsDataTestApp
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.di.modules.PlatformHelperModule
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams
import standin.ScheduleStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = EtrainsDataTestApp::class)
class RouteScheduleTest {

    /**
     * The runner installs EtrainsDataTestApp, so this cast holds, and its appComponent supplies
     * the dependencies below.
     */
    private val app = RuntimeEnvironment.getApplication() as EtrainsDataTestApp

    /** The repository as the schedule screens' components build it from RouteScheduleModule and AppComponent. */
    private val repo: RouteScheduleRepo = RouteScheduleModule().run {
        val component = app.appComponent
        createRouteScheduleRepo(
            component.provideRestApiProxy(),
            routeScheduleMapper(PlatformHelperModule().providePlatformHelper(app)),
            routeScheduleSync(),
            component.provideRouteScheduleDao()
        )
    }

    @Test
    fun aRoutesScheduleForADateComesFromTheServerAndIsKept() {
        val params = RouteScheduleParams(2000001, 2000005, "2026-12-16")
        val schedule = repo.loadRouteSchedule(params).blockingGet()

        assertEquals("Подольск", schedule.stationNameTo)
        // The !! fails the test if the load stored nothing for this station pair.
        val kept = repo.getRouteSchedule(2000001, 2000005).blockingGet()!!
        assertEquals(schedule.mainTripHash, kept.mainTripHash)
        // The stored schedule's mainTripHash is the key for the trips, read for the same date that
        // was loaded.
        val trains = repo.getRouteTrips(kept.mainTripHash!!, params.date).blockingGet()
        // the Kursk line's trains from Kursky station to Podolsk
        assertEquals(listOf("6001", "6003", "6005", "6007", "6009"), trains.sortedBy { it.timeFrom }.map { it.code })
    }

    @Test
    fun withTheServerDownTheRepositoryReportsAnError() {
        // The finally block restarts ScheduleStandin, so later tests in the same process find it
        // running.
        ScheduleStandin.get().stop()
        try {
            // Mapping to Result, with onErrorReturn, turns the error into a value, so blockingGet
            // returns instead of throwing.
            val result = repo.loadRouteSchedule(RouteScheduleParams(2000011, 2000014, "2026-12-16"))
                .map { Result.success(it) }.onErrorReturn { Result.failure(it) }.blockingGet()
            assertTrue(result.isFailure)
            assertTrue(repo.getRouteSchedule(2000011, 2000014).isEmpty.blockingGet())
        } finally {
            ScheduleStandin.get().start()
        }
    }
}
