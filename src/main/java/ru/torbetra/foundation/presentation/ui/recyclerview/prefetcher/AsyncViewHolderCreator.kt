/*
 * Pre-creates view holders on the given scope. start() walks the prefetch bounds and, for each
 * view type, creates holders into a detached FrameLayout until that type's created count reaches
 * its bound. Each holder is reported with its creation time in nanoseconds. Holders that
 * RecyclerView creates itself add to the same count, so they reduce the work left.
 */
package ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Создаёт холдеры заранее, по одному за раз и уступая главный поток между ними, пока для каждого
 * типа не наберётся заданное [setPrefetchBound] количество. Холдеры, созданные RecyclerView
 * самостоятельно ([onViewHolderCreatedOutside]), засчитываются в это количество.
 */
internal class AsyncViewHolderCreator(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val onViewHolderCreated: (holder: RecyclerView.ViewHolder, creationTimeNs: Long) -> Unit,
) {

    private val parent = FrameLayout(context)
    private val prefetchingParams = mutableMapOf<Int, ViewHolderPrefetchingParams>()
    private val createdCounts = mutableMapOf<Int, Int>()
    private var job: Job? = null

    fun setPrefetchBound(params: ViewHolderPrefetchingParams) {
        prefetchingParams[params.viewType] = params
    }

    fun onViewHolderCreatedOutside(viewType: Int) {
        createdCounts[viewType] = (createdCounts[viewType] ?: 0) + 1
    }

    fun start() {
        // A second start() while a run is active does nothing. After stop() or completion, a new
        // run continues from the saved counts.
        if (job?.isActive == true) return
        job = coroutineScope.launch {
            // The bounds are copied first, so a bound set later is picked up only by the next
            // start().
            prefetchingParams.values.toList().forEach { params ->
                while ((createdCounts[params.viewType] ?: 0) < params.count) {
                    // Yielding before each holder lets other work run between creations, and it is
                    // where stop() cancels the run.
                    yield()
                    val startNs = System.nanoTime()
                    val holder = params.viewHolderProducer(parent, params.viewType)
                    createdCounts[params.viewType] = (createdCounts[params.viewType] ?: 0) + 1
                    onViewHolderCreated(holder, System.nanoTime() - startNs)
                }
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
