/*
 * Binds one transfer trip (a first train, a transfer, a last train) into a recycled card row:
 * times, stations, train-type badges, a countdown, and a collapsed or expanded view of the
 * transfer. The public bind is the single entry point. It fills every view, then hands the
 * surrounding list to the shared header, footer and corner helpers, and ends with toggleExpand.
 * That last step re-sets layout constraints and transfer-row visibility, so it overrides any
 * visibility set earlier in bind. No state is kept between binds; each call rewrites the views
 * from the given item.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.helpers.TimeHelper
import ru.torbetra.etrains.helpers.asTimeString
import ru.torbetra.etrains.helpers.getDurationString
import ru.torbetra.etrains.helpers.getMinutesBetweenDates
import ru.torbetra.etrains.helpers.getTime
import ru.torbetra.etrains.helpers.isTodayDate
import ru.torbetra.etrains.helpers.secondsToDateString
import ru.torbetra.etrains.screens.schedule.route.page.configCardFooterInfo
import ru.torbetra.etrains.screens.schedule.route.page.configCardHeaderInfo
import ru.torbetra.etrains.screens.schedule.route.page.getCardCornersType
import ru.torbetra.etrains.screens.schedule.route.page.setCardCornersByType
import ru.torbetra.etrains.views.helpers.TrainType
import ru.torbetra.etrains.views.helpers.TransferType
import ru.torbetra.etrains.views.helpers.setupTrainTypeMessageAndColor
import ru.torbetra.etrains.views.helpers.setupTransferIcon

/**
 * Every view is looked up once per holder, so each bind must set or reset every field it touches.
 * Otherwise a recycled row keeps text or visibility from the trip it showed before.
 */
class TransferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvTransferTimeFrom = itemView.findViewById<TextView>(R.id.tv_transfer_time_from)
    private val tvTransferPlatformFrom =
        itemView.findViewById<TextView>(R.id.tv_transfer_platform_from)
    private val tvTransferTimeTo = itemView.findViewById<TextView>(R.id.tv_transfer_time_to)
    private val tvTransferPlatformTo = itemView.findViewById<TextView>(R.id.tv_transfer_platform_to)
    private val tvTimeFrom = itemView.findViewById<TextView>(R.id.tv_time_from)
    private val tvPlatformFrom = itemView.findViewById<TextView>(R.id.tv_platform_from)
    private val tvPlatformTo = itemView.findViewById<TextView>(R.id.tv_platform_to)
    private val tvTimeTo = itemView.findViewById<TextView>(R.id.tv_time_to)
    private val tvTransferSteps = itemView.findViewById<TextView>(R.id.tv_transfer_steps)
    private val tvTripTime = itemView.findViewById<TextView>(R.id.tv_trip_time)
    private val tvTrainTypeFrom = itemView.findViewById<TextView>(R.id.tv_train_type_from)
    private val tvTrainTypeTo = itemView.findViewById<TextView>(R.id.tv_train_type_to)
    private val ivTransferType = itemView.findViewById<ImageView>(R.id.iv_transfer_type)
    private val tvTimeToStart = itemView.findViewById<TextView>(R.id.tv_transfer_train_warning)
    private val tvTransferDuration = itemView.findViewById<TextView>(R.id.tv_transfer_duration)
    private val clMidnightHeader: ConstraintLayout = itemView.findViewById(R.id.card_header)
    private val tvDateMidnightHeader: TextView = itemView.findViewById(R.id.tv_next_day_description)
    private val mbPrevMidnightHeader: MaterialButton = itemView.findViewById(R.id.mb_prev_day)
    private val clNextDayCardFooter: ConstraintLayout = itemView.findViewById(R.id.card_footer)
    private val tvNextDayInfo: TextView = itemView.findViewById(R.id.tv_next_day_info)
    private val mbLoadNextDay: MaterialButton = itemView.findViewById(R.id.mb_load_next_day)
    val clTransferRoot: ConstraintLayout = itemView.findViewById(R.id.rl_transfer_root)
    private val cvRootCard: CardView = itemView.findViewById(R.id.cv_root_card)
    private val vBottomDivider: View = itemView.findViewById(R.id.v_divider)

    /**
     * Builds the one-line collapsed summary as "from ➟ kind ➟ to". The kind comes from the
     * transfer type, matched by upper-casing it against the TransferType names, so "foot" and
     * "FOOT" both give FOOT. A null or unknown type falls back to EMPTY and so reads as the wait
     * text. TransferType values not listed in the when get the generic transfer string.
     */
    private fun createTransferSteps(item: TransferTrip): String {
        val from = item.transfer?.departureStation
        val to = item.transfer?.arrivalStation
        val typeString = when ((item.transfer?.transferType?.uppercase() ?: "EMPTY")
            .let { name -> TransferType.values().firstOrNull { it.name == name } } ?: TransferType.EMPTY) {
            TransferType.FOOT -> getStringFromRes(R.string.transfer_type_foot)
            TransferType.TRANSPORT -> getStringFromRes(R.string.transfer_type_transport)
            TransferType.EMPTY -> getStringFromRes(R.string.transfer_type_wait)
            TransferType.METRO -> getStringFromRes(R.string.transfer_type_metro)
            else -> getStringFromRes(R.string.transfer)
        }
        return "$from ➟ $typeString ➟ $to"
    }

    // Counts the trips up to and including pos whose departure is not in the past
    private fun getPositionFromNow(trips: List<TransferTrip>, pos: Int): Int {
        // Assumes the list is sorted by departure, so the count works as a rank among upcoming
        // trips. Example at 08:30 with departures 08:00, 09:00, 10:00, 11:00, 12:00: indexes 1 to
        // 4 give 1, 2, 3, 4, and index 0 gives 0. A trip with no departure time uses the current
        // moment and counts as upcoming.
        var position = 0
        for (index in 0..pos) {
            val item = trips[index]
            val date = item.firstSegment?.departureTime?.first ?: Date()
            if (date.isFeatureDate(item.firstSegment?.timeZone ?: "")) {
                position++
            }
            if (index == pos) return position
        }
        return 0
    }

    private fun getStringFromRes(res: Int) = itemView.context.getString(res)

    /**
     * Produces the "starts in" text from whole minutes between now and the departure. Seconds of
     * now are cleared so a partial minute does not shorten the gap.
     */
    private fun getTimeToDepartureString(context: Context, time: Date): String {
        val res = context.resources

        val currentTime = Date().apply { seconds = 0 }
        val diffInMinutes = getMinutesBetweenDates(currentTime, time)
        // A gap under one minute, including a departure just passed, shows the "now" string
        // instead of a countdown.
        if (diffInMinutes < 1) {
            return res.getString(R.string.now)
        }

        val hours = diffInMinutes / 60
        if (diffInMinutes == 0 && hours == 0) return res.getString(R.string.now)

        // Example: a 135 minute gap gives hours 2 and minutes 15. The second template of the array
        // is chosen and formatted with (15, 2). Gaps under an hour use the first template, so
        // every template must take minutes first and hours second.
        val minutes = diffInMinutes % 60
        val formattingString = res.getStringArray(R.array.timeToStartScheduleItem)[if (hours > 0) 1 else 0]

        return String.format(formattingString, minutes, hours)
    }

    /**
     * True when this date, with seconds and milliseconds cleared, is not earlier than now with the
     * same fields cleared. A departure inside the current minute therefore still counts as
     * upcoming.
     */
    private fun Date.isFeatureDate(timeZoneString: String): Boolean {
        val curCal: Calendar = Calendar.getInstance()
        val info: Calendar = Calendar.getInstance().apply {
            time = this@isFeatureDate
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            timeZone = TimeZone.getTimeZone(timeZoneString)
        }
        curCal.set(Calendar.MILLISECOND, 0)
        curCal.set(Calendar.SECOND, 0)
        return info.timeInMillis - curCal.timeInMillis >= 0
    }

    /**
     * Shows a countdown only for trips departing today that rank first to third among upcoming
     * trips up to this position. Every other row keeps the warning hidden.
     */
    private fun setupTimeFromNow(
        departureDate: Date?,
        items: List<TransferTrip>,
        position: Int,
        timeZoneString: String
    ) {
        // Hidden first so a recycled row never keeps a countdown from its previous trip.
        tvTimeToStart.visibility = View.GONE
        val historicData = departureDate?.isTodayDate() == true
        if (historicData) {
            val posFromNow = getPositionFromNow(items, position)
            if (posFromNow in 1..3) {
                val context = itemView.context
                val date = Calendar.getInstance().apply {
                    time = departureDate
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    timeZone = TimeZone.getTimeZone(timeZoneString)
                }.time
                tvTimeToStart.text = getTimeToDepartureString(context, date)
                tvTimeToStart.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns a styling action instead of applying it. The caller invokes it on either badge, and
     * it makes the badge visible again after an earlier bind may have hidden it.
     */
    private fun setupTrainType(
        trainTypeFrom: String,
        colorFrom: Int
    ): (textView: TextView) -> Unit = { tvTrainType ->
        tvTrainType.apply {
            visibility = View.VISIBLE
            text = trainTypeFrom
            setTextColor(colorFrom)
        }
    }

    /**
     * Switches the card between layouts by rewiring constraints in place. Expanded, the steps line
     * sits under the transfer's departure platform, and the arrival time and platform drop below
     * the transfer arrival time. Collapsed, the steps line sits under the first train-type badge,
     * aligned with the departure platform, and the arrival row follows it.
     */
    private fun toggleExpand(item: TransferTrip) {
        val transferLayoutParams = tvTransferSteps.layoutParams as ConstraintLayout.LayoutParams
        val tvToLayoutParams = tvTimeTo.layoutParams as ConstraintLayout.LayoutParams
        val tvPlatformToLayoutParams = tvPlatformTo.layoutParams as ConstraintLayout.LayoutParams
        val ivTransferTypeParams = ivTransferType.layoutParams as ConstraintLayout.LayoutParams

        // Visibility is settled before the constraints change, so views anchored to the transfer
        // rows are laid out against their final state.
        toggleTransferVisibility(item.isExpanded, item)

        if (item.isExpanded) {
            transferLayoutParams.apply {
                topToBottom = tvTransferPlatformFrom.id
                topMargin = 0
                startToStart = tvTransferPlatformFrom.id
                leftToLeft = tvTransferPlatformFrom.id
                leftMargin = 0
            }
            tvToLayoutParams.apply {
                topToBottom = tvTransferTimeTo.id
            }
            tvPlatformToLayoutParams.apply {
                topToBottom = tvTransferTimeTo.id
            }
            ivTransferTypeParams.apply {
                topToTop = tvTransferSteps.id
                bottomToBottom = tvTransferSteps.id
            }
            // requestLayout is needed because the LayoutParams objects were mutated rather than
            // replaced, and the change would not be applied otherwise.
            tvTransferSteps.requestLayout()
            tvTransferSteps.text = item.transfer?.fullDescription
        } else {
            transferLayoutParams.apply {
                topToBottom = tvTrainTypeFrom.id
                topMargin = 0
                startToStart = tvPlatformFrom.id
                leftToLeft = tvPlatformFrom.id
                leftMargin = 0
            }
            tvToLayoutParams.apply {
                topToBottom = tvTransferSteps.id
            }
            tvPlatformToLayoutParams.apply {
                topToBottom = tvTransferSteps.id
            }
            tvTransferSteps.requestLayout()
            tvTransferSteps.text = createTransferSteps(item)
        }
    }

    /**
     * A transfer time and platform row appears only when expanded and when the segment beside it
     * names a station. The start row checks the first segment's arrival station and the end row
     * checks the last segment's departure station. Duration depends on the expanded flag alone.
     */
    private fun toggleTransferVisibility(isExpanded: Boolean, item: TransferTrip) {
        val isToStationNotBlank = item.lastSegment?.departureStation?.isNotBlank() == true
        val isFromStationNotBlank = item.firstSegment?.arrivalStation?.isNotBlank() == true
        tvTransferTimeTo.visibility =
            if (isExpanded && isToStationNotBlank) View.VISIBLE else View.GONE
        tvTransferTimeFrom.visibility =
            if (isExpanded && isFromStationNotBlank) View.VISIBLE else View.GONE
        tvTransferPlatformFrom.visibility =
            if (isExpanded && isFromStationNotBlank) View.VISIBLE else View.GONE
        tvTransferPlatformTo.visibility =
            if (isExpanded && isToStationNotBlank) View.VISIBLE else View.GONE
        tvTransferDuration.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    /**
     * Fills the row from the item. position and items are needed because the countdown rank,
     * header, footer and card corners all depend on neighbouring trips.
     */
    fun bind(
        item: TransferTrip,
        position: Int,
        items: List<TransferTrip>,
        nextDayClickListener: (TransferTrip) -> Unit,
        prevDayClickListener: (TransferTrip) -> Unit,
    ) {
        // Train types resolve the same way as transfer types: upper-cased name lookup, with null
        // or unknown giving EMPTY.
        val trainTypeFrom = (item.firstSegment?.trainType?.uppercase() ?: "EMPTY")
            .let { name -> TrainType.values().firstOrNull { it.name == name } } ?: TrainType.EMPTY
        val trainTypeTo = (item.lastSegment?.trainType?.uppercase() ?: "EMPTY")
            .let { name -> TrainType.values().firstOrNull { it.name == name } } ?: TrainType.EMPTY
        val (trainTypeNameFrom, colorFrom) = setupTrainTypeMessageAndColor(itemView.context, trainTypeFrom)
        val (trainTypeNameTo, colorTo) = setupTrainTypeMessageAndColor(itemView.context, trainTypeTo)
        val transferIcon = setupTransferIcon(
            itemView.context,
            (item.transfer?.transferType?.uppercase() ?: "EMPTY")
                .let { name -> TransferType.values().firstOrNull { it.name == name } } ?: TransferType.EMPTY
        )
        // departureTime and arrivalTime are pairs. first is the time, and second flags it as
        // approximate, which switches the text to the approx template.
        val timeTo = item.lastSegment?.arrivalTime?.first
        val timeFrom = item.firstSegment?.departureTime?.first

        val timeFromString = timeFrom?.asTimeString()
        val timeToString = timeTo?.asTimeString()

        val approxStringTemplate = itemView.context.getString(R.string.approx_placeholder)
        setupTimeFromNow(timeFrom, items, position, item.firstSegment?.timeZone ?: "")

        val isApproximateTimeFrom = item.firstSegment?.departureTime?.second ?: false
        val isApproximateTimeTo = item.lastSegment?.arrivalTime?.second ?: false

        tvTimeFrom.text =
            if (isApproximateTimeFrom) String.format(
                approxStringTemplate,
                timeFromString
            ) else timeFromString

        tvTimeTo.text =
            if (isApproximateTimeTo) String.format(
                approxStringTemplate,
                timeToString
            ) else timeToString

        // When a segment has a blank station, the transfer's station is shown in its place.
        tvPlatformFrom.text =
            if (item.firstSegment?.departureStation?.isBlank() == true) item.transfer?.departureStation else item.firstSegment?.departureStation
        tvPlatformTo.text =
            if (item.lastSegment?.arrivalStation?.isBlank() == true) item.transfer?.arrivalStation else item.lastSegment?.arrivalStation

        // A missing time is passed as 0 ms to the trip-time calculation.
        val tripTimeInMs = TimeHelper.calculateTripTime(timeFrom?.time ?: 0L, timeTo?.time ?: 0L)
        tvTripTime.text = getDurationString(itemView.resources, tripTimeInMs.getTime())

        tvTransferPlatformFrom.text = item.transfer?.departureStation
        tvTransferPlatformTo.text = item.transfer?.arrivalStation

        // A blank train-type name hides the badge rather than leaving an empty label.
        if (trainTypeNameFrom.isBlank()) tvTrainTypeFrom.visibility = View.GONE else setupTrainType(
            trainTypeNameFrom,
            colorFrom
        ).invoke(tvTrainTypeFrom)
        if (trainTypeNameTo.isBlank()) tvTrainTypeTo.visibility = View.GONE else setupTrainType(
            trainTypeNameTo,
            colorTo
        ).invoke(tvTrainTypeTo)

        val transferDuration = (item.transfer?.duration)?.secondsToDateString() ?: ""
        // Cleared first so a recycled row never shows a previous trip's duration. The visibility
        // set here is overridden by toggleExpand at the end of bind.
        tvTransferDuration.text = ""
        if (transferDuration.isBlank()) tvTransferDuration.visibility = View.GONE else {
            tvTransferDuration.visibility = View.VISIBLE
            tvTransferDuration.text = String.format(approxStringTemplate, transferDuration)
        }

        tvTransferTimeFrom.text = item.firstSegment?.arrivalTime?.first?.asTimeString()
        tvTransferTimeTo.text = item.lastSegment?.departureTime?.first?.asTimeString()

        ivTransferType.background = transferIcon

        configCardHeaderInfo(
            itemView.context,
            item,
            items,
            { prevDayClickListener.invoke(item) },
            clMidnightHeader,
            mbPrevMidnightHeader,
            tvDateMidnightHeader
        )

        configCardFooterInfo(
            itemView.context,
            item,
            items,
            { nextDayClickListener.invoke(item) },
            clNextDayCardFooter,
            tvNextDayInfo,
            mbLoadNextDay
        )

        // Corner shape depends on this trip's place among items, so it is recomputed on every
        // bind.
        setCardCornersByType(getCardCornersType(item, items), cvRootCard, vBottomDivider)

        // Must run last: it decides the final visibility of the transfer rows and the duration,
        // and the steps text.
        toggleExpand(item)
    }

    class TransferUtilCallback : DiffUtil.ItemCallback<TransferTrip>() {

        override fun areItemsTheSame(oldItem: TransferTrip, newItem: TransferTrip) = true

        override fun areContentsTheSame(oldItem: TransferTrip, newItem: TransferTrip) = true
    }
}
