package androidx.recyclerview.widget

/*
 * App-side access to package-private members of RecyclerView's view pool, used by
 * ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher.PrefetchRecycledViewPool.
 */

/**
 * Counts the pool as attached to one more adapter, so RecyclerView does not clear it when an
 * adapter is swapped or detached.
 */
fun attachToPreventViewPoolFromClearing(pool: RecyclerView.RecycledViewPool) {
    pool.attach()
}

/**
 * Feeds the time a holder of [viewType] took to create into the pool's running average, which
 * RecyclerView's prefetch uses to decide whether a creation fits in a frame.
 */
fun RecyclerView.RecycledViewPool.factorInCreateTime(viewType: Int, createTimeNs: Long) {
    factorInCreateTime(viewType, createTimeNs)
}

/**
 * The view type a holder was created for, set before the holder is bound to any position.
 */
fun getViewType(holder: RecyclerView.ViewHolder): Int = holder.mItemViewType
