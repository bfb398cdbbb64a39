/*
 * RouteTrip is a Realm-stored record of one train trip between two stations, holding its times,
 * stations, platforms, prices and notes, and also serving as a list item through Scrollable and
 * Heterogeneous. Fields marked @Ignore are not written to the database, so offer, buyUrl, the
 * factual fields and isLastItem hold only what the in-memory object was given. compareTo orders
 * trips by fromTimestamp alone, while equals and hashCode cover every field, ignored ones
 * included, so sorting and equality answer different questions. Any field added here must be added
 * to equals, hashCode and toString by hand.
 */
package ru.torbetra.etrains.data.models.entity

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.util.Date

import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.Scrollable
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

open class RouteTrip(
        @PrimaryKey override var key: String? = null,
                              var mainTripHash: String? = null,
                              var hash: String? = null,
               override var code: String = "",
                              var lineId: String? = null,
                              var timeFrom: Date = Date(0),
               override var displayTimeFrom: String = "",
                              var timeTo: Date = Date(0),
               override var displayTimeTo: String = "",
                              var timeZoneFrom: String = "",
                              var timeZoneTo: String = "",
                              var dayOffsetFrom: Int = 0,
                              var dayOffsetTo: Int = 0,
                              var stationFrom: String? = null,
                              var trainStationFrom: String? = null,
                              var trainStationRequestedFrom: String? = null,
                              var hasPlatformStopVariation: Boolean = true,
                              var stationTo: String? = null,
                              var trainStationTo: String? = null,
                              var trainStationRequestedTo: String? = null,
                              var stationNumberFrom: Int = 0,
                              var stationNumberTo: Int = 0,
                              var arrivalStationHasNfc: Boolean = false,
                              var departureStationHasNfc: Boolean = false,
                              var departureStationNote: String? = "",
                              var arrivalStationNote: String? = "",
                              var searchNumberFrom: Int = 0,
                              var searchNumberTo: Int = 0,
                              var trainNumberFrom: Int = 0,
                              var trainNumberTo: Int = 0,
                              var tripTime: String = "",
               override var type: String = "",
                              var trainGroupType: String? = "",
                              var schedule: String? = null,
                              var date: String? = null,
                              var lastUpdated: Date? = null,
                              var timestamp: Date? = null,
               override var fromTimestamp: Date? = null,
               override var priceOffice: String? = null,
               override var priceTroika: String? = null,
               override var platformFrom: String? = null,
               override var platformTo: String? = null,
               override var platformFromPlatformList: String = "",
               override var platformToPlatformList: String = "",
                              var dueFrom: Date = Date(0),
                              var dueTo: Date = Date(0),
                              var weekTimeTable: Int = 0,
                              var patch: String? = null,
                              var departureStationCode: Int = 0,
                              var trainNumber: String? = null,
               override var variantType: String? = "",
               override var firstCancelledRouteStationName: String? = "",
               override var lastCancelledRouteStationName: String? = "",
               var isBaseScheduleRouteTrip: Boolean = false,
        @Ignore               var offer: RouteTripOffer? = null,
        @Ignore               var buyUrl: String? = null,
        @Ignore override var factualType: String? = null,
        @Ignore               var factualTitle: String? = null,
        @Ignore               var factualMessage: String? = null,
        @Ignore override var factualInfo: FactualInfo = FactualInfo.Empty,
        @Ignore override var isLastItem: Boolean = false
)
:
        RealmObject(),
        Comparable<RouteTrip>,
        Scrollable,
        Heterogeneous
{

    // Orders trips by fromTimestamp, a null one counting as the earliest time. Equal timestamps,
    // or two nulls, tie, so a stable sort keeps those trips in their order.
    override fun compareTo(other: RouteTrip): Int = compareValues(fromTimestamp, other.fromTimestamp)


    // Two trips are equal only when every field matches, including the @Ignore ones. A trip with
    // an offer attached, or one flagged isLastItem, is therefore not equal to the same trip
    // without it.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check is strict, so a subclass instance never equals a plain RouteTrip.
        // Realm's managed objects are generated subclasses, so a managed trip and an unmanaged
        // copy with the same values compare unequal.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here because the class check above has already passed.
        other as RouteTrip

        // The primary key is compared first, so two different stored trips usually return false at
        // this first step.
        if (key != other.key) return false
        if (mainTripHash != other.mainTripHash) return false
        if (hash != other.hash) return false
        if (code != other.code) return false
        if (lineId != other.lineId) return false
        // Date equality compares the millisecond value, so two separate Date objects for the same
        // instant match.
        if (timeFrom != other.timeFrom) return false
        if (displayTimeFrom != other.displayTimeFrom) return false
        if (timeTo != other.timeTo) return false
        if (displayTimeTo != other.displayTimeTo) return false
        if (timeZoneFrom != other.timeZoneFrom) return false
        if (timeZoneTo != other.timeZoneTo) return false
        if (dayOffsetFrom != other.dayOffsetFrom) return false
        if (dayOffsetTo != other.dayOffsetTo) return false
        // Nullable strings use Kotlin's == here, so two nulls match and null never matches a
        // non-null value, even an empty one.
        if (stationFrom != other.stationFrom) return false
        if (trainStationFrom != other.trainStationFrom) return false
        if (trainStationRequestedFrom != other.trainStationRequestedFrom) return false
        if (hasPlatformStopVariation != other.hasPlatformStopVariation) return false
        if (stationTo != other.stationTo) return false
        if (trainStationTo != other.trainStationTo) return false
        if (trainStationRequestedTo != other.trainStationRequestedTo) return false
        if (stationNumberFrom != other.stationNumberFrom) return false
        if (stationNumberTo != other.stationNumberTo) return false
        if (arrivalStationHasNfc != other.arrivalStationHasNfc) return false
        if (departureStationHasNfc != other.departureStationHasNfc) return false
        if (departureStationNote != other.departureStationNote) return false
        if (arrivalStationNote != other.arrivalStationNote) return false
        if (searchNumberFrom != other.searchNumberFrom) return false
        if (searchNumberTo != other.searchNumberTo) return false
        if (trainNumberFrom != other.trainNumberFrom) return false
        if (trainNumberTo != other.trainNumberTo) return false
        if (tripTime != other.tripTime) return false
        if (trainGroupType != other.trainGroupType) return false
        if (type != other.type) return false
        if (schedule != other.schedule) return false
        if (date != other.date) return false
        if (lastUpdated != other.lastUpdated) return false
        if (timestamp != other.timestamp) return false
        if (fromTimestamp != other.fromTimestamp) return false
        if (priceOffice != other.priceOffice) return false
        if (priceTroika != other.priceTroika) return false
        if (platformFrom != other.platformFrom) return false
        if (platformTo != other.platformTo) return false
        if (platformFromPlatformList != other.platformFromPlatformList) return false
        if (platformToPlatformList != other.platformToPlatformList) return false
        // buyUrl is checked out of declaration order. The order of these checks changes only how
        // soon a mismatch returns, not the result.
        if (buyUrl != other.buyUrl) return false
        if (dueFrom != other.dueFrom) return false
        if (dueTo != other.dueTo) return false
        if (weekTimeTable != other.weekTimeTable) return false
        if (patch != other.patch) return false
        if (departureStationCode != other.departureStationCode) return false
        if (trainNumber != other.trainNumber) return false
        if (variantType != other.variantType) return false
        if (firstCancelledRouteStationName != other.firstCancelledRouteStationName) return false
        if (lastCancelledRouteStationName != other.lastCancelledRouteStationName) return false
        if (factualType != other.factualType) return false
        if (factualTitle != other.factualTitle) return false
        if (factualMessage != other.factualMessage) return false
        // factualInfo relies on FactualInfo's own equality; the shared default FactualInfo.Empty
        // at least matches itself by identity.
        if (factualInfo != other.factualInfo) return false
        if (isLastItem != other.isLastItem) return false
        if (isBaseScheduleRouteTrip != other.isBaseScheduleRouteTrip) return false
        // offer is compared through RouteTripOffer's equality, and two null offers count as equal.
        if (offer != other.offer) return false

        return true
    }

    // The hash mixes the same fields as equals, so equal trips always hash alike. Each step
    // multiplies the running value by 31 and adds the next field's hash, with null giving 0. For
    // example, a key whose hash is 97 followed by a null mainTripHash gives 97 × 31 + 0 = 3007,
    // then a null hash gives 3007 × 31 = 93217. Int overflow simply wraps around. Because every
    // field is a var, the hash changes whenever any field changes, so a trip must not be mutated
    // while it is stored in a hash-based set or used as a map key.
    override fun hashCode(): Int {
        // A null key contributes 0 as the starting value.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (mainTripHash?.hashCode() ?: 0)
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + code.hashCode()
        result = 31 * result + (lineId?.hashCode() ?: 0)
        result = 31 * result + timeFrom.hashCode()
        result = 31 * result + displayTimeFrom.hashCode()
        result = 31 * result + timeTo.hashCode()
        result = 31 * result + displayTimeTo.hashCode()
        result = 31 * result + timeZoneFrom.hashCode()
        result = 31 * result + timeZoneTo.hashCode()
        // Int fields are added directly, since an Int's hash is its own value.
        result = 31 * result + dayOffsetFrom
        result = 31 * result + dayOffsetTo
        result = 31 * result + (stationFrom?.hashCode() ?: 0)
        result = 31 * result + (trainStationFrom?.hashCode() ?: 0)
        result = 31 * result + (trainStationRequestedFrom?.hashCode() ?: 0)
        // A Boolean's hash on the JVM is 1231 for true and 1237 for false, so flipping
        // hasPlatformStopVariation always changes this step.
        result = 31 * result + hasPlatformStopVariation.hashCode()
        result = 31 * result + (stationTo?.hashCode() ?: 0)
        result = 31 * result + (trainStationTo?.hashCode() ?: 0)
        result = 31 * result + (trainStationRequestedTo?.hashCode() ?: 0)
        result = 31 * result + stationNumberFrom
        result = 31 * result + stationNumberTo
        result = 31 * result + (departureStationNote?.hashCode() ?: 0)
        result = 31 * result + (arrivalStationNote?.hashCode() ?: 0)
        result = 31 * result + searchNumberFrom
        result = 31 * result + searchNumberTo
        result = 31 * result + trainNumberFrom
        // The two NFC flags are mixed in a different order than equals checks them. Only the set
        // of fields must match that of equals, not their order.
        result = 31 * result + arrivalStationHasNfc.hashCode()
        result = 31 * result + departureStationHasNfc.hashCode()
        result = 31 * result + trainNumberTo
        result = 31 * result + tripTime.hashCode()
        result = 31 * result + (trainGroupType?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (fromTimestamp?.hashCode() ?: 0)
        result = 31 * result + (priceOffice?.hashCode() ?: 0)
        result = 31 * result + (priceTroika?.hashCode() ?: 0)
        result = 31 * result + (platformFrom?.hashCode() ?: 0)
        result = 31 * result + (platformTo?.hashCode() ?: 0)
        result = 31 * result + platformFromPlatformList.hashCode()
        result = 31 * result + platformToPlatformList.hashCode()
        // buyUrl is @Ignore and never stored, yet it still feeds the hash, matching its part in
        // equals.
        result = 31 * result + (buyUrl?.hashCode() ?: 0)
        result = 31 * result + dueFrom.hashCode()
        result = 31 * result + dueTo.hashCode()
        result = 31 * result + weekTimeTable
        result = 31 * result + (patch?.hashCode() ?: 0)
        result = 31 * result + departureStationCode
        result = 31 * result + (trainNumber?.hashCode() ?: 0)
        result = 31 * result + (variantType?.hashCode() ?: 0)
        result = 31 * result + (firstCancelledRouteStationName?.hashCode() ?: 0)
        result = 31 * result + (lastCancelledRouteStationName?.hashCode() ?: 0)
        result = 31 * result + (factualType?.hashCode() ?: 0)
        result = 31 * result + (factualTitle?.hashCode() ?: 0)
        result = 31 * result + (factualMessage?.hashCode() ?: 0)
        // factualInfo is non-null, so its hash is taken without a null fallback.
        result = 31 * result + factualInfo.hashCode()
        result = 31 * result + isLastItem.hashCode()
        result = 31 * result + isBaseScheduleRouteTrip.hashCode()
        // offer is the last field mixed in; a null offer adds 0 after the final multiplication.
        result = 31 * result + (offer?.hashCode() ?: 0)
        // The result may be negative once multiplication overflows; hash-based collections accept
        // any Int.
        return result
    }

    // The string lists every field, stored and ignored alike. On a managed instance each read goes
    // through Realm, so this must be called on the thread that owns its Realm.
    override fun toString(): String {
        // Non-null String fields are wrapped in single quotes, so leading or trailing spaces are
        // visible. Nullable ones are printed bare, so a null shows as the word null.
        return "RouteTrip(key=$key, mainTripHash=$mainTripHash, hash=$hash, code='$code', lineId=$lineId, " +
                "timeFrom=$timeFrom, displayTimeFrom='$displayTimeFrom', timeTo=$timeTo, displayTimeTo='$displayTimeTo', " +
                "timeZoneFrom='$timeZoneFrom', timeZoneTo='$timeZoneTo', dayOffsetFrom=$dayOffsetFrom, dayOffsetTo=$dayOffsetTo, " +
                "stationFrom=$stationFrom, trainStationFrom=$trainStationFrom, trainStationRequestedFrom=$trainStationRequestedFrom, " +
                "hasPlatformStopVariation=$hasPlatformStopVariation, stationTo=$stationTo, trainStationTo=$trainStationTo, " +
                "trainStationRequestedTo=$trainStationRequestedTo, stationNumberFrom=$stationNumberFrom, stationNumberTo=$stationNumberTo, " +
                "departureStationNote=$departureStationNote, arrivalStationNote=$arrivalStationNote, searchNumberFrom=$searchNumberFrom, " +
                "searchNumberTo=$searchNumberTo, arrivalStationNfc=$arrivalStationHasNfc, departureStationNfc=$departureStationHasNfc, " +
                "trainNumberFrom=$trainNumberFrom, trainNumberTo=$trainNumberTo, tripTime='$tripTime', type='$type', " +
                "trainGroupType=$trainGroupType, schedule=$schedule, date=$date, lastUpdated=$lastUpdated, " +
                "timestamp=$timestamp, fromTimestamp=$fromTimestamp, priceOffice=$priceOffice, priceTroika=$priceTroika, " +
                "platformFrom=$platformFrom, platformTo=$platformTo, platformFromPlatformList='$platformFromPlatformList', platformToPlatformList='$platformToPlatformList', " +
                "dueFrom=$dueFrom, dueTo=$dueTo, weekTimeTable=$weekTimeTable, patch=$patch, departureStationCode=$departureStationCode, " +
                "trainNumber=$trainNumber, variantType=$variantType, firstCancelledRouteStationName=$firstCancelledRouteStationName, " +
                "lastCancelledRouteStationName=$lastCancelledRouteStationName, isBaseScheduleRouteTrip=$isBaseScheduleRouteTrip, " +
                "offer=$offer, buyUrl=$buyUrl, " +
                "factualType=$factualType, factualTitle=$factualTitle, factualMessage=$factualMessage, factualInfo=$factualInfo, isLastItem=$isLastItem)"
    }

}
