package ru.torbetra.etrains.data

import android.app.Application
import io.reactivex.schedulers.Schedulers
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
        val dao = RoomModule().run { providesSuggestDao(providesDatabase(context)) }

        val parsed = SearchParser(dao, context).parseStations("msk").subscribeOn(Schedulers.io()).blockingFirst()
        val found = SearchRepoImpl(dao).getStations("текст").subscribeOn(Schedulers.io()).blockingFirst()

        assertEquals(9, parsed.size)
        assertEquals(listOf(2000003), found.map { it.stationId })
        assertEquals("Курское", found.single().regionName)
    }
}
