/*
 * Turns train route data into display text and map-marker choices for the trip page. Most getters
 * first look for a route variant whose date list contains the given date, and use the main route's
 * data only when no variant matches. getMarkerType combines the station-position predicates below,
 * which find the selected from/to station codes by index in the station list. The text helpers
 * read localized strings through the Context, so they need one whose resources define these
 * entries.
 */
package ru.torbetra.etrains.screens.trip.page

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.response.factualroute.WithoutStop
import ru.torbetra.etrains.helpers.DaysOfWeek
import ru.torbetra.etrains.helpers.ext.daysFromBitValues

/**
 * These constants are the only withoutStop.type values formatFactNoStopMessage recognizes.
 */
private const val FACTUAL_AHEAD = "ahead"
private const val FACTUAL_LATE = "late"
private const val FACTUAL_NONE = "none"

/**
 * For late and ahead, the minute count is inserted into the format string. For none, a fixed
 * string is used. Any other type gives an empty string.
 */
fun formatFactNoStopMessage(context: Context, withoutStop: WithoutStop): String = when (withoutStop.type) {
    FACTUAL_LATE -> String.format(context.getString(R.string.fact_no_stop_late), withoutStop.minutes)
    FACTUAL_AHEAD -> String.format(context.getString(R.string.fact_no_stop_ahead), withoutStop.minutes)
    FACTUAL_NONE -> context.getString(R.string.fact_no_stop_none)
    else -> ""
}

/**
 * Each part is formatted only when its raw time is non-empty. If both are present they are wrapped
 * together by fact_full, so "10:05" and "10:07" end up in one string. If both are empty the result
 * is "".
 */
fun formatFactTime(context: Context, arrivalTime: String, departureTime: String): String {
    val formattedArrivalTime = when {
        arrivalTime.isEmpty() -> ""
        else -> String.format(context.getString(R.string.fact_arrival), arrivalTime)
    }

    val formattedDepartureTime = when {
        departureTime.isEmpty() -> ""
        else -> String.format(context.getString(R.string.fact_departure), departureTime)
    }

    return when {
        formattedArrivalTime.isNotEmpty() && formattedDepartureTime.isNotEmpty() -> {
            String.format(context.getString(R.string.fact_full), formattedArrivalTime, formattedDepartureTime)
        }
        formattedArrivalTime.isNotEmpty() -> formattedArrivalTime
        formattedDepartureTime.isNotEmpty() -> formattedDepartureTime
        else -> ""
    }
}

/**
 * Branch order matters: route ends are checked before interval ends. So an interval that starts at
 * the route's first station gives FirstInTrainRoute(true), not FirstInSelectedInterval.
 */
fun getMarkerType(
    stations: List<RouteStation>,
    position: Int,
    stationNumFrom: Int,
    stationNumTo: Int
): MarkerType {
    val isInSelectedInterval = isInSelectedInterval(stations, position, stationNumFrom, stationNumTo)
    val isFirstInSelectedInterval = isFirstStationInSelectedInterval(stations, position, stationNumFrom)
    val isLastInSelectedInterval = isLastStationInSelectedInterval(stations, position, stationNumTo)
    val isFirstInTrainRoute = isFirstStationTrainRoute(stations, position)
    val isLastInTrainRoute = isLastStationTrainRoute(stations, position)

    return when {
        isFirstInTrainRoute -> MarkerType.FirstInTrainRoute(isInSelectedInterval)
        isLastInTrainRoute -> MarkerType.LastInTrainRoute(isInSelectedInterval)
        isFirstInSelectedInterval && !isFirstInTrainRoute -> MarkerType.FirstInSelectedInterval
        isLastInSelectedInterval && !isLastInTrainRoute -> MarkerType.LastInSelectedInterval
        else -> MarkerType.IntermediateStation(isInSelectedInterval)
    }
}

// A variant matching the date wins; the main route is used only when no variant matches.
fun getStationFromName(trainRouteData: TrainRouteData, date: String): String =
    trainRouteData.routeVariantData?.routeStations?.firstOrNull { stationDay ->
        stationDay.dateList.contains(date)
    }?.let { stationDay -> stationDay.train?.departureStationName.orEmpty() }
        ?: trainRouteData.routeMainData?.trainInfo?.departureStationName.orEmpty()

/**
 * Works like getStationFromName. A matching variant with no train yields "" rather than the main
 * route's name, because orEmpty makes the let result non-null and the elvis never runs.
 */
fun getStationToName(trainRouteData: TrainRouteData, date: String): String =
    trainRouteData.routeVariantData?.routeStations?.firstOrNull { stationDay ->
        stationDay.dateList.contains(date)
    }?.let { stationDay -> stationDay.train?.arrivalStationName.orEmpty() }
        ?: trainRouteData.routeMainData?.trainInfo?.arrivalStationName.orEmpty()

/**
 * Returns the cancelled text for no days and the everyday text for all seven. It returns the
 * workday text for exactly Mon–Fri and the weekend text for exactly Sat and Sun. Any other set
 * becomes a list of day names.
 */
fun getTextFromBitmask(context: Context, bitmask: Int): String {
    val days = daysFromBitValues(bitmask).toList()
    val weekDays = context.resources.getStringArray(R.array.daysOfWeekCapital)

    return when {
        days.isEmpty() -> {
            context.getString(R.string.cancelled_train)
        }

        days.containsAll(
            listOf(
                DaysOfWeek.Mon,
                DaysOfWeek.Tue,
                DaysOfWeek.Wed,
                DaysOfWeek.Thu,
                DaysOfWeek.Fri,
                DaysOfWeek.Sat,
                DaysOfWeek.Sun
            )
        ) -> {
            context.getString(R.string.everyday)
        }

        days.containsAll(listOf(DaysOfWeek.Mon, DaysOfWeek.Tue, DaysOfWeek.Wed, DaysOfWeek.Thu, DaysOfWeek.Fri)) &&
                !days.contains(DaysOfWeek.Sat) && !days.contains(DaysOfWeek.Sun) -> {
            context.getString(R.string.workday)
        }

        !days.contains(DaysOfWeek.Mon) && !days.contains(DaysOfWeek.Tue) &&
                !days.contains(DaysOfWeek.Wed) && !days.contains(DaysOfWeek.Thu) &&
                !days.contains(DaysOfWeek.Fri) && days.containsAll(listOf(DaysOfWeek.Sat, DaysOfWeek.Sun)) -> {
            context.getString(R.string.weekend)
        }

        else -> {
            // Mon through Sun map to daysOfWeekCapital indices 0 to 6, so the array needs at least
            // seven entries. For Mon, Wed, Fri the result is weekDays[0], weekDays[2] and
            // weekDays[4], joined with ", ".
            days.fold(listOf<String>()) { accumulator, day ->
                accumulator + when (day) {
                    DaysOfWeek.Mon -> weekDays[0]
                    DaysOfWeek.Tue -> weekDays[1]
                    DaysOfWeek.Wed -> weekDays[2]
                    DaysOfWeek.Thu -> weekDays[3]
                    DaysOfWeek.Fri -> weekDays[4]
                    DaysOfWeek.Sat -> weekDays[5]
                    DaysOfWeek.Sun -> weekDays[6]
                    else -> ""
                }
            }.joinToString()
        }
    }
}

/**
 * A matching variant without a timetable gives null instead of the main route's mask. The result
 * is also null when the main route has no timetable.
 */
fun getTrainBitmask(trainRouteData: TrainRouteData, date: String): Int? {
    val variantStation = trainRouteData.routeVariantData?.routeStations?.firstOrNull { stationDay ->
        stationDay.dateList.contains(date)
    }
    return if (variantStation != null) {
        variantStation.timetable?.weekTimeTable
    } else {
        trainRouteData.routeMainData?.trainTimetable?.weekTimeTable
    }
}

fun getTrainNumber(trainRouteData: TrainRouteData, date: String): String =
    trainRouteData.routeVariantData?.routeStations?.firstOrNull { stationDay ->
        stationDay.dateList.contains(date)
    }?.let { stationDay -> stationDay.train?.trainNumber.orEmpty() }
        ?: trainRouteData.routeMainData?.trainInfo?.trainNumber.orEmpty()

/**
 * When shouldShowVariants is false, variants are ignored. When it is true, a matching variant's
 * stationsList is used; if it is null, the main route stations are used, then an empty list.
 */
fun getTrainStations(
    trainRouteData: TrainRouteData,
    date: String,
    shouldShowVariants: Boolean
): List<RouteStation> {
    return if (shouldShowVariants) {
        trainRouteData.routeVariantData?.routeStations?.firstOrNull { stationDay ->
            stationDay.dateList.contains(date)
        }?.stationsList ?: trainRouteData.routeMainData?.routeStations ?: emptyList()
    } else {
        trainRouteData.routeMainData?.routeStations ?: emptyList()
    }
}

/**
 * The type is uppercased, and the same variant-then-main fallback applies.
 */
fun getTrainType(trainRouteData: TrainRouteData, date: String): String =
    trainRouteData.routeVariantData?.routeStations?.firstOrNull { stationDay ->
        stationDay.dateList.contains(date)
    }?.let { stationDay -> stationDay.train?.type?.uppercase().orEmpty() }
        ?: trainRouteData.routeMainData?.trainInfo?.type?.uppercase().orEmpty()

/**
 * Only the first station with the code counts. indexOfFirst returns -1 when the code is absent, so
 * no valid position matches.
 */
fun isFirstStationInSelectedInterval(
    stations: List<RouteStation>,
    position: Int,
    stationNumFrom: Int
): Boolean = position == stations.indexOfFirst { it.stationCode == stationNumFrom }

/**
 * This compares station codes, not indices, so any later station sharing the first station's code
 * also counts as first. position must be a valid index.
 */
fun isFirstStationTrainRoute(stations: List<RouteStation>, position: Int) =
    stations.isNotEmpty() && stations[position].stationCode == stations.first().stationCode

fun isInSelectedInterval(
    stations: List<RouteStation>,
    position: Int,
    stationNumFrom: Int,
    stationNumTo: Int
): Boolean {
    // A missing code gives -1. A missing "to" makes every position false, and a missing "from"
    // admits every position up to "to". With "from" at 2 and "to" at 5, positions 2 to 5 are
    // inside.
    val firstCurrentPosition = stations.indexOfFirst { it.stationCode == stationNumFrom }
    val currentPositionTo = stations.indexOfFirst { it.stationCode == stationNumTo }

    return position <= currentPositionTo && firstCurrentPosition <= position
}

fun isLastStationInSelectedInterval(
    stations: List<RouteStation>,
    position: Int,
    stationNumTo: Int
): Boolean  = position == stations.indexOfFirst { it.stationCode == stationNumTo }

/**
 * The position is compared with the earliest index holding the last station's code, not with the
 * list's last index.
 */
fun isLastStationTrainRoute(stations: List<RouteStation>, position: Int) =
    if (stations.isNotEmpty()) position == stations.indexOfFirst {
        it.stationCode == stations.last().stationCode
    } else {
        false
    }

/**
 * Parses a year-month-day string and formats it as the day number plus the full Russian month
 * name. Input that cannot be parsed makes parse throw ParseException.
 */
fun parseDate(
    date: String
): String {
    val parseFormat = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
    val formatDate = SimpleDateFormat("d MMMM", Locale("ru"))

    return parseFormat.parse(date)?.let { obj -> formatDate.format(obj).toString() }.orEmpty()
}

/**
 * True when the station's type is set and differs from "passenger". A null type gives false, and
 * position must be a valid index.
 */
fun sheckStationStopInfo(stations: List<RouteStation>, position: Int) =
    stations[position].type != null && !stations[position].type.equals("passenger")
