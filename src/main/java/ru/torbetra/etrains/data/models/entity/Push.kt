/*
 * Holds one push option entry as a mutable data class that fills both the Heterogeneous and
 * FastOptionItem contracts. Every constructor parameter has a default, so an instance can be built
 * with no arguments and then updated field by field.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.Date
import ru.torbetra.etrains.data.FastOptionItem
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

private const val DEFAULT: String = "push"

/**
 * Equality and hashCode come from the data class and cover every constructor property. The key,
 * displayTimeFrom, displayTimeTo and type properties default to "push".
 */
data class Push(
    var isFavouriteRoute: Boolean = false,
    var hash: String? = "",
    var timeFrom: String? = null,
    var timeTo: String? = null,
    var departureStation: String = "",
    var departureCode: Int = 0,
    var arrivalCode: Int = 0,
    var arrivalStation: String = "",
    var isActive: Boolean = false,
    var position: Int = 0,
    override var key: String? = "push",
    override var displayTimeFrom: String = "push",
    override var displayTimeTo: String = "push",
    override var code: String = "",
    override var factualInfo: FactualInfo = FactualInfo.Empty,
    override var fromTimestamp: Date? = null,
    override var factualType: String? = null,
    override var platformFromPlatformList: String = "",
    override var platformToPlatformList: String = "",
    override var platformFrom: String? = null,
    override var platformTo: String? = null,
    override var variantType: String? = null,
    override var firstCancelledRouteStationName: String? = "",
    override var lastCancelledRouteStationName: String? = "",
    override var type: String = "push",
    override var priceOffice: String? = null,
    override var priceTroika: String? = null,
    override var isLastItem: Boolean = false
) : Heterogeneous, FastOptionItem, Comparable<Push> {

    /**
     * Any two Push values compare as equal, so a stable sort such as Kotlin's sorted keeps Push
     * entries in their existing order.
     */
    override fun compareTo(other: Push): Int = 0
    /**
     * Replaces the generated data class toString, so every instance prints this fixed label
     * whatever its field values are.
     */
    override fun toString(): String = "Add_to_favourites_and_subscribe_option"
}
