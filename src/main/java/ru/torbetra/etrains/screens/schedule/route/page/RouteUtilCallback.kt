/*
 * Tells the list adapter's diff which rows are the same item and whether a row must be rebound.
 * Every FastOptionsContainer counts as one single item compared by equality, and every other row
 * is matched by key and then compared field by field.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.FastOptionsContainer

class RouteUtilCallback : DiffUtil.ItemCallback<Heterogeneous>() {

    /**
     * For containers, the result rests wholly on their equality.
     */
    override fun areContentsTheSame(oldItem: Heterogeneous, newItem: Heterogeneous): Boolean {
        if (oldItem is FastOptionsContainer && newItem is FastOptionsContainer) {
            return oldItem == newItem
        }

        // Данный метод вызывается только если areItemsTheSame возвращает true
        // Мы хотим, чтобы при любом изменении в рейсе происходил ребинг вьюхолдера
        return oldItem.displayTimeFrom == newItem.displayTimeFrom &&
                oldItem.displayTimeTo == newItem.displayTimeTo &&
                oldItem.factualType == newItem.factualType &&
                newItem.factualType == null &&
                oldItem.platformFrom == newItem.platformFrom &&
                oldItem.platformTo == newItem.platformTo &&
                oldItem.platformFromPlatformList == newItem.platformFromPlatformList &&
                oldItem.platformToPlatformList == newItem.platformToPlatformList &&
                oldItem.variantType == newItem.variantType &&
                oldItem.firstCancelledRouteStationName == newItem.firstCancelledRouteStationName &&
                oldItem.lastCancelledRouteStationName == newItem.lastCancelledRouteStationName &&
                oldItem.type == newItem.type &&
                oldItem.priceOffice == newItem.priceOffice &&
                oldItem.priceTroika == newItem.priceTroika &&
                oldItem.isLastItem != newItem.isLastItem
    }

    /**
     * Any two FastOptionsContainer items count as the same item, so a changed container is updated
     * in place instead of being removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Heterogeneous, newItem: Heterogeneous): Boolean {
        if (oldItem is FastOptionsContainer && newItem is FastOptionsContainer) return true

        // Other rows keep their identity through key, so a trip whose times or platforms change is
        // matched and then checked by areContentsTheSame.
        return oldItem.key == newItem.key
    }

}
