/*
 * Adapts AdapterDelegates list items to view holders backed by a ComposeView, configured by
 * caller-supplied lambdas. The on predicate picks the items this delegate handles, composeView
 * builds each view, and initializerBlock registers a holder's callbacks once at creation. Binding
 * stores the item on the holder and then runs the registered bind callback with payloads; recycle
 * and window events go to optional holder callbacks and do nothing when none is set.
 */
package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class DslComposeListAdapterDelegate<I : T, T : Any>(
    private val on: (item: T, items: List<T>, position: Int) -> Boolean,
    private val composeView: (parent: ViewGroup) -> ComposeView,
    private val initializerBlock: AdapterDelegateComposeViewHolder<I>.() -> Unit,
) : AbsListItemAdapterDelegate<I, T, AdapterDelegateComposeViewHolder<I>>() {

    override fun isForViewType(
        item: T,
        items: MutableList<T>,
        position: Int
    ): Boolean {
        return on(item, items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): AdapterDelegateComposeViewHolder<I> {
        // initializerBlock runs once per holder, before any item has been bound to it.
        return AdapterDelegateComposeViewHolder<I>(
            view = composeView(parent)
        ).apply(initializerBlock)
    }

    override fun onBindViewHolder(
        item: I,
        holder: AdapterDelegateComposeViewHolder<I>,
        payloads: MutableList<Any>
    ) {
        // Set before the bind callback runs, so that callback reads the item now being bound
        // rather than the previous one.
        holder._item = item
        holder._bind?.invoke(payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as AdapterDelegateComposeViewHolder<*>)._onViewRecycled?.invoke()
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // When no callback is registered, the base class decides.
        return (holder as AdapterDelegateComposeViewHolder<*>)._onFailedToRecycleView?.invoke()
            ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as AdapterDelegateComposeViewHolder<*>)._onViewAttachedToWindow?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as AdapterDelegateComposeViewHolder<*>)._onViewDetachedFromWindow?.invoke()
    }
}
