/*
 * A DiffUtil callback for the platform list. Two PlatformGroups are the same item when their ids
 * match, and have equal contents when they compare equal.
 */
package ru.torbetra.etrains.screens.platform.page

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.etrains.data.models.entity.BasePlatformGroup
import ru.torbetra.etrains.data.models.entity.PlatformGroup

class PlatformUtilCallback : DiffUtil.ItemCallback<BasePlatformGroup>() {

    override fun areItemsTheSame(
        oldItem: BasePlatformGroup,
        newItem: BasePlatformGroup
    ): Boolean {
        if (oldItem is PlatformGroup && newItem is PlatformGroup) {
            // Ids identify the item; the voted flag belongs to its contents.
            return oldItem.id == newItem.id
        }
        // A pair in which either side is not a PlatformGroup is never the same item, so DiffUtil
        // removes the old row and inserts the new one.
        return false
    }

    override fun areContentsTheSame(
        oldItem: BasePlatformGroup,
        newItem: BasePlatformGroup
    ): Boolean {
        if (oldItem is PlatformGroup && newItem is PlatformGroup) {
            return oldItem == newItem
        }
        return false
    }

}
