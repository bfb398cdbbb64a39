/*
 * Holds a list of fast option items together with the display, timing, platform, cancellation and
 * price values required by FastOptionItemContainer. Only fastItems must be supplied; every other
 * property has a default and, being a var, can be reassigned after construction.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.Date

import ru.torbetra.etrains.data.FastOptionItem
import ru.torbetra.etrains.data.FastOptionItemContainer
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * fastItems list. The key and the two cancelled station names default to an empty string, not
 * null, though their types allow null.
 */
data class FastOptionsContainer(
        var fastItems: List<FastOptionItem>,

        override var key: String? = "",
        override var displayTimeFrom: String = "",
        override var displayTimeTo: String = "",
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
        override var type: String = "",
        override var priceOffice: String? = null,
        override var priceTroika: String? = null,
        override var isLastItem: Boolean = false
) : FastOptionItemContainer
