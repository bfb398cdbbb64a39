package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder of [DslComposeListAdapterDelegate]: keeps the bound item and the callbacks that the
 * delegate's initializer block registers.
 */
class AdapterDelegateComposeViewHolder<I>(
    val view: ComposeView,
) : RecyclerView.ViewHolder(view) {

    var _item: Any? = null

    @Suppress("UNCHECKED_CAST")
    val item: I
        get() = _item as I

    var _bind: ((payloads: List<Any>) -> Unit)? = null
    var _onViewRecycled: (() -> Unit)? = null
    var _onFailedToRecycleView: (() -> Boolean)? = null
    var _onViewAttachedToWindow: (() -> Unit)? = null
    var _onViewDetachedFromWindow: (() -> Unit)? = null
}
