/*
 * Bundles the outside collaborators that the hotels feed core needs into one holder, so a caller
 * builds it once and passes it on as a single value. It covers the network client, a coroutine
 * scope, providers, configuration, a favourites repository and the stream of search parameters.
 */
package ru.torbetra.feed.hotels.core.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProviders
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * All eleven properties are read-only constructor parameters with no defaults, so every one must
 * be supplied at creation. The class is not a data class, so instances compare by identity and get
 * no copy method.
 */
public class HotelsFeedCoreDependencies(
    public val okHttpClient: OkHttpClient,
    public val coroutineScope: CoroutineScope,
    public val serverTypeProvider: ServerTypeProvider,
    public val informersCoreApi: InformersFeature.CoreApi,
    public val abCampaignsManager: SolutionAbCampaignsManager,
    public val searchIdProvider: SearchIdProvider,
    public val uxFeedbackDataStore: PreferencesDataSource,
    public val bduiProviders: FeedBduiProviders,
    public val hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
    public val hotelFavouritesRepository: HotelFavouritesRepository,
    public val feedSearchParamsFlow: Flow<FeedSearchParams>,
)
