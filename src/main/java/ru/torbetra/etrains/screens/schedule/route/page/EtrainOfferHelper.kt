/*
 * Builds the order details for a chosen route trip and groups, from a mixed list, the other route
 * trips that share its requested stations and offer date into a "simple" group and an "express"
 * group. createOrderDetailsData copies station, date and offer fields from the current trip, then
 * calls createCommonTrains and createExpressTrains. Both run filterRouteTripsByOffer and take the
 * group's shared fields from its first match. Per-trip rows are built only when that first match
 * departs today; otherwise the row list is null.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import java.util.Date

import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.ProviderCode
import ru.torbetra.etrain_wizard.data.model.Train
import ru.torbetra.etrain_wizard.data.model.TrainData
import ru.torbetra.etrain_wizard.data.model.TrainType
import ru.torbetra.etrain_wizard.data.model.WizardFactualType
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.isFutureDate
import ru.torbetra.etrains.helpers.isSameDays

/**
 * Returns null when no trip passes the "simple" filter. Price, tariff, hash, provider and type
 * come from the first matching trip alone, and missing values fall back to an empty string, 0 and
 * UNKNOWN.
 */
private fun createCommonTrains(
    currentRouteTrip: RouteTrip, routeTrips: List<Heterogeneous>, nowString: String, timeToDeparturePattern: Array<String>
): Train.Common? {
    val fromTo = createFromTo(currentRouteTrip)
    val tripDate = DateHelper.dateToString(currentRouteTrip.timeFrom)
    val commonTrips =
        filterRouteTripsByOffer(routeTrips, "simple", fromTo, tripDate)

    return commonTrips.takeIf { it.isNotEmpty() }?.let {
        Train.Common(trainDataList = it.createTrainDataList(nowString, timeToDeparturePattern),
            price = it.first().offer?.price.orEmpty(),
            tariffId = it.first().offer?.tariffId ?: 0,
            offerPackHash = it.first().offer?.offerPackHash,
            provider = it.first().offer?.provider ?: ProviderCode.UNKNOWN,
            type = TrainType.fromString(it.first().trainGroupType.orEmpty()))
    }
}

/**
 * Works the same way as createCommonTrains but keeps the "express" plan and returns Train.Express.
 */
private fun createExpressTrains(
    currentRouteTrip: RouteTrip, routeTrips: List<Heterogeneous>, nowString: String, timeToDeparturePattern: Array<String>
): Train.Express? {
    val fromTo = createFromTo(currentRouteTrip)
    val tripDate = DateHelper.dateToString(currentRouteTrip.timeFrom)
    val train = filterRouteTripsByOffer(routeTrips, "express", fromTo, tripDate)

    return train.takeIf { it.isNotEmpty() }?.let {
        Train.Express(trainDataList = it.createTrainDataList(nowString, timeToDeparturePattern),
            price = it.first().offer?.price.orEmpty(),
            tariffId = it.first().offer?.tariffId ?: 0,
            offerPackHash = it.first().offer?.offerPackHash,
            provider = it.first().offer?.provider ?: ProviderCode.UNKNOWN,
            type = TrainType.fromString(it.first().trainGroupType.orEmpty()))
    }
}


/**
 * Null station names become empty strings, so a current trip without them matches no trip whose
 * own station field is null, since null never equals "".
 */
private fun createFromTo(routeTrip: RouteTrip): Pair<String, String> {
    return routeTrip.trainStationRequestedFrom.orEmpty() to routeTrip.trainStationRequestedTo.orEmpty()
}

/**
 * With no offer on the current trip, currentOfferPlan falls back to "simple" while price and
 * currentTariffId stay null. Items in routeTrips that are not RouteTrip are dropped by the filter.
 */
fun createOrderDetailsData(
    currentRouteTrip: RouteTrip,
    routeTrips: List<Heterogeneous>,
    userEmail: String,
    isFavouriteRoute: Boolean,
    isNotificationOnRoute: Boolean,
    purchaseType: String,
    nowString: String,
    timeToDeparturePattern: Array<String>
) = OrderDetailsData(
    stationFrom = currentRouteTrip.trainStationRequestedFrom.orEmpty(),
    stationFromCode = currentRouteTrip.stationNumberFrom,
    stationTo = currentRouteTrip.trainStationRequestedTo.orEmpty(),
    stationToCode = currentRouteTrip.stationNumberTo,
    arrivalStationHasNfc = currentRouteTrip.arrivalStationHasNfc,
    departureStationHasNfc = currentRouteTrip.departureStationHasNfc,
    date = DateHelper.dateToString(currentRouteTrip.timeFrom),
    userEmail = userEmail,
    currentOfferPlan = currentRouteTrip.offer?.plan ?: "simple",
    commonTrains = createCommonTrains(currentRouteTrip, routeTrips, nowString, timeToDeparturePattern),
    expressTrain = createExpressTrains(currentRouteTrip, routeTrips, nowString, timeToDeparturePattern),
    price = currentRouteTrip.offer?.price,
    routeCode = currentRouteTrip.code,
    currentTariffId = currentRouteTrip.offer?.tariffId,
    provider = currentRouteTrip.offer?.provider ?: ProviderCode.UNKNOWN,
    isFavouriteRoute = isFavouriteRoute,
    isNotificationOnRoute = isNotificationOnRoute,
    purchaseType = purchaseType
)


/**
 * Only the first trip's date is checked against today, and the outcome applies to the whole list.
 * displayTimeFrom keeps its first five characters, so "08:15:00" becomes "08:15". factualType is
 * upper-cased and matched by enum name, so "late" gives LATE and an unknown value gives null.
 */
private fun List<RouteTrip>.createTrainDataList(nowString: String, timeToDeparturePattern: Array<String>): List<TrainData>? =
    if (firstOrNull()?.timeFrom.isSameDays(Date())) {
        this.map {
            TrainData(
                displayTimeFrom = it.displayTimeFrom.take(5),
                timeToStart = DateHelper.getTimeToDepartureString(
                    nowString,
                    timeToDeparturePattern,
                    it.timeFrom
                ),
                factualType = it.factualType?.uppercase()
                    ?.let { type -> WizardFactualType.values().firstOrNull { it.name == type } }
            )
        }
    } else null

/**
 * Keeps RouteTrips with a future fromTimestamp, the given offer plan, exactly the given station
 * pair and an offer date equal to tripDate. A trip without an offer fails both offer checks. Input
 * order is kept, so the callers' "first" is the first qualifying trip in routeTrips.
 */
private fun filterRouteTripsByOffer(
    routeTrips: List<Heterogeneous>,
    offerPlan: String,
    fromTo: Pair<String, String>,
    tripDate: String
) = routeTrips
    .filterIsInstance<RouteTrip>()
    .filter { it.fromTimestamp.isFutureDate() }
    .mapNotNull { trip -> if (trip.offer?.plan == offerPlan) trip else null }
    .mapNotNull { trip ->
        if (trip.trainStationRequestedFrom == fromTo.first && trip.trainStationRequestedTo == fromTo.second) trip
        else null
    }
    .mapNotNull { trip -> if (trip.offer?.date == tripDate) trip else null }
