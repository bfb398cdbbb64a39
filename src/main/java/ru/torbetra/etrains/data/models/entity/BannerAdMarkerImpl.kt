/*
 * Supplies a BannerAdMarker whose route, platform, price and cancellation fields default to empty
 * strings, null or FactualInfo.Empty, so a banner ad entry can be built from its ad text alone.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.Date
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

/**
 * As a data class, equality covers every constructor property, so instances with equal values
 * compare equal; type and key keep fixed labels unless reassigned.
 */
data class BannerAdMarkerImpl(
        override val ad: String = "",
        override var displayTimeFrom: String = "",
        override var displayTimeTo: String = "",
        override var code: String = "",
        override var factualType: String? = null,
        override var factualInfo: FactualInfo = FactualInfo.Empty,
        override var fromTimestamp: Date? = null,
        override var platformFromPlatformList: String = "",
        override var platformToPlatformList: String = "",
        override var platformFrom: String? = null,
        override var platformTo: String? = null,
        override var variantType: String? = null,
        override var firstCancelledRouteStationName: String? = null,
        override var lastCancelledRouteStationName: String? = null,
        override var type: String = "banner_ad",
        override var priceOffice: String? = null,
        override var priceTroika: String? = null,
        override var key: String? = "banner_ad_key",
        override var isLastItem: Boolean = false
) : BannerAdMarker
