/*
 * Parses the stations of region "msk" with SearchParser into a Room database from RoomModule, then
 * finds them by part of a name through SearchRepoImpl. When a stations file is written to filesDir
 * first, the parse returns exactly that file's stations, including a line with no last field. The
 * work runs on Schedulers.io, and blockingFirst waits for it.
 */
package ru.torbetra.etrains.data

import android.app.Application
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.etrains.AppTestRunner
import ru.torbetra.etrains.data.db.search.SearchParser
import ru.torbetra.etrains.di.modules.RoomModule
import ru.torbetra.etrains.screens.search.SearchRepoImpl

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class StationsDirectoryTest {

    @Test
    fun bundledStationsGoIntoRoomAndAreFoundByName() {
        val context = RuntimeEnvironment.getApplication()
        // Each test builds its own database from the application context.
        val dao = RoomModule().run { providesSuggestDao(providesDatabase(context)) }

        val parsed = SearchParser(dao, context).parseStations("msk").subscribeOn(Schedulers.io()).blockingFirst()
        val found = SearchRepoImpl(dao).getStations("текст").subscribeOn(Schedulers.io()).blockingFirst()

        // The bundled data for msk holds nine stations, and only 2000003 matches "текст".
        assertEquals(9, parsed.size)
        assertEquals(listOf(2000003), found.map { it.stationId })
        assertEquals("Курское", found.single().regionName)
    }

    @Test
    fun aStationWithoutSearchWordsIsKeptWithTheOthers() {
        val context = RuntimeEnvironment.getApplication()
        val dao = RoomModule().run { providesSuggestDao(providesDatabase(context)) }
        // the server's stations file; the second station has no search words
        File(context.filesDir, "stations.tutu").writeText(
            "msk,2000001,1,Москва (Курский вокзал),0,55.7575,37.6611,,100,курский вокзал москва\n" +
                "msk,2000002,1,Серп и Молот,0,55.7470,37.6820,,40\n"
        )

        val parsed = SearchParser(dao, context).parseStations("msk").subscribeOn(Schedulers.io()).blockingFirst()

        // The line without its last field is still parsed, and the stations keep file order.
        assertEquals(listOf(2000001, 2000002), parsed.map { it.stationId })
    }
}
