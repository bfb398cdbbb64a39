/*
 * Turns a nullable train-route network response into a TrainRouteData that holds a main route
 * record and a variant route record, each stamped with the current time. Station, train and
 * moving-direction details are not carried in the station entries themselves; each private helper
 * looks up a code in the response's RouteReferences and takes the first match. Name lookups return
 * fixed city names for two fixed codes before they consult the references. Missing pieces become
 * null fields, empty strings, false or empty lists rather than exceptions, so the public entry
 * point can take any non-null response.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import org.joda.time.DateTime

import ru.torbetra.etrains.data.models.entity.trainroute.DatePatch
import ru.torbetra.etrains.data.models.entity.trainroute.PlatformInfo
import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantStation
import ru.torbetra.etrains.data.models.entity.trainroute.TimeInfo
import ru.torbetra.etrains.data.models.entity.trainroute.TrainInfo
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainTimetable
import ru.torbetra.etrains.data.models.response.routeschedulenew.DatePatchResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.PlatformInfoResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.TimeResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.TimeTableResponse
import ru.torbetra.etrains.data.models.response.routeschedulenew.Train
import ru.torbetra.etrains.data.models.response.trainroute.RouteReferences
import ru.torbetra.etrains.data.models.response.trainroute.StationData
import ru.torbetra.etrains.data.models.response.trainroute.TrainRoute
import ru.torbetra.etrains.data.models.response.trainroute.VariantRoute

/**
 * getStationName checks these codes before the references, so it never uses a reference entry's
 * name for them; readable-name lookups still go to the references.
 */
private const val MOSCOW_ID = 20000
private const val PETERSBURG_ID = 20600
private const val MOSCOW = "Москва"
private const val PETERSBURG = "Санкт-Петербург"

fun trainRouteResponseToTrainRouteData(
        mainTripHash: String,
        trainRouteResponse: TrainRoute?
): TrainRouteData {
    // A null response gives a TrainRouteData with both parts null and takes no timestamp, so
    // callers must handle null parts.
    if (trainRouteResponse == null) {
        return TrainRouteData(null, null)
    }

    // trainHash falls back to "0" when any link of data, routeData or train is null. Each record
    // reads DateTime.now() separately, so the main and variant timestamps may differ slightly.
    val routeMainData = RouteMainData(
            id = 0,
            mainTripHash = mainTripHash,
            trainHash = trainRouteResponse.data?.routeData?.train?.code ?: "0",
            lastUpdatedDate = DateTime.now().millis,
            trainInfo = trainRouteResponse.data?.routeData?.train?.convertToTrainInfo(
                    trainRouteResponse.references
            ),
            trainTimetable = trainRouteResponse.data?.routeData?.timeTable?.timetableResponseToTimetable(),
            routeStations = trainRouteResponse.data?.routeData?.stationList.mapToRouteStationList(
                    trainRouteResponse.references
            ),
            routeDatePatches = trainRouteResponse.references.datePatches.convertToDatePatchList()
    )

    // This reuses the same train and the same trainHash fallback as the main record, but its
    // stations come from variantRouteList: one RouteVariantStation per variant, or an empty list
    // when that list is null or empty.
    val routeVariantData = RouteVariantData(
            id = 0,
            mainTripHash = mainTripHash,
            lastUpdatedDate = DateTime.now().millis,
            trainHash = trainRouteResponse.data?.routeData?.train?.code ?: "0",
            trainInfo = trainRouteResponse.data?.routeData?.train?.convertToTrainInfo(trainRouteResponse.references),
            routeStations = trainRouteResponse.data?.variantRouteList.convertToRouteVariantStationsList(
                    trainRouteResponse.references
            )
    )

    return TrainRouteData(
            routeMainData = routeMainData,
            routeVariantData = routeVariantData
    )
}

//condition
private fun StationData.platformStopVariation(references: RouteReferences) =
        references.stations.firstOrNull { it.code == stationCode }?.hasPlatformStopVariation ?: false

//data from RouteReferences
private fun Int?.getStationName(references: RouteReferences): String {
    // For example, code 20600 gives PETERSBURG; any other code gives the name of the first
    // reference station with an equal code, or "" when there is none or its name is null.
    return when {
        this == MOSCOW_ID -> MOSCOW
        this == PETERSBURG_ID -> PETERSBURG
        else -> references.stations.firstOrNull { it.code == this }?.name.orEmpty()
    }
}

/**
 * Same first-match lookup as the name, but it reads readableName and has no fixed-city case; the
 * Int? overload below does the same for bare codes.
 */
private fun StationData.getStationReadableName(references: RouteReferences): String {
    return references.stations.firstOrNull { it.code == stationCode }?.readableName.orEmpty()
}

/**
 * Null when the station is not in the references or has no meta code.
 */
private fun StationData.getStationMetaCode(references: RouteReferences): Int? {
    return references.stations.firstOrNull { it.code == stationCode }?.metaStationCode
}

/**
 * The meta code goes through getStationName, so a meta code of 20000 or 20600 gets the fixed city
 * name and an unknown one gets "". The result is null only when there is no meta code.
 */
private fun StationData.getStationMetaName(references: RouteReferences): String? {
    val stationMetaCode = getStationMetaCode(references)
    return when {
        stationMetaCode != null -> stationMetaCode.getStationName(references)
        else -> null
    }
}

/**
 * movingDirections may hold null entries, hence it?; the result is null when no direction matches.
 */
private fun StationData.getMovingDirectionName(references: RouteReferences): String? {
    return references.movingDirections.firstOrNull { it?.code == movingDirectionCode }?.name
}

/**
 * Returns the station's stationZoneNum, or null when the station is not in the references.
 */
private fun StationData.getStationZoneName(references: RouteReferences): Int? {
    return references.stations.firstOrNull { it.code == stationCode }?.stationZoneNum
}

/**
 * False when the station is not in the references.
 */
private fun StationData.stationHasNfc(references: RouteReferences): Boolean {
    return references.stations.firstOrNull { it.code == stationCode }?.hasNfc ?: false
}

/**
 * Copies the three fields unchanged; a missing time stays null.
 */
private fun TimeResponse?.timeResponseToTimeInfo(): TimeInfo? {
    return if (this != null) {
        TimeInfo(time, timeZone, dayOffset)
    } else null
}

/**
 * Copies the week timetable and date range unchanged; null stays null.
 */
private fun TimeTableResponse?.timetableResponseToTimetable(): TrainTimetable? {
    return if (this != null) {
        TrainTimetable(weekTimeTable, dateFrom, dateTo)
    } else null
}

/**
 * One DatePatch per response entry, in the same order, with linePatches passed through as they
 * are.
 */
private fun List<DatePatchResponse>.convertToDatePatchList(): List<DatePatch> {
    return this.map {
        DatePatch(
                date = it.date,
                linePatches = it.linePatches
        )
    }
}

/**
 * Builds one RouteStation per StationData, in order. Each station scans references.stations up to
 * eight times, once per helper and twice for the meta code, so the cost grows with stations times
 * references. factualData is always left null here, and a null list gives an empty list.
 */
private fun List<StationData>?.mapToRouteStationList(references: RouteReferences): List<RouteStation> {
    return if (this != null) {
        this.map {
            RouteStation(
                    stationCode = it.stationCode,
                    arrivalTime = it.arrivalTime.timeResponseToTimeInfo(),
                    departureTime = it.departureTime.timeResponseToTimeInfo(),
                    stationNote = it.stationNote,
                    movingDirectionCode = it.movingDirectionCode,
                    lineStationId = it.lineStationId,
                    type = it.type,
                    platformInfoList = it.platformInfoList.platformInfoResponseToPlatformInfo(),
                    name = it.stationCode.getStationName(references),
                    humanName = it.getStationReadableName(references),
                    metaStationCode = it.getStationMetaCode(references),
                    metaStationName = it.getStationMetaName(references),
                    hasPlatformStopVariation = it.platformStopVariation(references),
                    movingDirectionName = it.getMovingDirectionName(references),
                    stationZoneNum = it.getStationZoneName(references),
                    hasNfc = it.stationHasNfc(references),
                    factualData = null
            )
        }
    } else emptyList()
}

/**
 * A plain field-by-field copy.
 */
private fun PlatformInfoResponse.convertToPlatformInfo(): PlatformInfo {
    return PlatformInfo(
            platform = platform,
            track = track,
            comment = comment,
            weekDays = weekDays
    )
}

/**
 * isNullOrEmpty smart-casts the receiver to non-null, so map needs no safe call; null and empty
 * both give an empty list.
 */
private fun List<PlatformInfoResponse>?.platformInfoResponseToPlatformInfo(): List<PlatformInfo> {
    return if (!this.isNullOrEmpty()) {
        this.map {
            it.convertToPlatformInfo()
        }
    } else emptyList()
}

/**
 * Each variant keeps its own hash and dateList. A null route.train gives a null train, and its
 * stations go through mapToRouteStationList, so they follow the same lookup rules as the main
 * route.
 */
private fun List<VariantRoute>?.convertToRouteVariantStationsList(references: RouteReferences): List<RouteVariantStation> {
    if (!this.isNullOrEmpty()) {
        return this.map {
            RouteVariantStation(
                    trainHash = it.route.hash,
                    train = it.route.train?.convertToTrainInfo(references),
                    timetable = it.route.timeTable.timetableResponseToTimetable(),
                    stationsList = it.route.stationList.mapToRouteStationList(references),
                    dateList = it.dateList
            )
        }
    } else return emptyList()
}

/**
 * A null train type becomes an empty type. Station names use the same fixed Moscow and
 * Petersburg mapping as route stations.
 */
private fun Train.convertToTrainInfo(references: RouteReferences): TrainInfo {
    // Readable names come from the Int? overload below, which has no fixed-city case, so a Moscow
    // departure gets the fixed name but a readable name from the references or "".
    return TrainInfo(
            code = code,
            trainNumber = trainNumber,
            departureCode = departureCode,
            arrivalCode = arrivalCode,
            type = type.orEmpty(),
            lineId = lineId,
            departureStationName = departureCode.getStationName(references),
            departureStationReadableName = departureCode.getStationReadableName(references),
            arrivalStationName = arrivalCode.getStationName(references),
            arrivalStationReadableName = arrivalCode.getStationReadableName(references)
    )
}

/**
 * The bare-code counterpart of the StationData extension, used for a train's departure and arrival
 * codes.
 */
private fun Int?.getStationReadableName(references: RouteReferences): String {
    return references.stations.firstOrNull { it.code == this }?.readableName.orEmpty()
}
