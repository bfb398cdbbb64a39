package ru.torbetra.new_suggest

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.links.LinksTestApp
import ru.torbetra.new_suggest.data.data_source.network.RouteSuggestNetworkDataSourceImpl
import ru.torbetra.new_suggest.data.data_source.network.mapper.RouteSuggestNetworkMapper
import ru.torbetra.new_suggest.data.repository.RouteSuggestRepoImpl
import ru.torbetra.new_suggest.data.repository.mapper.SuggestedRouteMapper
import ru.torbetra.new_suggest.di.DataNetworkModule
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.new_suggest.domain.model.NewSuggestedRoute

@RunWith(IsolatedAppTestRunner::class)
@Config(application = LinksTestApp::class)
class SuggestSearchTest {

    @Test
    fun etrainSuggestFindsStationsByPrefixOfAnyWordOfTheirName() {
        // the suggest graph's data part, on the core component the story host hands it
        val core = RuntimeEnvironment.getApplication().getTutuCoreComponent()
        val config = NewSuggestConfig(
            appType = AppType.MONO_ETRAIN,
            direction = NewSuggestDirection.From,
            selectedProductType = NewSuggestProductType.ETRAIN,
            lastQuery = "",
            fromGeoId = null,
            searchHistoryRoutes = emptyList(),
            searchId = null,
        )
        val api = DataNetworkModule.provideRouteSuggestApi(
            core.okHttpClientFactory, core.okHttpClientFactory.defaultClient(), core.serverConfig,
            DataNetworkModule.provideJson(), config,
        )
        val repo = RouteSuggestRepoImpl(
            RouteSuggestNetworkDataSourceImpl(api, RouteSuggestNetworkMapper(), core.abCampaignsManager),
            SuggestedRouteMapper(GeoTypeMapper()),
        )

        fun search(prefix: String) = runBlocking {
            repo.search(AppType.MONO_ETRAIN, NewSuggestDirection.From, NewSuggestProductType.ETRAIN, null, prefix, null).first()
        }.map { it as NewSuggestedRoute.Etrain }

        val found = search("Мыт")
        assertEquals(listOf("Мытищи"), found.map { it.stationName })
        assertEquals("10004", found.single().etrainId!!.id)
        // names starting with the prefix first, then names with a word starting with it
        assertEquals(
            listOf("Петергоф (Новый Петергоф)", "Санкт-Петербург (Финляндский вокзал)", "Санкт-Петербург (Балтийский вокзал)"),
            search("петер").map { it.stationName },
        )
        assertTrue(search("zzz").isEmpty())
    }
}
