/*
 * Binds route schedule rows. It works out the train-type label and its colour, picks theme colours
 * for a row from whether the trip still lies ahead, and decides whether a platform shows as text
 * or as a button. Row binders use configureRouteText for the title, the colorize methods for
 * colours and the platform helpers for each platform view. The object holds no state, so results
 * depend only on the arguments and the views passed in. getPositionFromNow counts the future trips
 * in the mixed list up to a given position.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getAttrRes
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.helpers.isFutureDate
import ru.torbetra.etrains.helpers.isFutureDateWithOffset
import ru.torbetra.etrains.views.helpers.TrainType
import ru.torbetra.etrains.views.helpers.setupTrainTypeMessageAndColor

object RouteScheduleListUi {

    /**
     * Colours a cancellation card. The main text colour is used only while the trip is still ahead
     * and the card type is one of four listed types; any other case gets the gone colour.
     */
    fun colorizeCancellationViewHolderRow(
        context: Context,
        holder: CancellationViewHolder,
        trip: RouteTrip,
        cardType: CardType,
        isTrainNumberShown: Boolean
    ) {
        with(holder.binding) {
            val routeText =
                configureRouteText(context, isTrainNumberShown, trip.trainNumber, trip.stationFrom, trip.stationTo)
            val departureDate = trip.fromTimestamp

            // Only a WithInfo factual state carries a delay, so any other state gives a null
            // offset to isFutureDateWithOffset.
            val withInfo = trip.factualInfo as? FactualInfo.WithInfo
            val isFutureTrip = isFutureDateWithOffset(departureDate, withInfo?.delaySeconds)

            // The trip type is upper-cased and compared with the TrainType constant names, so
            // matching ignores case; a type with no matching constant falls back to EMPTY and the
            // label is hidden.
            val trainType = TrainType.values().firstOrNull { trip.type.uppercase() == it.name } ?: TrainType.EMPTY

            tvAdditionInfo.text = routeText
            // Holds the label text (first) and label colour (second); it stays null for EMPTY, so
            // the tint step at the end of the method then does nothing.
            var colorFilter: Pair<String?, Int?>? = null
            if (trainType != TrainType.EMPTY) {
                trainType.let {
                    colorFilter = setupTrainTypeMessageAndColor(context, trainType)
                    tvTrainType.isVisible = true
                    tvTrainType.text = colorFilter?.first
                }
            } else {
                tvTrainType.isVisible = false
            }
            when {
                // The first matching case wins, so a past trip gets the gone colour whatever its
                // card type, and a future trip with an unlisted card type gets it too.
                isFutureTrip && cardType in listOf(
                    CardType.FULL_CARD,
                    CardType.FULL_CARD_POSSIBLE_CANCEL,
                    CardType.ARRIVAL_STATION_CANCELLED,
                    CardType.ROUTE_ENDS_EARLIER
                ) -> {
                    val themeColor = getAttrRes(context, R.attr.mainTextColor)
                    tvRouteScheduleTrainTimeDeparture.setTextColor(themeColor)
                    tvAdditionInfo.setTextColor(themeColor)
                }
                else -> {
                    val themeColor = getAttrRes(context, R.attr.scheduleGoneColor)
                    tvRouteScheduleTrainTimeDeparture.setTextColor(themeColor)
                    tvAdditionInfo.setTextColor(themeColor)
                }
            }
            // Runs after the when block so the train-type label keeps its own colour apart from
            // the row colours.
            colorFilter?.second?.let { color ->
                tvTrainType.setTextColor(color)
            }
        }
    }

    /**
     * Colours a regular route row by the isEtrainLeave flag alone, without checking any dates
     * itself.
     */
    fun colorizeRouteViewHolderRow(
        context: Context, holder: RouteViewHolder,
        trip: RouteTrip, isTrainNumberShown: Boolean, isEtrainLeave: Boolean
    ) {
        with(holder.binding) {
            val routeText =
                configureRouteText(context, isTrainNumberShown, trip.trainNumber, trip.stationFrom, trip.stationTo)

            val trainType = TrainType.values().firstOrNull() { trip.type.uppercase() == it.name } ?: TrainType.EMPTY
            var colorFilter: Pair<String?, Int?>? = null

            tvAdditionInfo.text = routeText
            if (trainType != TrainType.EMPTY) {
                trainType.let {
                    colorFilter = setupTrainTypeMessageAndColor(context, trainType)
                    tvTrainType.isVisible = true
                    tvTrainType.text = colorFilter?.first
                }
            } else {
                tvTrainType.isVisible = false
            }
            when (isEtrainLeave) {
                // A departed train greys out all seven text views and both timeline bars with the
                // gone colours.
                true -> {
                    val themeColorGoneLineColor = getAttrRes(context, R.attr.scheduleGoneColor)
                    tvRouteScheduleTrainTimeDeparture.setTextColor(themeColorGoneLineColor)
                    tvRouteScheduleTrainTimeArrival.setTextColor(themeColorGoneLineColor)
                    tvRouteScheduleTrainTravelTime.setTextColor(themeColorGoneLineColor)
                    tvAdditionInfo.setTextColor(themeColorGoneLineColor)
                    tvTrainStations.setTextColor(themeColorGoneLineColor)
                    tvPlatformFrom.setTextColor(themeColorGoneLineColor)
                    tvPlatformTo.setTextColor(themeColorGoneLineColor)

                    val scheduleLineGoneColor = getAttrRes(context, R.attr.scheduleLineGoneColor)
                    viewTimeLineLeft.setBackgroundColor(scheduleLineGoneColor)
                    viewTimeLineRight.setBackgroundColor(scheduleLineGoneColor)
                }
                // Both branches set the same seven text views and both bars, so a recycled holder
                // never keeps the previous row's colours for them.
                false -> {
                    val themeColor = getAttrRes(context, R.attr.mainTextColor)
                    tvRouteScheduleTrainTimeArrival.setTextColor(themeColor)
                    tvRouteScheduleTrainTimeDeparture.setTextColor(themeColor)

                    val secondaryTextColor = getAttrRes(context, R.attr.secondaryTextColor)
                    tvRouteScheduleTrainTravelTime.setTextColor(secondaryTextColor)
                    tvPlatformFrom.setTextColor(secondaryTextColor)
                    tvPlatformTo.setTextColor(secondaryTextColor)
                    tvAdditionInfo.setTextColor(secondaryTextColor)
                    tvTrainStations.setTextColor(secondaryTextColor)

                    val scheduleLineColor = getAttrRes(context, R.attr.scheduleLineColor)
                    viewTimeLineLeft.setBackgroundColor(scheduleLineColor)
                    viewTimeLineRight.setBackgroundColor(scheduleLineColor)
                }
            }
            colorFilter?.second?.let { color ->
                tvTrainType.setTextColor(color)
            }
        }
    }

    /**
     * Shows the departure platform on a cancellation card only when platforms are enabled,
     * preferring the platform-list text over the single platform.
     */
    fun configCancelledPlatformFromInfo(item: RouteTrip, tvPlatformFrom: TextView, isPlatformShown: Boolean) {
        when {
            !isPlatformShown -> {
                tvPlatformFrom.isVisible = false
            }
            // If the list is non-empty but blank, for example "  ", ifBlank falls back to
            // platformFrom.
            isPlatformShown && item.platformFromPlatformList.isNotEmpty() -> {
                tvPlatformFrom.isVisible = true
                tvPlatformFrom.text = item.platformFromPlatformList.ifBlank { item.platformFrom }
            }
            // Reached only with an empty list, so when platformFrom is also null or empty there is
            // nothing to show.
            isPlatformShown && item.platformFrom.isNullOrEmpty() -> {
                tvPlatformFrom.isVisible = false
            }
            else -> {
                // Here the list is empty and platformFrom has text, so ifBlank yields
                // platformFrom.
                tvPlatformFrom.isVisible = true
                tvPlatformFrom.text = item.platformFromPlatformList.ifBlank { item.platformFrom }
            }
        }
    }

    /**
     * With platform variants and platforms enabled, the platform goes on the outlined button and
     * the plain text is cleared; otherwise the text view gets it and both button views are hidden.
     */
    fun configPlatformFromInfo(
        item: RouteTrip,
        btnPlatform: FrameLayout,
        outBtnPlatform: MaterialButton,
        tvPlatformFrom: TextView,
        isPlatformShown: Boolean
    ) {
        when {
            item.hasPlatformStopVariation && isPlatformShown -> {
                outBtnPlatform.text = when {
                    // With an empty list and no platformFrom, the button falls back to the generic
                    // platform string; when platformFrom has text, ifBlank on the empty list
                    // yields platformFrom.
                    item.platformFromPlatformList.isEmpty() -> {
                        if (item.platformFrom.isNullOrEmpty()) {
                            outBtnPlatform.resources.getString(R.string.button_platform)
                        } else item.platformFromPlatformList.ifBlank { item.platformFrom }
                    }
                    else -> item.platformFromPlatformList.ifBlank { item.platformFrom }
                }
                // Clearing the text makes the visibility check at the end hide the text view.
                tvPlatformFrom.text = null
                tvPlatformFrom.isVisible = false
            }
            // Если у поезда есть несколько вариантов станций, то всегда показываем только кнопку с платформами,
            // если эта настройка - "Показывать" (идентификатор тут - isPlatformShown)
            (item.hasPlatformStopVariation && !isPlatformShown) || !item.hasPlatformStopVariation || !isPlatformShown -> {
                // Taken in every case the first branch skips, so the text gets the list or, when
                // the list is blank, platformFrom.
                tvPlatformFrom.text = item.platformFromPlatformList.ifBlank { item.platformFrom }
                btnPlatform.isVisible = false
                outBtnPlatform.isVisible = false
            }
        }
        // Visibility follows the final text, so a null or empty result from either branch hides
        // the view.
        tvPlatformFrom.isVisible = !tvPlatformFrom.text.isNullOrEmpty()
    }

    /**
     * The arrival platform list wins whenever it has non-blank text; otherwise the single
     * platformTo is shown, and hidden when it is null or empty.
     */
    fun configPlatformToInfo(item: RouteTrip, tvPlatformTo: TextView) {
        if (item.platformToPlatformList.isNotBlank()) {
            tvPlatformTo.text = item.platformToPlatformList
            tvPlatformTo.isVisible = true
        } else {
            tvPlatformTo.text = item.platformTo
            tvPlatformTo.isVisible = !item.platformTo.isNullOrEmpty()
        }
    }

    /**
     * Builds the row title from the format resources, with the train number as the first format
     * argument when it is used.
     */
    fun configureRouteText(
        context: Context,
        isTrainNumberShown: Boolean,
        trainNumber: String?,
        stationFrom: String?,
        stationTo: String?
    ): String {
        // The number is used only when enabled, non-empty and at most 16 characters; a
        // 17-character number falls back to the stations-only format.
        return if (isTrainNumberShown && trainNumber?.isNotEmpty() == true && trainNumber.length <= 16) {
            String.format(
                context.resources.getString(R.string.format_train_route_title_with_trainnumber),
                trainNumber,
                stationFrom,
                stationTo
            )
        } else String.format(context.resources.getString(R.string.format_train_route_title), stationFrom, stationTo)
    }

    /**
     * slice(0..pos) includes pos, so pos must be below trips.size; a negative pos gives an empty
     * range and 0. For example, with [header, past trip, future trip, future trip] and pos 3, the
     * count is 2. Items that are not RouteTrip are not counted.
     */
    fun getPositionFromNow(trips: List<Heterogeneous>, pos: Int) = trips
        .slice(0..pos)
        .filterIsInstance<RouteTrip>()
        .map { it.fromTimestamp }
        .filter { isFutureDate(it) }
        .size

}
