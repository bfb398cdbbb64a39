/*
 * Shows a short list as an endless carousel. With two or more items, the adapter reports
 * Int.MAX_VALUE positions and folds each one back to a real index by modulo before looking up
 * types, binding and ids. Attached RecyclerViews are tracked so that replacing the items recentres
 * each of them.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem

open class LoopDelegationAdapter(
    vararg delegates: AdapterDelegate<List<ListItem>>
) : ListDelegationAdapter<List<ListItem>>() {

    /**
     * The attach and detach callbacks fill and empty this list, and setItems scrolls every view in
     * it.
     */
    private val recyclers = mutableListOf<RecyclerView>()

    init {
        // Delegates are registered here because the superclass constructor receives none.
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    /**
     * With zero or one item the real count is kept, so a single item is not repeated.
     */
    override fun getItemCount(): Int =
        if (items.size > 1) Int.MAX_VALUE else items.size

    override fun getItemId(infinityPosition: Int) =
        super.getItemId(getRealPosition(infinityPosition))

    override fun getItemViewType(infinityPosition: Int) =
        delegatesManager.getItemViewType(items, getRealPosition(infinityPosition))


    /**
     * Maps a virtual position to an item index: with 3 items, position 7 gives 1. An empty list
     * gives 0 instead of dividing by zero.
     */
    fun getRealPosition(position: Int): Int {
        val count = items.size
        return if (count == 0) {
            count
        } else {
            position % count
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclers += recyclerView
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        infinityPosition: Int
    ) {
        delegatesManager.onBindViewHolder(
            items,
            getRealPosition(infinityPosition),
            holder,
            null
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        infinityPosition: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(items, getRealPosition(infinityPosition), holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  =
        delegatesManager.onCreateViewHolder(parent, viewType)


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclers -= recyclerView
    }

    override fun setItems(items: List<ListItem>?) {
        super.setItems(items)
        // With 3 items the target is INFINITY_MIDDLE + 3, because the middle divides evenly by 3,
        // and that position lands on item 0.
        recyclers.forEach { recyclerView ->
            recyclerView.scrollToPosition(getInitialScrollPosition())
        }
    }

    // Position near the middle of the virtual range that maps to the first item,
    // so the list can be scrolled in both directions.
    private fun getInitialScrollPosition(): Int =
        INFINITY_MIDDLE + items.size - getRealPosition(INFINITY_MIDDLE)

    companion object {
        private const val INFINITY_MIDDLE = Integer.MAX_VALUE / 2
    }
}
