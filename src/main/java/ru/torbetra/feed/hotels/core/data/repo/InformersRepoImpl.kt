/*
 * Loads informers for a request in the background and exposes the hotel-targeted ones as feed
 * informers tagged with the current search id. preload pushes each request into a replaying shared
 * flow, and a lazily started state flow turns every request into the static informers the API
 * returns. get maps that state for collectors, so preload may be called before anyone collects.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * One instance means every caller shares the same request stream and loaded state.
 */
@Singleton
class InformersRepoImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val informersApi: InformersFeature.CoreApi,
    private val searchIdProvider: SearchIdProvider,
) : InformersRepo {

    /**
     * Replays the latest request, so one emitted before the state below has a collector is still loaded.
     */
    private val requestSharedFlow = MutableSharedFlow<InformerRequest>(replay = 1)
    /**
     * Collection starts at the first collector of get and then runs in coroutineScope; mapLatest
     * cancels a load still running when a newer request arrives, and null means nothing has loaded
     * yet.
     */
    private val mutableStateFlow: StateFlow<List<Informer>?> = requestSharedFlow
        .mapLatest {
            informersApi.getInformers(it)
                .filter { informer -> informer.isStatic() }
        }
        .stateIn(coroutineScope, SharingStarted.Lazily, initialValue = null)

    private fun isSuitableForProduct(informer: Informer): Boolean {
        return informer.targets.any { it == Informer.Target.HOTEL }
    }

    private fun List<Informer>.mapToFeedInformers(): FeedInformers? {
        // Read on each mapping, so every emission carries the search id current at that moment.
        val searchId = searchIdProvider.get()

        return FeedInformers.createOrNull(
            searchId = searchId,
            informers = this.filter(::isSuitableForProduct),
            analyticRequest = InformerExtraAnalyticParams(
                from = NonEmptyString.unsafeCreate("hotels"),
                extraParams = mapOf(
                    "search_id" to searchIdProvider.get().nonEmptyValue.analyticsParam
                ),
                null,
            )
        )
    }

    override fun get(): Flow<FeedInformers> {
        // The initial null and any null result from createOrNull are dropped, so collectors wait
        // until the first load finishes.
        return mutableStateFlow.mapNotNull { it?.mapToFeedInformers() }
    }

    override fun preload(request: InformerRequest) {
        // Launching lets callers preload without suspending.
        coroutineScope.launch {
            requestSharedFlow.emit(request)
        }
    }
}
