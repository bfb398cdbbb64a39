/*
 * Pairs view delegates with asynchronous list diffing, and offers a hook that fires once a new
 * list has been committed.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem

open class DiffDelegationAdapter constructor(
    delegates: Array<out AdapterDelegate<List<ListItem>>>,
    diffCallback: DiffUtil.ItemCallback<ListItem>
) : AsyncListDifferDelegationAdapter<ListItem>(diffCallback, *delegates) {

    /**
     * The distinct view types that the registered delegates map to, computed on first access.
     */
    val viewTypes by lazy { delegates.mapTo(mutableSetOf()) { delegatesManager.getViewType(it) } }

    fun setItemsWithCallback(
        items: List<ListItem>,
        onCommit: () -> Unit
    ) {
        // Runs after the diff is applied.
        differ.submitList(items) { onCommit() }
    }
}
