package ru.torbetra.etrains.screens.settings.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.Push

/**
 * Rows of the push subscriptions: a tap opens the interval sheet, the switch turns the
 * subscription on or off.
 */
class PushSettingsAdapter(
    private val onIntervalClickedListener: (Push) -> Unit,
    private val onSubscribeClickedListener: (Push, Boolean) -> Unit
) : ListAdapter<Push, PushViewHolder>(PushUtilCallback()) {

    fun setItems(items: List<Push>) {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushViewHolder =
        PushViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.push_item, parent, false))

    override fun onBindViewHolder(holder: PushViewHolder, position: Int) {
        holder.bindViews(getItem(position), onIntervalClickedListener, onSubscribeClickedListener)
    }
}
