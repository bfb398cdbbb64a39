/*
 * Fetches informers from the remote API for a domain request and converts them to domain models.
 * The request is mapped to an alias or params API request, the matching endpoint is called, and
 * each returned informer goes through the informer mapper with a logger bound to that API request.
 * Any failure is logged as a warning, except a missing connection, and produces an empty list.
 */
package ru.torbetra.foundation.feature.informers.data.repo

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import retrofit2.HttpException
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.feature.informers.data.MappingLogger
import ru.torbetra.foundation.feature.informers.data.MappingLoggerImpl
import ru.torbetra.foundation.feature.informers.data.api.InformersApi
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByAliasMapper
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByParamsMapper
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.feature.informers.domain.repo.InformerRepo
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import kotlin.coroutines.cancellation.CancellationException

internal class InformerRepoImpl @Inject constructor(
    private val api: InformersApi,
    private val informerMapper: InformerMapper,
    private val byAliasRequestMapper: InformerRequestByAliasMapper,
    private val byParamsRequestMapper: InformerRequestByParamsMapper
) : InformerRepo {

    /**
     * Builds a new logger for each call, with the request's toString in its context text, so
     * warnings point back to the request that produced them.
     */
    private fun logger(request: Any): MappingLogger = MappingLoggerImpl("\nrequest: $request")

    override suspend fun get(request: InformerRequest): ImmutableList<Informer> {
        // Logger bound to the API request; falls back to the domain request if mapping failed
        var mappingLogger: MappingLogger? = null

        // Every failure, whether from mapping, the network or parsing, ends in an empty list;
        // only cancellation is passed on to the caller.
        return runCatching {
            when (request) {
                is InformerRequest.ByAlias -> {
                    val r = byAliasRequestMapper.map(request)
                    // Assigned only after the request mapper succeeds, so an exception inside the
                    // mapper leaves it null for the failure handler.
                    mappingLogger = logger(r)

                    // The alias endpoint yields one informer, so this branch always returns a
                    // single-element list.
                    persistentListOf(informerMapper.map(api.getByAlias(r), mappingLogger!!))
                }

                is InformerRequest.ByParams -> {
                    val r = byParamsRequestMapper.map(request)
                    mappingLogger = logger(r)

                    // Response informers are mapped in order into a builder; if any one fails to
                    // map, the whole call returns an empty list rather than a partial one.
                    api.getByParams(r).informers
                        .mapTo(immutableListBuilder<Informer>()) { informerMapper.map(it, mappingLogger!!) }
                        .build()
                }
            }
        }.onFailure {
            if (it is CancellationException) throw it
            // A missing connection still ends in an empty list, but nothing is logged.
            if (it is NoInternetException) return@onFailure

            if (mappingLogger == null) {
                mappingLogger = logger(request)
            }
            if (it is HttpException) {
                // The HTTP error body is added to the message; a missing response or body leaves
                // "null" in the text.
                mappingLogger!!.warning("An error occured when getting informers: ${it.response()?.errorBody()?.string()}", it)
            } else {
                mappingLogger!!.warning("An error occured when getting informers", it)
            }
        }.fold(
            onSuccess = { it },
            onFailure = { persistentListOf() },
        )
    }
}
