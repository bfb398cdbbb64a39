/*
 * Adds a lazily computed set of its delegates' distinct view types to the plain-list delegation
 * adapter.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem

open class ListDelegationAdapter<T : List<ListItem>>(
    vararg delegates: AdapterDelegate<T>
) : com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<T>(*delegates) {

    val viewTypes by lazy { delegates.mapTo(mutableSetOf()) { delegatesManager.getViewType(it) } }
}
