/*
 * Binds one list item that holds a horizontal list of hints. When show is true, the item is made
 * visible at full width, the inner list gets spacing once, a new adapter and, if given, a drag
 * listener. When show is false, the item is hidden and shrunk to 0×0 so it takes no space. The
 * same holder can be rebound either way.
 */
package ru.torbetra.core.design_core.feed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.core.design_core.FeedHint
import ru.torbetra.core.design_core.FeedHintsAdapter
import ru.torbetra.core.design_core.HorizontalSpacesItemDecoration
import ru.torbetra.core.design_core.R

/**
 * A value in dp, turned into pixels with the item's context when the decoration is created.
 */
const val HORIZONTAL_PADDING = 10f

class HintsViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    internal fun bind(
        feedHints: List<FeedHint>,
        scrollListener: (() -> Unit)? = null,
        show: Boolean = true,
    ) {
        // The cast requires the item to be laid out by a RecyclerView.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (show) {
            itemView.visibility = View.VISIBLE
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            itemView.findViewById<RecyclerView>(R.id.rvFeedHints).let { feedHintList ->
                addSpaceItemDecoration(feedHintList, feedHintList.itemDecorationCount)
                // A new adapter is created on every bind, which replaces the old list contents.
                feedHintList.adapter = FeedHintsAdapter(feedHints)
                setScrollListener(feedHintList, scrollListener)
            }
        } else {
            itemView.visibility = View.GONE
            // Visibility GONE alone is not enough here; setting the size to 0 also collapses the
            // item's slot.
            layoutParams.height = 0
            layoutParams.width = 0
        }
    }

    private fun setScrollListener(recyclerView: RecyclerView, scrollListener: (() -> Unit)?) {
        // setOnScrollListener replaces the earlier listener only when one is given, so passing
        // null keeps any listener from a previous bind.
        scrollListener?.let {
            recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires once each time the user starts dragging, not on every scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        it.invoke()
                    }
                }
            })
        }
    }

    private fun addSpaceItemDecoration(recyclerView: RecyclerView, decorationCount: Int) {
        if (decorationCount == 0) {
            recyclerView.addItemDecoration(
                HorizontalSpacesItemDecoration(
                    UiUtils.dpToPx(itemView.context, HORIZONTAL_PADDING).toInt()
                )
            )
        }
    }
}
