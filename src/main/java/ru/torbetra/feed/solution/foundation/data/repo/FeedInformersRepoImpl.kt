/*
 * Keeps the latest list of static informers in a state flow that is fed by one background
 * pipeline. preload clears the state to null and passes the request to a channel. The collector
 * started in init loads informers for that request and publishes only those marked static. get
 * suspends until a non-null list is present.
 */
package ru.torbetra.feed.solution.foundation.data.repo

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

public class FeedInformersRepoImpl @Inject constructor(
    private val coroutineScope: SolutionCoroutineScope,
    private val informersApi: InformersFeature.CoreApi
) : FeedInformersRepo {

    /**
     * Null means there is no result yet for the latest preload, and get keeps waiting while the
     * value is null.
     */
    private val mutableStateFlow: MutableStateFlow<List<Informer>?> =
        MutableStateFlow(initialValue = null)

    // Only the most recent pending request is kept
    private val requestChannel: Channel<InformerRequest> =
        Channel(capacity = Channel.RENDEZVOUS, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        coroutineScope.launch {
            requestChannel
                .consumeAsFlow()
                .mapLatest { request ->
                    informersApi.getInformers(request = request)
                }
                .collect { allInformers ->
                    mutableStateFlow.emit(
                        value = allInformers
                            .filterTo(destination = mutableListOf()) { informer ->
                                informer.isStatic
                            }
                    )
                }
        }
    }

    override suspend fun get(): List<Informer> =
        mutableStateFlow
            .filterNotNull()
            .first()

    override fun preload(request: InformerRequest) {
        coroutineScope.launch {
            mutableStateFlow.emit(value = null)
            requestChannel.send(element = request)
        }
    }
}
