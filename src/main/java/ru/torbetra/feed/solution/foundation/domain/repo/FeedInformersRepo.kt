/*
 * Feed informers source: suspending get returns the list, while preload starts a request without
 * suspending.
 */
package ru.torbetra.feed.solution.foundation.domain.repo

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

interface FeedInformersRepo {
    suspend fun get(): List<Informer>

    fun preload(request: InformerRequest)
}
