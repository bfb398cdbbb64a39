/*
 * Per-view-type prefetch settings that PrefetchRecycledViewPool uses to bound its pool and passes
 * on to AsyncViewHolderCreator.
 */
package ru.torbetra.foundation.presentation.ui.recyclerview.prefetcher

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A count below the pool's default limit never lowers the bound, because maxOf keeps the larger
 * value.
 */
data class ViewHolderPrefetchingParams(
    val viewType: Int,
    val count: Int,
    val viewHolderProducer: (ViewGroup, Int) -> RecyclerView.ViewHolder
)
