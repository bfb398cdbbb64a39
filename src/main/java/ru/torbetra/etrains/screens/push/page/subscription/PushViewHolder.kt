/*
 * Fills one row of the push-subscription list from a RouteTrip: times, route title, duration,
 * platforms, a price button, the train type and a status label. bind turns the trip's factualType
 * and type strings into PushType and TrainType constants by name, falling back to DEFAULT and
 * EMPTY. setupTextAndColor then maps the PushType to a message and a background drawable. Every
 * bind rewrites or hides each view it touches, so a recycled holder keeps nothing from its
 * previous trip.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import ru.torbetra.design.ProgressButton
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.helpers.formatPrice
import ru.torbetra.etrains.helpers.getDurationString
import ru.torbetra.etrains.helpers.getTime
import ru.torbetra.etrains.views.helpers.TrainType
import ru.torbetra.etrains.views.helpers.setupTrainTypeMessageAndColor

class PushViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run once, when the holder is built, and bind reuses them, so each id must
     * exist in the item layout.
     */
    private val tvTimeDeparture = itemView.findViewById<TextView>(R.id.tv_route_schedule_train_time_departure)
    private val tvTimeArrival = itemView.findViewById<TextView>(R.id.tv_route_schedule_train_time_arrival)
    private val tvStations = itemView.findViewById<TextView>(R.id.tv_addition_info)
    private val tvDuration = itemView.findViewById<TextView>(R.id.tv_route_schedule_train_travel_time)
    private val tvPushInfo = itemView.findViewById<TextView>(R.id.tv_route_schedule_train_warning)
    private val tvPlatformFrom = itemView.findViewById<TextView>(R.id.tv_platform_from)
    private val tvPlatformTo = itemView.findViewById<TextView>(R.id.tv_platform_to)
    /**
     * These two are declared non-null, so a missing id throws when the holder is constructed
     * rather than later in bind.
     */
    private val tvTrainType: TextView = itemView.findViewById(R.id.tv_train_type)
    private val mbTwoPriceInfo: MaterialButton = itemView.findViewById(R.id.mb_two_price_info)

    /**
     * Returns the status message and its background, with cancellations on bg_big_late, APPOINTED
     * on bg_warning and every other type on bg_late; the drawable is nullable because getDrawable
     * can return null. The when is used as an expression, so it must cover every PushType constant
     * and a new constant will not compile without its own branch.
     */
    private fun setupTextAndColor(type: PushType, trip: RouteTrip): Pair<String, Drawable?> {
        return when (type) {
            PushType.CANCELLED_BY_ROUTE, PushType.CANCELLED_BY_SCHEDULE ->
                Pair(
                    itemView.context.getString(R.string.push_cancelled),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_big_late)
                )
            // The skip message's placeholder gets the requested departure station here and the
            // requested arrival station in the next branch.
            PushType.CANCELLED_SKIP_DEPARTURE ->
                Pair(
                    itemView.context.resources.getString(R.string.push_cancelled_skip)
                        .format(trip.trainStationRequestedFrom),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_big_late)
                )
            PushType.CANCELLED_SKIP_ARRIVAL ->
                Pair(
                    itemView.context.resources.getString(R.string.push_cancelled_skip)
                        .format(trip.trainStationRequestedTo),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_big_late)
                )
            // DEFAULT is also what bind uses for an unknown or missing factualType, so such trips
            // show this generic text.
            PushType.MODIFIED, PushType.DEFAULT ->
                Pair(
                    itemView.context.getString(R.string.push_default),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            // The from station fills the first placeholder and the to station the second, matching
            // the order of the format string.
            PushType.CANCELLED_SKIP_DEPARTURE_AND_ARRIVAL ->
                Pair(
                    itemView.context.resources.getString(R.string.push_cancelled_skip_departure_and_arrival)
                        .format(trip.trainStationRequestedFrom, trip.trainStationRequestedTo),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_big_late)
                )
            PushType.APPOINTED ->
                Pair(
                    itemView.context.getString(R.string.push_appointed),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_warning)
                )
            PushType.MODIFIED_DEPARTURE_ARRIVAL_TIME ->
                Pair(
                    itemView.context.getString(R.string.push_modified_departure_arrival_time),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_DEPARTURE_TIME ->
                Pair(
                    itemView.context.getString(R.string.push_modified_departure_time),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_ARRIVAL_TIME ->
                Pair(
                    itemView.context.getString(R.string.push_modified_arrival_time),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_DEPARTURE_ARRIVAL_PLATFORM ->
                Pair(
                    itemView.context.getString(R.string.push_modified_departure_arrival_platform),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_DEPARTURE_PLATFORM ->
                Pair(
                    itemView.context.getString(R.string.push_modified_departure_platform),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_ARRIVAL_PLATFORM ->
                Pair(
                    itemView.context.getString(R.string.push_modified_arrival_platform),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_NUMBER ->
                Pair(
                    itemView.context.getString(R.string.push_modified_number),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_TRAIN_DEPARTURE ->
                Pair(
                    itemView.context.getString(R.string.push_modified_train_departure),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
            PushType.MODIFIED_TRAIN_ARRIVAL ->
                Pair(
                    itemView.context.getString(R.string.push_modified_train_arrival),
                    AppCompatResources.getDrawable(itemView.context, R.drawable.bg_late)
                )
        }
    }

    fun bind(trip: RouteTrip) {
        val routeTitle = itemView.context.resources.getString(R.string.format_train_route_title)
            .format(trip.stationFrom, trip.stationTo)

        // A null value becomes an empty string, which no enum constant name can equal, so the
        // lookups below fall back. For example, "cancelled_by_route" uppercases to
        // "CANCELLED_BY_ROUTE" and matches that constant; uppercase() is locale-independent.
        val factualTypeName = trip.factualType?.uppercase() ?: ""
        val typeName = trip.type?.uppercase() ?: ""

        // Exact name match, done as a linear scan over all constants on every bind.
        val pushType = PushType.values().find { it.name == factualTypeName } ?: PushType.DEFAULT
        val trainType = TrainType.values().find { it.name == typeName } ?: TrainType.EMPTY

        val pushTextAndColor = setupTextAndColor(pushType, trip)
        val trainTypeMessageAndColor = setupTrainTypeMessageAndColor(itemView.context, trainType)

        // take(5) keeps the first five characters, so "08:15:00" shows as "08:15"; a shorter
        // string is shown whole.
        tvTimeDeparture.text = trip.displayTimeFrom.take(5)
        tvTimeArrival.text = trip.displayTimeTo.take(5)
        // These views are looked up again on each bind instead of being cached, and are always
        // hidden because this list does not use them.
        itemView.findViewById<MaterialButton>(R.id.pb_platform).visibility = View.GONE
        itemView.findViewById<ProgressButton>(R.id.btn_buy).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.ll_factual_container).visibility = View.GONE

        tvStations.text = routeTitle
        tvDuration.text = getDurationString(itemView.context.resources, trip.tripTime.getTime())

        tvPushInfo.text = pushTextAndColor.first
        tvPushInfo.background = pushTextAndColor.second

        // The text is set even when a view is hidden, so an empty or null platform leaves a blank,
        // gone view.
        tvPlatformFrom.isVisible = !trip.platformFrom.isNullOrEmpty()
        tvPlatformTo.isVisible = !trip.platformTo.isNullOrEmpty()
        tvPlatformFrom.text = trip.platformFrom
        tvPlatformTo.text = trip.platformTo

        // Show both prices, only the one that is present, or hide the price button
        val officePrice = !trip.priceOffice.isNullOrEmpty()
        val troykaPrice = !trip.priceTroika.isNullOrEmpty()
        // Four cases collapse to three: neither price hides the button, both fill the two-price
        // mask, and exactly one fills the one-price mask.
        when {
            !officePrice && !troykaPrice -> mbTwoPriceInfo.isVisible = false
            officePrice && troykaPrice -> {
                mbTwoPriceInfo.isVisible = true
                // Any ",00" in the formatted text is removed, so a value formatted as "150,00"
                // shows as "150".
                val priceOfficeString = trip.priceOffice?.formatPrice()?.replace(",00", "") ?: ""
                val priceTroykaString = trip.priceTroika?.formatPrice()?.replace(",00", "") ?: ""
                // The office price fills the first placeholder and the Troika price the second.
                mbTwoPriceInfo.text = mbTwoPriceInfo.context.getString(R.string.two_prices_mask)
                    .format(priceOfficeString, priceTroykaString)
            }
            else -> {
                mbTwoPriceInfo.isVisible = true
                // Only one price is present in this branch, and the office price is chosen when it
                // is the one present.
                val finalPrice = if (officePrice) trip.priceOffice?.formatPrice() else trip.priceTroika?.formatPrice()
                val finalPriceString = finalPrice?.replace(",00", "") ?: ""
                mbTwoPriceInfo.text = mbTwoPriceInfo.context.getString(R.string.one_price_mask)
                    .format(finalPriceString)
            }
        }

        // An unrecognised or missing train type hides the label, though its text and colour are
        // still set.
        tvTrainType.isGone = trainType == TrainType.EMPTY
        tvTrainType.text = trainTypeMessageAndColor.first
        tvTrainType.setTextColor(trainTypeMessageAndColor.second)
    }
}
