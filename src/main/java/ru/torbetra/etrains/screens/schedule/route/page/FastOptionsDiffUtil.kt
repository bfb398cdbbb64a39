/*
 * Tells the RecyclerView list differ how to match fast-option items. Two items count as the same
 * item when both are one of the same four types (Push, TariffCalculatorItem, AdventureBannerItem
 * or Slide), and their contents match when they are equal by ==. An item of any other type never
 * matches, so it is redrawn on each list update.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.etrains.data.FastOptionItem
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.TariffCalculatorItem
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.remoteconfig.customslide.Slide

class FastOptionsDiffUtil : DiffUtil.ItemCallback<FastOptionItem>() {
    override fun areContentsTheSame(oldItem: FastOptionItem, newItem: FastOptionItem): Boolean {
        return when (oldItem) {
            is Push -> oldItem == newItem
            is TariffCalculatorItem -> oldItem == newItem
            is AdventureBannerItem -> oldItem == newItem
            is Slide -> oldItem == newItem
            else -> false
        }
    }

    /**
     * Matching goes by type alone, not by any id, so a Push in the old list pairs with a Push in
     * the new list whatever its fields hold.
     */
    override fun areItemsTheSame(oldItem: FastOptionItem, newItem: FastOptionItem): Boolean {
        return when (oldItem) {
            is Push -> newItem is Push
            is TariffCalculatorItem -> newItem is TariffCalculatorItem
            is AdventureBannerItem -> newItem is AdventureBannerItem
            is Slide -> newItem is Slide
            else -> false
        }
    }
}
