/*
 * Declares the mutable fields that list items with the Scrollable last-item flag expose: display
 * times, a start timestamp, two prices, platforms, codes, variant and factual types, the first and
 * last cancelled route station names, and FactualInfo.
 */
package ru.torbetra.etrains.data

import java.util.Date
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

interface Heterogeneous : Scrollable {
    var key: String?
    var type: String
    var displayTimeFrom: String
    var displayTimeTo: String
    var fromTimestamp: Date?
    var priceOffice: String?
    var priceTroika: String?
    var platformFrom: String?
    var platformTo: String?
    var platformToPlatformList: String
    var platformFromPlatformList: String
    var code: String
    var variantType: String?
    var factualType: String?
    var firstCancelledRouteStationName: String?
    var lastCancelledRouteStationName: String?
    var factualInfo: FactualInfo
    override fun equals(other: Any?): Boolean
    override fun hashCode(): Int
}
