package ru.torbetra.etrains.screens.platform.page

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.etrains.data.models.entity.BasePlatformGroup
import ru.torbetra.etrains.data.models.entity.PlatformGroup

class PlatformUtilCallback : DiffUtil.ItemCallback<BasePlatformGroup>() {

    override fun areItemsTheSame(
        oldItem: BasePlatformGroup,
        newItem: BasePlatformGroup
    ): Boolean {
        // Items that are not PlatformGroup never match, so DiffUtil treats them as removed and
        // re-added.
        if (oldItem is PlatformGroup && newItem is PlatformGroup) {
            // Ids OR voted flags: two groups with different ids but equal voted values still count
            // as the same item.
            return (oldItem.id == newItem.id) or (oldItem.voted == newItem.voted)
        }
        return false
    }

    override fun areContentsTheSame(
        oldItem: BasePlatformGroup,
        newItem: BasePlatformGroup
    ): Boolean {
        if (oldItem is PlatformGroup && newItem is PlatformGroup) {
            // Relies on PlatformGroup's own equals.
            return oldItem == newItem
        }
        return false
    }

}
