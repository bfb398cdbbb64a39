/*
 * Declares the domain contract that turns an informer request into an immutable list of informers.
 */
package ru.torbetra.foundation.feature.informers.domain.repo

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

internal interface InformerRepo {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun get(request: InformerRequest): ImmutableList<Informer>
}
