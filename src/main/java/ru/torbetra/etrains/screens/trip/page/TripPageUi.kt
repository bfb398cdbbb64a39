/*
 * Fills a train route screen: Header.setup binds the header for one trip and date, and Row.setup
 * binds one station row of the route list. Both read either date-specific factual values through
 * helper getters, when shouldShowFactual is true, or the planned values in
 * routeMainData.trainInfo. Both take the station list from getTrainStations with the same trip,
 * date and variants flag, so the header's zone label and every row's zone number hide together
 * through isZonesInconsistent. Row.setup runs in a fixed order: time and name text, zone number
 * and background, text colors, markers, factual info. Each branch sets visibility and colors
 * explicitly, so nothing the views showed before carries over.
 */
package ru.torbetra.etrains.screens.trip.page

import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.configureHalfMinuteFullTimeText
import ru.torbetra.etrains.app.getAttrRes
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.databinding.TrainRouteHeaderBinding
import ru.torbetra.etrains.views.helpers.TrainType
import ru.torbetra.etrains.views.helpers.setupTrainTypeMessageAndColor
import ru.torbetra.etrains.views.helpers.trainTypeValueOrNull

class TripPageUi {
    object Header {
        const val DATE_FORMAT_DAY_MONTH_YEAR = "yyyy-MM-dd"
        /**
         * In standard date patterns d is the day without padding and MMMM is the full month name.
         */
        const val DATE_FORMAT_DAY_MONTH = "d MMMM"

        const val PASSENGER_STATION = "passenger"

        /**
         * Null parts of trainInfo become empty strings rather than the text "null", so the title
         * and number checks below see "" for missing data.
         */
        fun setup(
            binding: TrainRouteHeaderBinding,
            trip: TrainRouteData,
            date: String,
            shouldShowFactual: Boolean,
            shouldShowVariants: Boolean,
            isShowTrainNumber: Boolean,
        ) {
            with(binding) {
                root.visibility = View.VISIBLE
                // With two or more stations lacking a zone the label is hidden, and Row.setup
                // hides each row's zone number in the same case, so the header never shows a
                // column that the rows leave empty.
                zone.visibility =
                    if (!Row.isZonesInconsistent(getTrainStations(trip, date, shouldShowVariants))) View.VISIBLE else View.GONE
                val trainType = if (shouldShowFactual) {
                    // An unknown or empty type string gives null from trainTypeValueOrNull and
                    // falls back to EMPTY, which hides the type label below.
                    trainTypeValueOrNull(getTrainType(trip, date)) ?: TrainType.EMPTY
                } else {
                    // Only the planned type is uppercased before the lookup; the factual branch
                    // passes getTrainType's result as it is.
                    trainTypeValueOrNull(trip.routeMainData?.trainInfo?.type?.uppercase().orEmpty()) ?: TrainType.EMPTY
                }
                if (trainType != TrainType.EMPTY) {
                    // The pair's first value is the label text and its second is the text color.
                    val typeSpan = setupTrainTypeMessageAndColor(root.context, trainType)
                    type.visibility = View.VISIBLE
                    type.text = typeSpan.first
                    type.setTextColor(typeSpan.second)
                } else {
                    type.visibility = View.GONE
                }
                // The resource string is filled with the departure name, the arrival name and the
                // parsed date in that order, so its placeholders must follow the same order.
                title.text = root.context.resources.getString(R.string.format_train_route_date).format(
                    if (shouldShowFactual) getStationFromName(trip, date) else trip.routeMainData?.trainInfo?.departureStationName.orEmpty(),
                    if (shouldShowFactual) getStationToName(trip, date) else trip.routeMainData?.trainInfo?.arrivalStationName.orEmpty(),
                    parseDate(date)

                )
                val trainNumber = if (shouldShowFactual) getTrainNumber(trip, date) else trip.routeMainData?.trainInfo?.trainNumber.orEmpty()
                // Both conditions must hold: an empty number or a false isShowTrainNumber hides
                // the view.
                if (trainNumber.isNotEmpty() && isShowTrainNumber) {
                    number.text = root.context.getString(R.string.train_number).format(trainNumber)
                    number.visibility = View.VISIBLE
                } else {
                    number.visibility = View.GONE
                }

                // A null bitmask hides the scheme row; otherwise getTextFromBitmask turns it into
                // the shown text.
                val bitmask = getTrainBitmask(trip, date)
                if (bitmask != null) {
                    scheme.text = getTextFromBitmask(root.context, bitmask)
                    scheme.visibility = View.VISIBLE
                } else scheme.visibility = View.GONE
            }
        }
    }

    /**
     * Zone helpers compare with ==, so two neighbouring stations that both lack a zone count as
     * the same zone. For isZonesInconsistent, zones [1, null, 2, null] give two nulls and return
     * true, [1, null, 2] returns false, and an empty list returns false.
     */
    object Row {

        /**
         * True if at least two stations have no zone number.
         */
        fun isZonesInconsistent(stations: List<RouteStation>): Boolean =
            stations.map { it.stationZoneNum }.let { it.filter { it == null } }.size >= 2

        /**
         * Position 0 and negative positions return false. For zones [3, null, null], position 2
         * returns true because null == null.
         */
        private fun isPreviousStationInSameZone(stations: List<RouteStation>, position: Int): Boolean {
            return if (position == 0) false else if (position > 0) stations[position - 1].stationZoneNum == stations[position].stationZoneNum else false
        }

        /**
         * True if next station in the same zone.
         */
        private fun isNextStationInSameZone(stations: List<RouteStation>, position: Int): Boolean {
            // Returns false for the last index, for any higher position and for an empty list,
            // where lastIndex is -1. For zones [null, null], position 0 returns true.
            return if (position == stations.lastIndex) false else if (position <= stations.lastIndex - 1) stations[position + 1].stationZoneNum == stations[position].stationZoneNum else false
        }

        /**
         * Returns the station's own zone as text when it has one, and "?" otherwise unless both
         * flags are set. setupZoneNumber calls this only after its isPreviousStationInSameZone
         * branch, so the flag arrives false there and the result is the own zone or "?".
         */
        private fun getCorrectStationZoneNumber(
            stations: List<RouteStation>,
            position: Int,
            isPreviousStationInSameZone: Boolean,
            isNextStationInSameZone: Boolean,
        ): String =
            when {
                stations[position].stationZoneNum != null -> {
                    stations[position].stationZoneNum.toString()
                }

                stations[position].stationZoneNum == null && isPreviousStationInSameZone && isNextStationInSameZone -> {
                    stations[position - 1].stationZoneNum.toString()
                }

                else -> "?"
            }

        /**
         * position must be a valid index into the list from getTrainStations, or the indexing
         * below throws. The local functions are declared first and run in the order of the calls
         * at the end of this method.
         */
        fun setup(
            context: Context,
            viewHolder: TripPageAdapter.ItemViewHolder,
            trip: TrainRouteData,
            position: Int,
            shouldShowFactual: Boolean,
            shouldShowVariants: Boolean,
            date: String,
            stationNumFrom: Int,
            stationNumTo: Int,
            isHalfMinuteShown: Boolean,
        ) {
            /**
             * Setups factual schedule for station
             * @param factualInfo TextView where factual info is shown
             * @param stations list of stations
             * @param position position of station in stations list
             */
            fun setupFactualSchedule(factualInfo: TextView, stations: List<RouteStation>, position: Int) {
                // When both are present, withStop is used before withoutStop. Missing arrival or
                // departure fact times are passed as empty strings, and a station with no factual
                // data gets empty text.
                factualInfo.text = factualInfo.context.let { ctx ->
                    val stationInfo = stations[position].factualData
                    when {
                        stationInfo != null -> {
                            when {
                                stationInfo.withStop != null -> {
                                    formatFactTime(
                                        ctx,
                                        stationInfo.withStop.arrivalFact?.time.orEmpty(),
                                        stationInfo.withStop.departureFact?.time.orEmpty(),
                                    )
                                }
                                stationInfo.withoutStop != null -> formatFactNoStopMessage(ctx, stationInfo.withoutStop)
                                else -> ""
                            }
                        }
                        else -> ""
                    }
                }
                with(factualInfo) {
                    // Hides the view when formatting produced no text, overriding the VISIBLE that
                    // the caller sets just before this call.
                    if (text.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else visibility = View.VISIBLE
                }
            }

            /**
             * Setups time of departure from station with half minute
             * @param time time text; when it is 7 characters long, its last two characters get a medium typeface
             */
            fun setupDepartureTimeWithHalfMinute(time: SpannableString): SpannableString {
                // Strings of any other length are returned unchanged. For length 7 the span covers
                // indices 5 and 6, because the end index is exclusive. The span is set on the
                // passed object itself, which is then returned.
                if (time.length == 7) {
                    time.setSpan(
                        TypefaceSpan("sans-serif-medium"),
                        5,
                        7,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                return time
            }

            /**
             * Setups zone number of station.
             * @param context context of app
             * @param stations list of stations
             * @param position position of station in stations list
             * @param stationZoneNum var of zone number TextView
             * @param root var of root view
             */
            fun setupZoneNumber(
                context: Context,
                stations: List<RouteStation>,
                position: Int,
                stationZoneNum: TextView,
                root: ConstraintLayout,
            ) {
                // All three flags are computed once from the full list before any view is touched.
                val isZonesInconsistent = isZonesInconsistent(stations)
                val isPreviousStationInSameZone = isPreviousStationInSameZone(stations, position)
                val isNextStationInSameZone = isNextStationInSameZone(stations, position)
                // Counts zone changes up to the current station to alternate row backgrounds
                var stationsColor = 1
                // Only indices 1..position count. For zones [1, 1, 2, 2, 3] at position 3, one
                // change happens at index 2, so stationsColor is 2 and the row gets the even
                // color; position 4 gives 3 and the odd color. A switch between null and a number
                // also counts as a change.
                stations.forEachIndexed { index, _ ->
                    if (index in 1..position) {
                        if (stations[index-1].stationZoneNum != stations[index].stationZoneNum) {
                            stationsColor++
                        }
                    }
                }
                when {
                    // When zones are inconsistent, every row gets the odd color and nothing
                    // alternates.
                    isZonesInconsistent -> root.setBackgroundColor(
                        context.getAttrRes(R.attr.routeOddStationNumBackgroundColor),
                    )
                    else -> {
                        val stationZoneData = stations[position].stationZoneNum
                        // A row without a zone always gets the even color, even when its parity is
                        // odd.
                        if (stationZoneData != null && stationsColor % 2 != 0) {
                            root.setBackgroundColor(context.getAttrRes(R.attr.routeOddStationNumBackgroundColor))
                        } else {
                            root.setBackgroundColor(context.getAttrRes(R.attr.routeEvenStationNumBackgroundColor))
                        }
                    }
                }
                when {
                    // Matches the header, which hides its zone label in the same case.
                    isZonesInconsistent -> stationZoneNum.visibility = View.GONE
                    // The first row always shows a zone number, or "?" when it has none.
                    position == 0 -> {
                        stationZoneNum.visibility = View.VISIBLE
                        stationZoneNum.text = if (stations[position].stationZoneNum == null) "?" else stations[position].stationZoneNum.toString()
                    }
                    // Only the first row of a run of equal zones shows the number. The text is
                    // also cleared so nothing stale remains.
                    isPreviousStationInSameZone -> {
                        stationZoneNum.text = null
                        stationZoneNum.visibility = View.GONE
                    }
                    else -> {
                        // isPreviousStationInSameZone is false here, so this shows the station's
                        // own zone or "?".
                        stationZoneNum.text = getCorrectStationZoneNumber(stations, position, isPreviousStationInSameZone, isNextStationInSameZone)
                        stationZoneNum.visibility = View.VISIBLE
                    }
                }
            }

            /**
             * Setups markers ([ImageView]) of a station row.
             * @param stations list of stations
             * @param position position of station in stations list
             *
             * @param bottomMarker bottom marker ([ImageView]) of station row
             * @param centerMarker center marker ([ImageView]) of station row
             * @param topMarker top marker ([ImageView]) of station row
             *
             * @param stationTime station time ([TextView]) of station row
             * @param noStopInfo station info ([TextView]) of station row
             * @param stationName station name ([TextView]) of station row
             *
             * @param root root layout of station row
             * @param context context of application
             */
            fun setupMarkers(
                stations: List<RouteStation>,
                position: Int,
                stationNumFrom: Int,
                stationNumTo: Int,
                bottomMarker: ImageView,
                centerMarker: ImageView,
                topMarker: ImageView,
                stationTime: TextView,
                noStopInfo: TextView,
                stationName: TextView,
                root: ConstraintLayout,
                context: Context,
            ) {
                // A true value marks the row as a no-stop row in the visibility and color steps
                // further down.
                val sheckStationStopInfo = sheckStationStopInfo(stations, position)
                val markerType = getMarkerType(stations, position, stationNumFrom, stationNumTo)
                val currentStationInSelectedInterval = isInSelectedInterval(stations, position, stationNumFrom, stationNumTo)
                // The && short-circuits, so isInSelectedInterval is never asked about index -1 or
                // stations.size.
                val previousStationInSelectedInterval =
                    position > 0 && isInSelectedInterval(stations, position - 1, stationNumFrom, stationNumTo)
                val nextStationInSelectedInterval =
                    position < stations.size - 1 && isInSelectedInterval(stations, position + 1, stationNumFrom, stationNumTo)
                // True only in the middle of the selected interval, where the line continues both
                // above and below.
                val isClosing =
                    currentStationInSelectedInterval && previousStationInSelectedInterval && nextStationInSelectedInterval
                // INVISIBLE, unlike GONE, keeps the marker's space, so the row layout does not
                // shift at the ends of the route.
                when (markerType) {
                    is MarkerType.FirstInTrainRoute -> {
                        topMarker.visibility = View.INVISIBLE
                        bottomMarker.visibility = View.VISIBLE
                    }
                    is MarkerType.LastInTrainRoute -> {
                        topMarker.visibility = View.VISIBLE
                        bottomMarker.visibility = View.INVISIBLE
                    }
                    else -> {
                        topMarker.visibility = View.VISIBLE
                        bottomMarker.visibility = View.VISIBLE
                    }
                }

                when {
                    // Top and bottom segments are colored by whether the line continues into the
                    // neighbouring row inside the interval. In this branch it continues both ways,
                    // so both are active.
                    isClosing -> {
                        with(topMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }

                        with(bottomMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }
                    // The interval ends at this station: the top segment is active and the bottom
                    // segment is inactive.
                    currentStationInSelectedInterval && previousStationInSelectedInterval && !nextStationInSelectedInterval -> {
                        with(topMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }

                        with(bottomMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeInactiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }

                    // The interval starts at this station: the top segment is inactive and the
                    // bottom segment is active.
                    currentStationInSelectedInterval && !previousStationInSelectedInterval && nextStationInSelectedInterval -> {
                        with(topMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeInactiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }

                        with(bottomMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }

                    // The station is in the interval but neither neighbour is, so both segments
                    // are active.
                    currentStationInSelectedInterval -> {
                        with(topMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }

                        with(bottomMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }

                    // The station is outside the interval, so both segments are inactive.
                    !currentStationInSelectedInterval -> {
                        with(topMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeInactiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }

                        with(bottomMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeInactiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }

                    else -> {
                        with(topMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }

                        with(bottomMarker) {
                            setColorFilter(
                                topMarker.context.getAttrRes(R.attr.routeInactiveMarkColor),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }
                }
                when {
                    // A start marker uses the start/end drawable upright. scaleY is reset to 1
                    // here, and dimensions are written straight into layoutParams; these take
                    // effect through requestLayout at the end.
                    markerType is MarkerType.FirstInTrainRoute || markerType is MarkerType.FirstInSelectedInterval -> {
                        with(centerMarker) {
                            visibility = View.VISIBLE
                            layoutParams.height = centerMarker.resources
                                .getDimension(R.dimen.route_mark_start_end_height)
                                .toInt()
                            layoutParams.width = centerMarker.resources
                                .getDimension(R.dimen.route_mark_start_end_width)
                                .toInt()
                            setImageResource(R.drawable.station_mark_start_end)
                            scaleY = 1f
                        }
                    }
                    markerType is MarkerType.LastInTrainRoute || markerType is MarkerType.LastInSelectedInterval -> {
                        with(centerMarker) {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.station_mark_start_end)
                            layoutParams.height = centerMarker.resources
                                .getDimension(R.dimen.route_mark_start_end_height)
                                .toInt()
                            layoutParams.width = centerMarker.resources
                                .getDimension(R.dimen.route_mark_start_end_width)
                                .toInt()
                        }
                        // An end marker reuses the start drawable, flipped vertically by scaleY =
                        // -1.
                        centerMarker.scaleY = -1f
                    }
                    else -> {
                        // Intermediate stations get the small round mark, with the same dimension
                        // for width and height.
                        with(centerMarker) {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.station_mark_small)
                            layoutParams.height = centerMarker.resources
                                .getDimension(R.dimen.route_mark_intermediate_round)
                                .toInt()
                            layoutParams.width = centerMarker.resources
                                .getDimension(R.dimen.route_mark_intermediate_round)
                                .toInt()
                        }
                    }
                }

                // An intermediate no-stop station loses its center marker and its time. The first
                // and last stations of the route keep the marker even when they have no stop.
                if (sheckStationStopInfo && markerType !is MarkerType.LastInTrainRoute && markerType !is MarkerType.FirstInTrainRoute) {
                    centerMarker.visibility = View.GONE
                    stationTime.visibility = View.INVISIBLE
                } else {
                    centerMarker.visibility = View.VISIBLE
                    stationTime.visibility = View.VISIBLE
                }

                // Greys the time, name and no-stop text even inside the selected interval. This
                // works only because setupMarkers runs after setup has set the active or inactive
                // text colors.
                if (sheckStationStopInfo) {
                    noStopInfo.visibility = View.VISIBLE
                    stationTime.visibility = View.INVISIBLE
                    with(context) {
                        stationTime.setTextColor(getAttrRes(R.attr.routeInactiveStationTitleTextColor))
                        stationName.setTextColor(getAttrRes(R.attr.routeInactiveStationTitleTextColor))
                        noStopInfo.setTextColor(getAttrRes(R.attr.routeInactiveStationTitleTextColor))
                    }
                } else {
                    // The time view becomes visible again here even when its text was cleared
                    // earlier, so an empty time still shows nothing.
                    stationTime.visibility = View.VISIBLE
                    noStopInfo.visibility = View.GONE
                }
                when {
                    // The center mark's color depends only on whether this station is in the
                    // interval, not on its neighbours.
                    currentStationInSelectedInterval -> {
                        centerMarker.setColorFilter(
                            topMarker.context.getAttrRes(R.attr.routeActiveMarkColor),
                            PorterDuff.Mode.SRC_IN,
                        )
                    }
                    else -> {
                        centerMarker.setColorFilter(
                            topMarker.context.getAttrRes(R.attr.routeInactiveMarkColor),
                            PorterDuff.Mode.SRC_IN,
                        )
                    }
                }

                // Changing layoutParams fields directly does not start a layout pass, so
                // requestLayout applies the new marker sizes; invalidate redraws the changed color
                // filters.
                root.requestLayout()
                root.invalidate()
            }

            val binding = viewHolder.binding
            // The station list is rebuilt for every row bound; the header uses the same arguments
            // to build its list.
            val trainStations = getTrainStations(trip, date, shouldShowVariants)
            binding.stationName.text = trainStations[position].name
            // The last row shows its arrival time, and every other row shows its departure time.
            val departureTime = if (position == trainStations.lastIndex) {
                trainStations[position].arrivalTime?.time
            } else {
                trainStations[position].departureTime?.time
            }
            // A null or empty time clears the text and uses INVISIBLE, so the time column keeps
            // its width.
            if (!departureTime.isNullOrEmpty()) {
                binding.departureTime.setText(
                    if (isHalfMinuteShown) {
                        // configureHalfMinuteFullTimeText builds the spannable text, which then
                        // gets the medium typeface on its last two characters when it is seven
                        // characters long.
                        setupDepartureTimeWithHalfMinute(configureHalfMinuteFullTimeText(context, departureTime, 12))
                    } else {
                        // Removes the last three characters; for example, "12:30:00" becomes
                        // "12:30".
                        departureTime.dropLast(3)
                    },
                    TextView.BufferType.SPANNABLE,
                )
                binding.departureTime.visibility = View.VISIBLE
            } else {
                binding.departureTime.text = null
                binding.departureTime.visibility = View.INVISIBLE
            }

            // The zone number and background are set before the text colors and markers, which do
            // not touch them.
            setupZoneNumber(context, trainStations, position, binding.zoneNumber, binding.root)
            when {
                // These colors can be overridden by setupMarkers, which greys no-stop rows.
                isInSelectedInterval(trainStations, position, stationNumFrom, stationNumTo) -> {
                    with(context) {
                        binding.departureTime.setTextColor(getAttrRes(R.attr.routeActiveStationTitleTextColor))
                        binding.stationName.setTextColor(getAttrRes(R.attr.routeActiveStationTitleTextColor))
                        binding.noStopInfo.setTextColor(getAttrRes(R.attr.routeActiveStationTitleTextColor))
                    }
                }
                else -> {
                    with(context) {
                        binding.departureTime.setTextColor(getAttrRes(R.attr.routeInactiveStationTitleTextColor))
                        binding.stationName.setTextColor(getAttrRes(R.attr.routeInactiveStationTitleTextColor))
                        binding.noStopInfo.setTextColor(getAttrRes(R.attr.routeInactiveStationTitleTextColor))
                    }
                }
            }

            // Must run after the text colors above so that the greying of no-stop rows stays in
            // place.
            setupMarkers(
                stations = trainStations,
                position = position,
                stationNumFrom = stationNumFrom,
                stationNumTo = stationNumTo,
                bottomMarker = binding.bottomMarker,
                centerMarker = binding.centerMarker,
                topMarker = binding.topMarker,
                stationTime = binding.departureTime,
                noStopInfo = binding.noStopInfo,
                stationName = binding.stationName,
                root = binding.root,
                context = context,
            )

            // Made visible first; setupFactualSchedule hides it again when there is no factual
            // text.
            if (shouldShowFactual) {
                binding.factualInfo.visibility = View.VISIBLE
                setupFactualSchedule(binding.factualInfo, trainStations, position)
            } else {
                binding.factualInfo.visibility = View.GONE
            }
        }
    }
}
