/*
 * Runs single schedule jobs through repositories built directly or through their screen modules,
 * against the server that the test app's REST proxy reaches. blockingFirst and blockingGet make
 * each Rx call synchronous. Pure tests pin the ordering and equality of the entity types: entries
 * that tie keep their input order when sorted, a trip without a departure sorts before a timed
 * one, and ApprovedPlatform equality ignores its third argument. The platform tests write through
 * suggestPlatform or voteForPlatform before reading, so each read depends on the write before it.
 */
package ru.torbetra.etrains.data

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.EtrainsDataTestApp
import ru.torbetra.etrains.data.mappers.platforms.PlatformMapper
import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSyncImpl
import ru.torbetra.etrains.data.mappers.transfer.TransferMapper
import ru.torbetra.etrains.data.models.entity.ApprovedPlatform
import ru.torbetra.etrains.data.models.entity.Platform
import ru.torbetra.etrains.data.models.entity.PlatformGroup
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.Segment
import ru.torbetra.etrains.data.models.entity.TrainType
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.repos.PlatformRepo
import ru.torbetra.etrains.data.repos.TrainRouteRepoImpl
import ru.torbetra.etrains.data.repos.TransferRepo
import ru.torbetra.etrains.screens.platform.PlatformModule
import ru.torbetra.etrains.screens.schedule.station.page.di.DaggerStationSchedulePageDependencies
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorMapperImpl
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepoImpl

/** Schedule jobs through the app's repositories, built as their screen modules build them, against the schedule stand-in. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = EtrainsDataTestApp::class)
class ScheduleJobsTest {

    private val app = RuntimeEnvironment.getApplication() as EtrainsDataTestApp
    /**
     * This is a getter, so each use asks the component for the proxy again.
     */
    private val restApi get() = app.appComponent.provideRestApiProxy()

    @Test
    fun transfersJoinTwoLinesAtTheirCommonStation() {
        val trips = TransferRepo(restApi, TransferMapper()).getTransferTrips(2000001, 2000013, DATE).blockingFirst()

        assertEquals(true, trips.isNotEmpty())
        // Every trip must change at one station: the first leg arrives where the last leg departs.
        trips.forEach {
            assertEquals("Текстильщики", it.firstSegment!!.arrivalStation)
            assertEquals("Текстильщики", it.lastSegment!!.departureStation)
        }
    }

    @Test
    fun transfersAndTrainTypesThatTieKeepTheirOrderWhenSorted() {
        // the transfers list sorts by first departure, the route filters by position
        val departure = Pair(Date(0), false)
        val trips = listOf("Текстильщики", "Люблино").map { TransferTrip(firstSegment = Segment(departure, arrivalStation = it)) }
        assertEquals(trips, trips.sorted())
        val types = listOf(TrainType("express", "express", 0), TrainType("rex", "rex", 0))
        assertEquals(types, types.sorted())
    }

    @Test
    fun aTripWithoutADepartureTimeSortsBeforeATimedOne() {
        val trips = listOf(RouteTrip(code = "6001"), RouteTrip(code = "6003", fromTimestamp = Date(0)))
        assertEquals(trips, trips.sorted())
    }

    @Test
    fun platformsAndTripsThatTieKeepTheirOrderWhenSorted() {
        val platforms = listOf(ApprovedPlatform("1", null, null), ApprovedPlatform("2", null, null),
            Platform(date = DATE, userPlatform = "3"), Platform(date = DATE, userPlatform = "4"))
        // The expected order puts both Platform entries first and then the ApprovedPlatform ones,
        // each pair in its input order.
        assertEquals(platforms.drop(2) + platforms.take(2), platforms.sorted())
        val trips = listOf(RouteTrip(code = "6001", fromTimestamp = Date(0)), RouteTrip(code = "6003", fromTimestamp = Date(0)),
            RouteTrip(code = "6005"), RouteTrip(code = "6007"))
        // The untimed 6005 and 6007 come before the two trips timed at epoch 0, and each pair
        // keeps its order.
        assertEquals(trips.drop(2) + trips.take(2), trips.sorted())
    }

    @Test
    fun aTrainsRouteListsItsStops() {
        val component = app.appComponent
        val repo = TrainRouteRepoImpl(restApi, TrainRouteSyncImpl(component.provideRouteMainDataDao(),
            component.provideRouteVariantDataDao(), component.provideTrainRouteTransaction()))

        // body()!! fails the test if the response has no body.
        val route = repo.loadTrainRouteDataFromApi("6005", DATE).blockingGet().body()!!

        assertEquals(listOf(2000001, 2000002, 2000003, 2000004, 2000005),
            route.data!!.routeData!!.stationList.map { it.stationCode })
    }

    @Test
    fun aSuggestedPlatformIsListedForTheTrainAtTheStation() {
        val repo = PlatformRepo(restApi, PlatformMapper())

        // The suggestion must finish before the read, so blockingFirst waits for it.
        repo.suggestPlatform("7003", 2000003, DATE, "4").blockingFirst()
        val platforms = repo.getPlatforms("7003", 2000003, DATE).blockingFirst().platformList

        // filterIsInstance leaves out ApprovedPlatform entries, so the Platform entries must be
        // exactly the one suggested, "4".
        assertEquals(listOf("4"), platforms.filterIsInstance<Platform>().map { it.userPlatform })
    }

    @Test
    fun platformsOfADayAreListedAfterAVoteForALaterDay() {
        // as PlatformModule builds the platform screen's interactor
        val module = PlatformModule()
        val repo = PlatformRepo(restApi, PlatformMapper())
        val interactor = module.providesPlatformInteractor(repo,
            module.providesAdsRepo(app.appComponent.provideRemoteConfig(), module.providesAdsMapper()),
            module.provideAbCampaignsManager(app), app.appComponent.provideSettings())

        repo.suggestPlatform("7005", 2000003, DATE, "2").blockingFirst()
        // single() fails unless exactly one Platform exists for this train, station and day. Its
        // id is what the vote takes.
        val id = repo.getPlatforms("7005", 2000003, DATE).blockingFirst().platformList.filterIsInstance<Platform>().single().id
        // The vote is sent for NEXT_DATE, not for the day of the suggestion.
        repo.voteForPlatform(NEXT_DATE, id).blockingFirst()

        // The interactor's list for DATE must still hold a PlatformGroup for "2" after the vote
        // for the next day.
        val platforms = interactor.getPlatforms("7005", 2000003, DATE).blockingFirst()
        assertEquals(listOf("2"), platforms.filterIsInstance<PlatformGroup>().map { it.platform })
    }

    @Test
    fun approvedPlatformsWithOnePlatformOnTwoTracksDiffer() {
        assertNotEquals(ApprovedPlatform("1", "3", null), ApprovedPlatform("1", "4", null))
        // The third argument takes no part in equality.
        assertEquals(ApprovedPlatform("1", "3", null), ApprovedPlatform("1", "3", "по будням"))
    }

    @Test
    fun aStationsScheduleListsItsLinesAndTheTrainsOfOne() {
        // as StationSchedulePage builds its repository, and as its presenter loads then reads back the kept list
        val repo = DaggerStationSchedulePageDependencies.builder().context(app)
            .tutuIdCoreApi(EtrainsDataTestApp.Holder.tutuIdCoreApi).build().stationScheduleRepo

        // The load without a direction must finish before the directions are read back.
        repo.loadStationSchedule("2000003", null).blockingFirst()
        assertEquals(listOf("kursk", "ryazan"), repo.getStationDirections("2000003").blockingFirst().map { it.value })

        // The map turns the finished load into the (station, direction) pair that getStations
        // takes, chaining the load and the read in one stream.
        val kursk = repo.loadStationSchedule("2000003", "kursk").map { android.util.Pair("2000003", "kursk") }
            .flatMap(repo::getStations).blockingFirst()
        // 6001 is listed and 7001 is not, so only trains of the kursk direction are returned.
        assertEquals(true, kursk.any { it.hash == "6001" })
        assertEquals(false, kursk.any { it.hash == "7001" })
    }

    @Test
    fun tariffsOfARouteArePricedByTheZonesTravelled() {
        val info = TariffCalculatorRepoImpl(restApi, TariffCalculatorMapperImpl()).loadTariffs(2000001, 2000005, DATE).blockingGet()

        // first() throws if there is no one-time tariff for the ticket office.
        val once = info.tariffInfo.first { it.tariffType == "once" && it.paymentType == "ticket_office" }
        assertEquals("126", once.amount)
    }

    private companion object {
        /**
         * These are date strings in the format the repositories take, and NEXT_DATE is the
         * following day.
         */
        const val DATE = "2026-12-16"
        const val NEXT_DATE = "2026-12-17"
    }
}
