package ru.torbetra.etrains.screens.settings.push

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.etrains.data.models.entity.Push

/**
 * The item check returns true for any pair, so diffing treats each position as the same item;
 * contents are compared with equals.
 */
class PushUtilCallback : DiffUtil.ItemCallback<Push>() {
    override fun areItemsTheSame(oldItem: Push, newItem: Push): Boolean = true

    override fun areContentsTheSame(oldItem: Push, newItem: Push): Boolean = oldItem == newItem

}
