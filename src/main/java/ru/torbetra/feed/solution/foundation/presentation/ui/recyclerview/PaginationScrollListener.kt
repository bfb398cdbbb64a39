/*
 * Calls loadNextPage when the last visible row comes within visibleThreshold rows of the adapter's
 * end. The check runs after each scroll delta and again when scrolling stops. The callback fires
 * on every such event while the condition holds, so it must tolerate repeated calls.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PaginationScrollListener @JvmOverloads constructor(
    private val adapter: RecyclerView.Adapter<*>,
    private val visibleThreshold: Int = 5,
    private val loadNextPage: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If the layout manager is not a LinearLayoutManager or a subclass of it, this cast
            // throws; if there is no layout manager, the check is skipped.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = adapter.itemCount

                // Check if we should load more items
                if (lastVisibleItemPosition >= totalItemCount - visibleThreshold) {
                    loadNextPage()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            // Check if we should load more items
            if (lastVisibleItemPosition >= adapter.itemCount - visibleThreshold) {
                loadNextPage()
            }
        }
    }
}
