/*
 * Turns a route-schedule response carried in a Bag into storage entities: MainTrip, Patch list,
 * RouteTrip lists for main and variant trips, VariantTrip, Filter and RouteSchedule. Each restTo*
 * step reads bag.routeSchedule and either writes its result back into the bag or returns an
 * entity, so callers chain them. restToPatch and restToVariant read bag.mainTrip, which restToMain
 * sets, and trip mapping reads bag.patches, so main and patches come first. Station names, NFC
 * flags, stop variation, prices and train groups come from linear lookups in the response
 * references. A companion helper turns an "HH:mm" string into a Date.
 */
package ru.torbetra.etrains.data.mappers.route

import io.realm.RealmList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.torbetra.etrains.data.models.entity.Filter
import ru.torbetra.etrains.data.models.entity.LinePatch
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.TrainType
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.models.response.routeschedulenew.MainTripResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.Prices
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteStationNewResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.StationGroupResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.TrainTypeResponse
import ru.torbetra.etrains.data.repos.Bag
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.TimeHelper
import ru.torbetra.etrains.helpers.asDayOfWeek
import ru.torbetra.etrains.helpers.asTime
import ru.torbetra.etrains.helpers.platform.IPlatformHelper

private const val DEFAULT_TYPE = "default"

private const val PAYMENT_OFFICE_TYPE = "ticket_office"

private const val PAYMENT_TROIKA_TYPE = "troika"

/**
 * These are the values initTwinRouteType writes into RouteSchedule.twinRouteType; that function
 * uses identical string literals, so callers can compare its result against these constants.
 */
const val NO_ALTERNATIVE_ROUTE = "no_alternative_route"

const val ALTERNATIVE_DEPARTURE_SAME_NAMES = "alternative_departure_same_names"

const val ALTERNATIVE_DEPARTURE_DIFF_NAMES = "alternative_departure_diff_names"

const val ALTERNATIVE_ARRIVAL_SAME_NAMES = "alternative_arrival_same_names"

const val ALTERNATIVE_ARRIVAL_DIFF_NAMES = "alternative_arrival_diff_names"

/**
 * initStationName returns the fixed city name for either of these two ids instead of looking the
 * id up in the response's stations.
 */
private const val PETERSBURG_ID = 20600

private const val MOSCOW_ID = 20000

private const val MOSCOW = "Москва"

private const val PETERSBURG = "Санкт-Петербург"

private const val EMPTY_STATION_CODE = -1

private const val EMPTY_STATION_NAME = ""

private const val DEFAULT_NUMBER = "-"

private const val DEFAULT_VAR_TYPE = "default"

/*
    Маппер для расписания между станциями.
 */

class RouteScheduleMapper @Inject constructor(
        private val platformHelper: IPlatformHelper
) : BaseRouteScheduleMapper {

    /**
     * Appends one LinePatch per map entry (key as line id, value as patch) to the list it is given
     * and returns that same list, so the caller relies on the mutation rather than on the result.
     */
    private fun createLinePatch(linePatches: RealmList<LinePatch>, linePatchesMap: Map<String, Int>, mainTripListHash: String): List<LinePatch> {
        linePatchesMap.map { map ->
            linePatches.add(LinePatch().apply {
                this.mainTripHash = mainTripListHash
                this.lineId = map.key
                this.patch = map.value
            })
        }
        return linePatches
    }

    private fun createMainTrip(mainTripListHash: String, stationFrom: Int, stationTo: Int): MainTrip {
        return MainTrip().apply {
            this.mainTripHash = mainTripListHash
            this.stationNumberFrom = stationFrom
            this.stationNumberTo = stationTo
        }
    }

    private fun createPatch(patchDate: String, stationFrom: Int, stationTo: Int, mainTripListHash: String, linePatchesMap: Map<String, Int>): Patch {
        return Patch().apply {
            this.date = patchDate
            this.stationNumberFrom = stationFrom
            this.stationNumberTo = stationTo
            this.mainTripHash = mainTripListHash
            // Fills this Patch's own linePatches list in place; the returned list is that same
            // object, so it is not kept.
            createLinePatch(linePatches, linePatchesMap, mainTripListHash)
        }
    }

    /**
     * Maps each response train type to a TrainType for the filter; the group "default" gets
     * position -1 and every other group gets 0.
     */
    private fun createTrainType(typeResponse: List<TrainTypeResponse>): List<TrainType> {
        return typeResponse.map {
            TrainType().apply {
                code = it.code
                group = it.group
                position = if (group == "default") -1 else 0
            }
        }
    }

    /**
     * Builds one RouteTrip from a response trip, for main trips (isVariant false, varType
     * "default") and variant trips alike. Missing response fields fall back to empty strings, 0,
     * false or null. Every station name, NFC flag and stop-variation flag is found by code in
     * references.stations.
     */
    private fun createTrip(
        trip: MainTripResponse?,
        mainTripListHash: String,
        inputDate: String,
        references: RouteScheduleNewReferences,
        isVariant: Boolean,
        varType: String = "",
        firstCancelledRouteStationCode: Int?,
        lastCancelledRouteStationCode: Int?,
        bag: Bag
    ): RouteTrip {
        val departureStation = trip?.departureStation
        val arrivalStation = trip?.arrivalStation
        val timeFrom = departureStation?.departureTime?.time
        val timeTo = arrivalStation?.arrivalTime?.time
        val lineId = trip?.train?.lineId
        val mainTripHash = mainTripListHash
        val trainCode = trip?.train?.code
        // Only a "route_begins_later" variant gets this name: the train's own departure station,
        // looked up by trip.train.departureCode. Every other trip gets an empty string.
        val firstCancelledRouteStationName = if (varType == "route_begins_later") {
            initStationName(trip?.train?.departureCode, references.stations) { code, stations ->
                var res: String? = null
                for (i in stations) {
                    if (code != null && i.code == code) {
                        res = i.name
                        break
                    }
                }
                res ?: ""
            }
        } else ""
        // Same rule for "route_ends_earlier", using the train's own arrival code.
        val lastCancelledRouteStationName = if (varType == "route_ends_earlier") {
            initStationName(trip?.train?.arrivalCode, references.stations) { code, stations ->
                var res: String? = null
                for (i in stations) {
                    if (code != null && i.code == code) {
                        res = i.name
                        break
                    }
                }
                res ?: ""
            }
        } else ""
        // For a "route_begins_later" variant that carries firstCancelledRouteStationCode, the
        // route start shown is that code's station rather than the train's departure code. Main
        // trips pass -1 but also use varType "default", so the substitution never applies to them.
        val stationNameFrom = initStationName(if (varType == "route_begins_later" && firstCancelledRouteStationCode != null) firstCancelledRouteStationCode else trip?.train?.departureCode, references.stations) { code, stations ->
            var res: String? = null
            for (i in stations) {
                if (code != null && i.code == code) {
                    res = i.name
                    break
                }
            }
            res ?: ""
        }
        // Mirror of the rule above for "route_ends_earlier" and lastCancelledRouteStationCode.
        val stationNameTo =
            initStationName(if (varType == "route_ends_earlier" && lastCancelledRouteStationCode != null) lastCancelledRouteStationCode else trip?.train?.arrivalCode, references.stations) { code, stations ->
                var res: String? = null
                for (i in stations) {
                    if (code != null && i.code == code) {
                        res = i.name
                        break
                    }
                }
                res ?: ""
            }
        // The boarding and alighting station names use readableName here, while the requested
        // names below use name for the same station codes.
        val trainStationFromName = initStationName(departureStation?.stationCode, references.stations) { code, stations ->
            var res: String? = null
            for (i in stations) {
                if (code != null && i.code == code) {
                    res = i.readableName
                    break
                }
            }
            res ?: ""
        }
        val trainStationToName = initStationName(arrivalStation?.stationCode, references.stations) { code, stations ->
            var res: String? = null
            for (i in stations) {
                if (code != null && i.code == code) {
                    res = i.readableName
                    break
                }
            }
            res ?: ""
        }
        val trainStationFromRequestedName = initStationName(departureStation?.stationCode, references.stations) { code, stations ->
            var res: String? = null
            for (i in stations) {
                if (code != null && i.code == code) {
                    res = i.name
                    break
                }
            }
            res ?: ""
        }
        // A null code or a station with no match counts as no stop variation.
        val hasPlatformStopVariation = initPlatformStopVariation(departureStation?.stationCode, references.stations) ?: false
        val trainStationToRequestedName = initStationName(arrivalStation?.stationCode, references.stations) { code, stations ->
            var res: String? = null
            for (i in stations) {
                if (code != null && i.code == code) {
                    res = i.name
                    break
                }
            }
            res ?: ""
        }
        // The group of the train type, matched by code in references.trainTypes; it is null when
        // no type matches and is stored as an empty string below.
        val type = initTrainGroupType(trip?.train?.type ?: "", references.trainTypes)
        val departureStationNote = trip?.departureStation?.stationNote
        val arrivalStationNote = trip?.arrivalStation?.stationNote
        // Platform text is the station note with parentheses removed, so a note "(x)" becomes "x";
        // the raw note is kept separately as departureStationNote.
        val platformFrom =
            replace(trip?.departureStation?.stationNote)
        val platformTo =
            replace(trip?.arrivalStation?.stationNote)
        val tripType = trip?.train?.type
        // Both the arrival and departure times go through asTime() and then to
        // TimeHelper.calculateTripTime; a missing time counts as 0.
        val timeTripDefaultType = timeTo?.asTime()?.time
        val timeStart = departureStation?.departureTime?.time?.asTime()?.time
        val tripTime =
            TimeHelper.calculateTripTime(timeStart ?: 0, timeTripDefaultType ?: 0)
        // Zone ids are built by prefixing the response's timeZone with "GMT"; they are used to
        // parse the HH:mm times and are also stored on the trip.
        val timeZoneFrom = "GMT${departureStation?.departureTime?.timeZone}"
        val timeZoneTo = "GMT${arrivalStation?.arrivalTime?.timeZone}"
        val dayOffsetFrom = departureStation?.departureTime?.dayOffset ?: 0
        val dayOffsetTo = arrivalStation?.arrivalTime?.dayOffset ?: 0
        val searchNumberFrom = bag.departureStation
        val searchNumberTo = bag.arrivalStation
        val stationNumberFrom = trip?.train?.departureCode
        val stationNumberTo = trip?.train?.arrivalCode
        val trainStationNumberFrom = departureStation?.stationCode
        val trainStationNumberTo = arrivalStation?.stationCode
        val hasNfcFrom =
            stationHasNfc(departureStation?.stationCode, references.stations)
        val hasNfcTo = stationHasNfc(arrivalStation?.stationCode, references.stations)
        // The validity period of the timetable, parsed as yyyy-MM-dd dates.
        val dueFrom = DateHelper.stringToDate(trip?.timeTable?.dateFrom, "yyyy-MM-dd")
        val dueTo = DateHelper.stringToDate(trip?.timeTable?.dateTo, "yyyy-MM-dd")
        // Platform info depends on a day of week. It is the request date's own day when the bag
        // has no patches, otherwise the day getDateWithPatch picks for this train's line. Both
        // ends of the trip use the same rule.
        val platformPlatformListFrom = platformHelper.buildPlatformInfo(trip?.departureStation, if (bag.patches.isEmpty()) {
            (bag.date.asDayOfWeek())
        } else {
            getDateWithPatch(bag.date, bag.patches, trip?.train?.lineId ?: "")
        })
        val platformPlatformListTo = platformHelper.buildPlatformInfo(trip?.arrivalStation, if (bag.patches.isEmpty()) {
            (bag.date.asDayOfWeek())
        } else {
            getDateWithPatch(bag.date, bag.patches, trip?.train?.lineId ?: "")
        })

        return RouteTrip().apply {
            // Variant trips keep the request date and a hash suffixed with it, so variants of the
            // same main list on different dates get distinct hashes. Main trips get no date.
            this.date = if (isVariant) inputDate else null
            this.lineId = lineId
            this.mainTripHash = if (isVariant) mainTripListHash + inputDate else mainTripHash
            this.code = trainCode ?: ""
            this.hash = trip?.hash
            this.variantType = varType
            this.firstCancelledRouteStationName = firstCancelledRouteStationName
            this.lastCancelledRouteStationName = lastCancelledRouteStationName
            this.stationFrom = stationNameFrom
            this.stationTo = stationNameTo
            this.trainStationFrom = trainStationFromName
            this.trainStationTo = trainStationToName
            this.trainStationRequestedFrom = trainStationFromRequestedName
            this.hasPlatformStopVariation = hasPlatformStopVariation
            this.trainStationRequestedTo = trainStationToRequestedName
            this.trainGroupType = type ?: ""
            this.searchNumberFrom = searchNumberFrom
            this.searchNumberTo = searchNumberTo
            this.trainNumberFrom = stationNumberFrom ?: 0
            this.trainNumberTo = stationNumberTo ?: 0
            this.stationNumberFrom = trainStationNumberFrom ?: 0
            this.stationNumberTo = trainStationNumberTo ?: 0
            this.departureStationHasNfc = hasNfcFrom
            this.arrivalStationHasNfc = hasNfcTo
            this.timeFrom = DateHelper.stringToDate(timeFrom, "HH:mm", timeZoneFrom)
            this.timeTo = DateHelper.stringToDate(timeTo, "HH:mm", timeZoneTo)
            this.displayTimeFrom = timeFrom ?: ""
            this.displayTimeTo = timeTo ?: ""
            this.timeZoneFrom = timeZoneFrom
            this.timeZoneTo = timeZoneTo
            this.dayOffsetFrom = dayOffsetFrom
            this.dayOffsetTo = dayOffsetTo
            this.departureStationNote = departureStationNote
            this.arrivalStationNote = arrivalStationNote
            this.platformFrom = platformFrom
            this.platformTo = platformTo
            this.type = tripType ?: ""
            this.tripTime = tripTime
            this.platformFromPlatformList = platformPlatformListFrom
            this.platformToPlatformList = platformPlatformListTo
            // Only variant trips record the moment they were mapped.
            this.lastUpdated = if (isVariant) Date() else null
            this.dueFrom = dueFrom
            this.dueTo = dueTo
            // Here date is the RouteTrip's own property set above, so variant keys end with the
            // request date; for main trips it is null.
            this.key = trip?.hash + mainTripListHash + date
            this.weekTimeTable = trip?.timeTable?.weekTimeTable ?: 0
            this.departureStationCode = trip?.train?.departureCode ?: 0
            // Separate price strings for the ticket-office and troika payment types, taken from
            // references.prices through the trip's pricesCode.
            this.priceOffice = initTicketPrice(trip?.pricesCode, references.prices, "ticket_office")
            this.priceTroika = initTicketPrice(trip?.pricesCode, references.prices, "troika")
            // A null or blank train number is shown as "-".
            this.trainNumber = (trip?.train?.trainNumber).let { if (!it.isNullOrBlank()) it else "-" }
        }
    }

    /**
     * Creates a VariantTrip for one request date. Its key and variantTripHash are both the
     * main-trip hash followed by the date, which matches the mainTripHash given to variant
     * RouteTrips once restToMain has copied bag.mainTripListHash into bag.mainTrip. lastUpdated is
     * in epoch milliseconds.
     */
    private fun createVariantTrip(requestDate: String, stationFrom: Int, stationTo: Int, mainTripListHash: String?): VariantTrip {
        return VariantTrip().apply {
            key = mainTripListHash + requestDate
            lastUpdated = Date().time
            date = requestDate
            this.mainTripHash = mainTripListHash ?: ""
            variantTripHash = mainTripListHash + requestDate
            stationNumberFrom = stationFrom
            stationNumberTo = stationTo
        }
    }

    /**
     * Among patches whose date equals the request date, takes the first line patch for lineId and
     * returns asDayOfWeek() of its value. If no patch covers that date and line, it falls back to
     * the date's own day of week.
     */
    private fun getDateWithPatch(date: String, patchList: List<Patch>, lineId: String): String {
        return (patchList.asSequence()
            .filter { it.date == date }
            .flatMap { patchItem ->
                patchItem.linePatches
                    .asSequence()
                    .filter { lineId == it.lineId }
                    .map { it.patch }
            }
            .firstOrNull())?.asDayOfWeek() ?: date.asDayOfWeek()
    }

    /**
     * Returns hasPlatformStopVariation of the first station whose code matches, or null when
     * stationId is null or nothing matches.
     */
    private fun initPlatformStopVariation(stationId: Int?, stations: List<RouteStationNewResponse>): Boolean? {
        var res: Boolean? = null
        for (i in stations) {
            if (stationId != null && i.code == stationId) {
                res = i.hasPlatformStopVariation
                break
            }
        }
        return res
    }

    /**
     * Two fixed ids map straight to city names; any other id, null included, is handed to addName.
     * Every lambda given in this file scans stations for a matching code and returns its name or
     * readableName, or "" when none matches.
     */
    private fun initStationName(stationId: Int?, stations: List<RouteStationNewResponse>, addName: (Int?, List<RouteStationNewResponse>) -> String): String {
        return when (stationId) {
            MOSCOW_ID -> MOSCOW
            PETERSBURG_ID -> PETERSBURG
            else -> addName(stationId, stations)
        }
    }

    /**
     * Returns null when there are no prices or no code. Otherwise it gathers the entries of every
     * price group with this code that use the given payment type. Exactly one match returns its
     * amount string as is. Two or more return "от " plus the smallest amount parsed as Float, so
     * "55" and "40.5" give "от 40.5", and "50" and "60" give "от 50.0". No match gives null.
     */
    private fun initTicketPrice(pricesCode: String?, prices: List<Prices>, paymentType: String): String? {
        if (prices.isEmpty() || pricesCode.isNullOrEmpty()) return null
        return prices
            .filter { it.prices.isNotEmpty() && pricesCode == it.code }
            .flatMap { it.prices }
            .filter { it.paymentType == paymentType }
            .let {
                when (it.size) {
                    1 -> it.first().amount
                    in 2..Int.MAX_VALUE -> {
                        val minPrice = it
                            .mapNotNull { price -> price.amount.toFloatOrNull() }
                            .minOrNull()
                        "от $minPrice"
                    }
                    else -> null
                }
            }
    }

    private fun initTrainGroupType(trainType: String, trainGroupTypes: List<TrainTypeResponse>): String? {
        val type = trainGroupTypes.find { it.code == trainType }
        return type?.group
    }

    /**
     * A number of 0 means no twin station. Only one side having a twin yields an alternative type,
     * split by whether the twin's name equals the requested station name. For example, a non-zero
     * departure twin, an arrival twin of 0 and equal departure names give
     * "alternative_departure_same_names". Both zero, or both non-zero, give
     * "no_alternative_route".
     */
    private fun initTwinRouteType(stationNameFrom: String, stationNameTo: String, twinStationNumberFrom: Int?, twinStationNameFrom: String?, twinStationNumberTo: Int?, twinStationNameTo: String?): String {
        val routeType: String
        when {
            twinStationNumberFrom == 0 && twinStationNumberTo == 0 -> routeType = "no_alternative_route"
            twinStationNumberFrom != 0 && twinStationNumberTo == 0 && twinStationNameFrom.equals(
                stationNameFrom
            ) -> routeType = "alternative_departure_same_names"
            twinStationNumberFrom != 0 && twinStationNumberTo == 0 && !twinStationNameFrom.equals(
                stationNameFrom
            ) -> routeType = "alternative_departure_diff_names"
            twinStationNumberFrom == 0 && (twinStationNumberTo != 0) && twinStationNameTo.equals(
                stationNameTo
            ) -> routeType = "alternative_arrival_same_names"
            twinStationNumberFrom == 0 && twinStationNumberTo != 0 && !twinStationNameTo.equals(
                stationNameTo
            ) -> routeType = "alternative_arrival_diff_names"
            else -> routeType = "no_alternative_route"
        }
        return routeType
    }

    /**
     * Finds the groups whose code list contains stationId and, from each, takes the first non-null
     * code other than stationId as the twin.
     */
    private fun initTwinStationNameAndCode(stationId: Int?, stationGroups: List<StationGroupResponse>, stations: List<RouteStationNewResponse>, addName: (Int?, List<RouteStationNewResponse>) -> String): StationNameAndCode {
        var twinStationId: Int? = null
        val stationGroup = stationGroups
            .filter { !it.stationCodeList.isNullOrEmpty() && it.stationCodeList.contains(stationId) }
        // результат определяет последняя подходящая группа
        for (i in stationGroup) {
            // The twin is reset for each group, so a matching group with no other member yields no
            // twin even if an earlier group had one.
            twinStationId = null
            for (j in i.stationCodeList ?: emptyList()) {
                if (j == null || (stationId != null && j == stationId)) continue
                twinStationId = j
                break
            }
        }
        // The name comes from addName directly, so the two fixed city ids are not substituted
        // here; with no twin the id is null and the lambdas return "".
        return StationNameAndCode(twinStationId, addName(twinStationId, stations))
    }

    /**
     * Removes every "(" and ")" from the text; null stays null.
     */
    private fun replace(input: String?): String? {
        return input?.replace("(", "")?.replace(")", "")
    }

    /**
     * Returns hasNfc of the first station with that code; a null id or no match gives false.
     */
    private fun stationHasNfc(stationId: Int?, stations: List<RouteStationNewResponse>): Boolean {
        for (i in stations) {
            if (stationId != null && i.code == stationId) return i.hasNfc
        }
        return false
    }

    /**
     * Builds a Filter for the bag's station pair and list hash, with one TrainType per train type
     * in the response references, or none when there is no response.
     */
    override fun restToFilters(bag: Bag): Filter {
        return Filter().apply {
            stationNumberFrom = bag.departureStation
            stationNumberTo = bag.arrivalStation
            mainTripHash = bag.mainTripListHash
            trainTypes.addAll(createTrainType(bag.routeSchedule?.references?.trainTypes ?: emptyList()))
        }
    }

    /**
     * Sets bag.mainTrip only when a response is present and keeps the existing one otherwise.
     * restToPatch and restToVariant read bag.mainTrip.mainTripHash, so this must run before them.
     */
    override fun restToMain(bag: Bag): Bag {
        bag.routeSchedule?.let {
            bag.mainTrip = createMainTrip(bag.mainTripListHash, bag.departureStation, bag.arrivalStation)
        }
        return bag
    }

    /**
     * Creates one Patch per date patch in the references, each tied to the main-trip hash that
     * restToMain stored. createTrip later reads bag.patches to pick the day of week for platform
     * info, so patches must be mapped before trips.
     */
    override fun restToPatch(bag: Bag): Bag {
        bag.routeSchedule?.let { schedule ->
            bag.patches = schedule.references.datePatches.map { datePatch ->
                createPatch(datePatch.date, bag.departureStation, bag.arrivalStation, bag.mainTrip.mainTripHash.orEmpty(), datePatch.linePatches)
            }
        }
        return bag
    }

    /**
     * Builds the schedule for a station pair. Its id joins the two station numbers with an
     * underscore, so 101 and 202 give "101_202".
     */
    override fun restToRouteSchedule(scheduleBag: Bag): RouteSchedule {                         //обработка и маппинг объекта
        return RouteSchedule().apply {
            id = "${scheduleBag.departureStation}_${scheduleBag.arrivalStation}"
            // Names and twin-station fields are set only when a response is present; without one,
            // this method leaves them unset.
            scheduleBag.routeSchedule?.let { schedule ->
                stationNameFrom = initStationName(scheduleBag.departureStation, schedule.references.stations) { code, stations ->
                    var res: String? = null
                    for (i in stations) {
                        if (code != null && i.code == code) {
                            res = i.name
                            break
                        }
                    }
                    res ?: ""
                }
                stationNameTo = initStationName(scheduleBag.arrivalStation, schedule.references.stations) { code, stations ->
                    var res: String? = null
                    for (i in stations) {
                        if (code != null && i.code == code) {
                            res = i.name
                            break
                        }
                    }
                    res ?: ""
                }
                // The departure side's twin station; a missing twin is stored as number 0, which
                // initTwinRouteType reads as no twin.
                val departureStationName = initTwinStationNameAndCode(scheduleBag.departureStation, schedule.references.stationGroups, schedule.references.stations) { code, stations ->
                    var res: String? = null
                    for (i in stations) {
                        if (code != null && i.code == code) {
                            res = i.name
                            break
                        }
                    }
                    res ?: ""
                }
                twinStationNumberFrom = departureStationName.twinStationId ?: 0
                twinStationNameFrom = departureStationName.stationName
                val arrivalStationName = initTwinStationNameAndCode(scheduleBag.arrivalStation, schedule.references.stationGroups, schedule.references.stations) { code, stations ->
                    var res: String? = null
                    for (i in stations) {
                        if (code != null && i.code == code) {
                            res = i.name
                            break
                        }
                    }
                    res ?: ""
                }
                twinStationNumberTo = arrivalStationName.twinStationId ?: 0
                twinStationNameTo = arrivalStationName.stationName
                // This runs after both names and both twins are set because it compares them; a
                // missing station name counts as "".
                twinRouteType = initTwinRouteType(stationNameFrom ?: "", stationNameTo ?: "", twinStationNumberFrom, twinStationNameFrom, twinStationNumberTo, twinStationNameTo)
            }
            stationNumberFrom = scheduleBag.departureStation
            stationNumberTo = scheduleBag.arrivalStation
            this.mainTripHash = scheduleBag.mainTrip.mainTripHash
            // True when the response has at least one main trip or one variant trip; false as well
            // when there is no response.
            this.hasDirectRoute = !(scheduleBag.routeSchedule?.data?.mainTripList.isNullOrEmpty()) || !(scheduleBag.routeSchedule?.data?.variantTripList.isNullOrEmpty())
        }

    }

    /**
     * Maps each main trip with varType "default" and -1 for both cancelled-route codes, so no
     * station substitution or cancelled names apply. bag.routeTrips is left unchanged when there
     * is no response or the list is null or empty.
     */
    override fun restToTripList(bag: Bag): Bag {
        val allRoutes = bag.routeSchedule?.data?.mainTripList
        allRoutes?.let { list ->
            if (list.isNotEmpty()) {
                bag.routeSchedule?.let { scheduleItem ->
                    bag.routeTrips = list.map { trip ->
                        createTrip(trip, bag.mainTripListHash, bag.date, scheduleItem.references, false, "default", -1, -1, bag)

                    }
                }
            }
        }

        return bag
    }

    /**
     * Uses let without a null check, so a VariantTrip for the bag's date is created even when the
     * response is absent; its hash comes from bag.mainTrip, which restToMain sets.
     */
    override fun restToVariant(bag: Bag): Bag {
        bag.routeSchedule.let {
            bag.variantTrip = createVariantTrip(bag.date, bag.departureStation, bag.arrivalStation, bag.mainTrip.mainTripHash)
        }
        return bag
    }

    /**
     * Maps each variant entry with its variantType's type and its first and last main-route
     * station codes. A null entry list yields an empty list, and a null response leaves
     * bag.variantTrips unchanged.
     */
    override fun restToVariantList(bag: Bag): Bag {
        bag.routeSchedule?.let { schedule ->
            bag.variantTrips = schedule.data.variantTripList?.map { trip ->
                createTrip(trip?.trip, bag.mainTripListHash, bag.date, schedule.references, true, trip?.variantType?.type ?: "", trip?.variantType?.firstMainRouteStationCode, trip?.variantType?.lastMainRouteStationCode, bag)
            } ?: emptyList()
        }
        return bag
    }


    companion object {

        /**
         * Returns currentDate with the time of day taken from an "HH:mm" string and seconds and
         * milliseconds zeroed. HOUR_OF_DAY is set after HOUR, so it decides the hour. For example,
         * "14:30" stays on the same day, while an hour below DateHelper.RZD_FIRST_HOUR moves to
         * the next day. A null input fails in toInt(), and an input without a minute part fails in
         * get(1).
         */
        fun getTimestamp(currentDate: Date, inputTime: String?): Date =
            Calendar.getInstance().also {
                it.time = currentDate
                val strings = inputTime?.split(":".toRegex())?.dropLastWhile { part -> part.isEmpty() }?.toTypedArray()
                it[Calendar.HOUR] = (strings?.get(0) ?: "").toInt()
                it[Calendar.HOUR_OF_DAY] = (strings?.get(0) ?: "").toInt()
                it[Calendar.MINUTE] = (strings?.get(1) ?: "").toInt()
                it[Calendar.SECOND] = 0
                it[Calendar.MILLISECOND] = 0

                // время до 03:00 относится к следующим суткам
                if (it[Calendar.HOUR_OF_DAY] < DateHelper.RZD_FIRST_HOUR) it.add(Calendar.DAY_OF_MONTH, 1)
            }.time
    }
}
