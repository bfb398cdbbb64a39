/*
 * Converts a transfer schedule response into TransferTrip entities, one for each main trip, each
 * holding a first segment, a transfer and a last segment. restToTransfer drives
 * createTransferTrip, which builds the segments with createSegment and the transfer with
 * createTransfer; both look up station names in the shared references through initStationNames and
 * findStationName. setupTimes reads segment times straight from trip entries, while
 * createTransferTime derives times for non-trip entries by shifting the nearest trip's time by the
 * summed transfer durations. getDateTime anchors every time to the current date. Each entry kind
 * is read with TransferType.valueOf on the uppercased type, so an unknown type throws
 * IllegalArgumentException.
 */
package ru.torbetra.etrains.data.mappers.transfer

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import ru.torbetra.etrains.data.models.entity.Segment
import ru.torbetra.etrains.data.models.entity.SegmentPosition
import ru.torbetra.etrains.data.models.entity.Transfer
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteStationNewResponse
import ru.torbetra.etrains.data.models.response.transfer.TransferScheduleRoot
import ru.torbetra.etrains.data.models.response.transfer.TransferSegment
import ru.torbetra.etrains.data.models.response.transfer.TransferTripResponse
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.asTime
import ru.torbetra.etrains.helpers.asTimeString
import ru.torbetra.etrains.views.helpers.TransferType

class TransferMapper : BaseTransferMapper {
    /**
     * A non-trip entry gets empty station names and a null train type, but still gets times
     * through setupTimes; the Boolean in each time pair marks whether that time was derived.
     */
    private fun createSegment(
        transfer: TransferTripResponse,
        segments: List<TransferTripResponse>,
        references: RouteScheduleNewReferences,
        position: SegmentPosition
    ): Segment {
        val result = Segment()

        val isTrip = TransferType.valueOf(transfer.type.uppercase()) == TransferType.TRIP

        val (departureStation, arrivalStation) = initStationNames(transfer, references)
        val timezoneDepartureStation = transfer.data.tripDataResponse?.departureStation
        with(result) {
            this.departureStation = if (isTrip) departureStation else ""
            this.arrivalStation = if (isTrip) arrivalStation else ""
            this.departureTime = setupTimes(TimeType.DEPARTURE, transfer, segments, position)
            this.arrivalTime = setupTimes(TimeType.ARRIVAL, transfer, segments, position)
            this.trainType = if (isTrip) {
                transfer.data.tripDataResponse?.train?.type
            } else {
                null
            }
            // If the departure station has no time zone, the result is just "GMT".
            this.timeZone = "GMT" + (timezoneDepartureStation?.departureTime?.timeZone ?: "")
        }

        return result
    }

    /**
     * Fills the Transfer from the first non-trip entry only. If every entry is a trip, a default
     * Transfer() comes back unchanged; missing codes become 0 and a missing description becomes
     * "".
     */
    private fun createTransfer(
        segments: List<TransferTripResponse>,
        references: RouteScheduleNewReferences
    ): Transfer {
        val result = Transfer()

        segments.firstOrNull {
            TransferType.valueOf(it.type.uppercase()) != TransferType.TRIP
        }?.let {
            val (departureStation, arrivalStation) = initStationNames(it, references)
            with(result) {
                fullDescription = it.data.transferResponse?.description ?: ""
                duration = it.data.transferResponse?.standardDuration ?: 0
                transferType = it.type
                this.departureStation = departureStation
                this.arrivalStation = arrivalStation
                departureStationId = it.data.transferResponse?.departureCode ?: 0
                arrivalStationId = it.data.transferResponse?.arrivalCode ?: 0
            }
        }

        return result
    }

    /**
     * Walks the list from the front for FIRST and from the back otherwise, adding each non-trip
     * standardDuration (treated as seconds) until the first trip. Example for FIRST: [transfer
     * 600, trip departing 10:00] gives index 600, so the result is 10:00 minus 600 s, which is
     * 09:50. For LAST, the arrival time of the closest trip is shifted forward instead.
     */
    private fun createTransferTime(
        position: SegmentPosition,
        segments: List<TransferTripResponse>
    ): Date? {
        var index = 0

        val segmentsList = if (position == SegmentPosition.FIRST) segments else segments.asReversed()

        segmentsList.forEach {
            when (TransferType.valueOf(it.type.uppercase())) {
                TransferType.TRIP -> {
                    val arrivalTimeString = it.data.tripDataResponse?.arrivalStation?.arrivalTime?.time
                    val departureTimeString = it.data.tripDataResponse?.departureStation?.departureTime?.time

                    val departureTime = departureTimeString?.asTime()?.time
                    val arrivalTime = arrivalTimeString?.asTime()?.time

                    // The sign makes a FIRST-side transfer end before the trip departs and a
                    // LAST-side transfer start after the trip arrives.
                    val indexSeconds = if (position == SegmentPosition.LAST) {
                        TimeUnit.SECONDS.toMillis(index.toLong())
                    } else {
                        TimeUnit.SECONDS.toMillis(-index.toLong())
                    }

                    val result = if (position == SegmentPosition.FIRST) {
                        departureTime?.plus(indexSeconds)
                    } else {
                        arrivalTime?.plus(indexSeconds)
                    }

                    // A trip whose time is missing or unparsable produces epoch 0 instead of null.
                    return Date(result ?: 0L)
                }
                else -> {
                    index += it.data.transferResponse?.standardDuration ?: 0
                }
            }
        }

        // Reached only when no trip entry exists in the list.
        return null
    }

    /**
     * segmentList.first() and last() throw on an empty list. With a single entry, the first and
     * last segments are built from that same entry.
     */
    private fun createTransferTrip(
        segment: TransferSegment,
        references: RouteScheduleNewReferences
    ) = TransferTrip().apply {
        firstSegment = createSegment(segment.segmentList.first(), segment.segmentList, references, SegmentPosition.FIRST)
        transfer = createTransfer(segment.segmentList, references)
        lastSegment = createSegment(segment.segmentList.last(), segment.segmentList, references, SegmentPosition.LAST)
    }

    /**
     * If several stations share the code, the last match wins; a null id or no match gives "".
     */
    private fun findStationName(
        stationId: Int?,
        stations: List<RouteStationNewResponse>
    ): String {
        var stationName = ""

        stations.filter { stationId != null && stationId == it.code }.forEach {
            stationName = it.name
        }

        return stationName
    }

    /**
     * calDate defaults to a fresh Calendar, which is now, so every date is anchored to today (or
     * tomorrow for early hours). Only the hour and minute are taken from the parsed time.
     */
    private fun getDateTime(calDate: Calendar = Calendar.getInstance(), time: String?): Date {
        val parsedTime = Calendar.getInstance()
        parsedTime.time = DateHelper.stringToDateFormat(time)
        // Times before 03:00 belong to the next calendar day
        if (parsedTime.get(Calendar.HOUR_OF_DAY) < DateHelper.RZD_FIRST_HOUR) {
            calDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        val date = Calendar.getInstance()
        // Clearing the calendar to 0 keeps the current seconds and milliseconds from leaking into
        // the result.
        date.timeInMillis = 0

        date[Calendar.YEAR] = calDate[Calendar.YEAR]
        date[Calendar.MONTH] = calDate[Calendar.MONTH]
        date[Calendar.DAY_OF_MONTH] = calDate[Calendar.DAY_OF_MONTH]
        date[Calendar.HOUR] = parsedTime[Calendar.HOUR]
        date[Calendar.HOUR_OF_DAY] = parsedTime[Calendar.HOUR_OF_DAY]
        date[Calendar.MINUTE] = parsedTime[Calendar.MINUTE]
        return date.time
    }

    /**
     * Trip entries use the station codes of the trip's departure and arrival stations; every other
     * type uses the transfer's departure and arrival codes.
     */
    private fun initStationNames(
        response: TransferTripResponse,
        references: RouteScheduleNewReferences
    ): Pair<String, String> {
        val result: Pair<String, String>

        when (TransferType.valueOf(response.type.uppercase())) {
            TransferType.TRIP -> {
                val departureStationId = response.data.tripDataResponse?.departureStation?.stationCode
                val departureStation = findStationName(departureStationId, references.stations)

                val arrivalStationId = response.data.tripDataResponse?.arrivalStation?.stationCode
                val arrivalStation = findStationName(arrivalStationId, references.stations)

                result = Pair(departureStation, arrivalStation)
            }
            else -> {
                val departureStation = findStationName(response.data.transferResponse?.departureCode, references.stations)
                val arrivalStation = findStationName(response.data.transferResponse?.arrivalCode, references.stations)
                result = Pair(departureStation, arrivalStation)
            }
        }

        return result
    }

    /**
     * For a non-trip entry the derived time goes through asTimeString and getDateTime, so only its
     * hour and minute remain and the date is reset to today.
     */
    private fun setupTimes(
        timeType: TimeType,
        transfer: TransferTripResponse,
        segments: List<TransferTripResponse>,
        position: SegmentPosition
    ): Pair<Date, Boolean> {
        return when (timeType) {
            TimeType.DEPARTURE -> {
                val result: Pair<Date, Boolean>

                if (TransferType.valueOf(transfer.type.uppercase()) == TransferType.TRIP) {
                    val departureTimeString = transfer.data.tripDataResponse?.departureStation?.departureTime?.time
                    result = Pair(getDateTime(time = departureTimeString), false)
                } else {
                    // DEPARTURE and ARRIVAL compute the same value for a non-trip entry, so such a
                    // segment starts and ends at one instant.
                    val date = createTransferTime(position, segments) ?: Date(0L)
                    result = Pair(getDateTime(time = date.asTimeString()), true)
                }

                result
            }
            TimeType.ARRIVAL -> {
                val result: Pair<Date, Boolean>

                if (TransferType.valueOf(transfer.type.uppercase()) == TransferType.TRIP) {
                    val arrivalTimeString = transfer.data.tripDataResponse?.arrivalStation?.arrivalTime?.time
                    result = Pair(getDateTime(time = arrivalTimeString), false)
                } else {
                    val date = createTransferTime(position, segments) ?: Date(0L)
                    result = Pair(getDateTime(time = date.asTimeString()), true)
                }

                result
            }
        }
    }

    /**
     * Selects whether setupTimes reads the departure or the arrival side.
     */
    private enum class TimeType {
        DEPARTURE,
        ARRIVAL
    }

    /**
     * Each main trip is converted independently, but all of them share the single references block
     * for station lookups.
     */
    override fun restToTransfer(root: TransferScheduleRoot): List<TransferTrip> {
        return root.data.mainTripList.map {
            createTransferTrip(it, root.references)
        }
    }
}
