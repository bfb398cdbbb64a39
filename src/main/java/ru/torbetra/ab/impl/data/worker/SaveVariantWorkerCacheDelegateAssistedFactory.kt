/*
 * Lets Dagger build a cache delegate for each run from the worker's parsed input data.
 */
package ru.torbetra.ab.impl.data.worker

import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface SaveVariantWorkerCacheDelegateAssistedFactory {

    fun create(workData: SaveVariantWorker.WorkData): SaveVariantWorkerCacheDelegate
}
