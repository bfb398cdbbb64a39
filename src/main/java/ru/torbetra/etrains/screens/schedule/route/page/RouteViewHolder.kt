/*
 * Binds one RouteTrip into a schedule row of a RecyclerView through the RouteScheduleTrainBinding
 * views. Only bind is public: it works out whether platforms and train numbers are shown and
 * whether the train has left, then hands row colouring, platform views and the day header and
 * footer to outside helpers. It then picks which of three purchase controls stays visible and
 * wires the click listeners that pass TripParams, PlatformParams or the trip itself to the
 * caller's lambdas. The private helpers produce the station note, the buy-disable decision, the
 * delay label and background, and the delay dialog.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrain_tickets_solution.helpers.isNfcPresent
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.configureHalfMinuteFullTimeText
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.RouteTripOffer
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.buylinks.NfcFeatureType
import ru.torbetra.etrains.databinding.RouteScheduleTrainBinding
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.formatPrice
import ru.torbetra.etrains.helpers.getDurationString
import ru.torbetra.etrains.helpers.getTime
import ru.torbetra.etrains.helpers.isFutureDateWithOffset
import ru.torbetra.etrains.helpers.isTodayDateWithRzd

class RouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binding is created once per holder and reused each time the holder is recycled and rebound.
     */
    val binding = RouteScheduleTrainBinding.bind(itemView)

    /**
     * Builds the station note under the times, for example "from X to Y", "from X" or "to Y". Each
     * side is empty when its station name is null or its numbers coincide, and the result is empty
     * when both sides are.
     */
    private fun findTrainStations(context: Context, item: RouteTrip): String {
        // The origin name is kept only when the searched station differs from the trip's station
        // and that station also differs from the train's own start. Example: search "A", station
        // "B", train "C" keeps trainStationFrom, while station "B" with train "B" drops it.
        val trainStationFrom = if (item.searchNumberFrom != item.stationNumberFrom &&
            item.stationNumberFrom != item.trainNumberFrom
        ) {
            item.trainStationFrom ?: ""
        } else {
            ""
        }
        // The destination uses the same two comparisons as the origin, applied to the "To" fields.
        val trainStationTo = if (item.stationNumberTo != item.trainNumberTo &&
            item.searchNumberTo != item.stationNumberTo
        ) {
            item.trainStationTo ?: ""
        } else {
            ""
        }
        return when {
            trainStationFrom.isNotEmpty() && trainStationTo.isNotEmpty() ->
                context.getString(R.string.metastations_from_to).format(trainStationFrom, trainStationTo)
            trainStationFrom.isNotEmpty() ->
                context.getString(R.string.metastations_from).format(trainStationFrom)
            trainStationTo.isNotEmpty() ->
                context.getString(R.string.metastations_to).format(trainStationTo)
            else -> ""
        }
    }

    /**
     * Blocks the wizard purchase only when the offer requires NFC and isNfcPresent reports none on
     * the device. Optional NFC or a null feature type never blocks it.
     */
    private fun isDisabledByNfcFeature(context: Context, nfcFeatureType: NfcFeatureType?): Boolean {
        return nfcFeatureType == NfcFeatureType.REQUIRED && !context.isNfcPresent()
    }

    /**
     * Returns true, hiding the wizard purchase, in three cases: there is no offer, the train has
     * already left, or NFC is required but missing.
     */
    private fun isEtrainBuyButtonDisable(
        context: Context,
        offer: RouteTripOffer?,
        isEtrainLeave: Boolean,
    ): Boolean {
        return if (offer != null) {
            if (isEtrainLeave) {
                true
            } else {
                isDisabledByNfcFeature(context, offer.nfcFeatureType)
            }
        } else {
            true
        }
    }

    /**
     * A null link does nothing, so no URL is opened.
     */
    private fun openBuyButtonLink(context: Context, buyButtonLink: String?) {
        buyButtonLink?.apply {
            context.openUrl(this)
        }
    }

    private fun openFactualDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context, R.style.EtrainDialog)
            .setTitle(title.capitalize())
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    /**
     * Maps each FactualType to a label string and a background drawable for the warning view.
     * AHEAD shares the BIG_LATE background, and CANCEL shares its background with POSSIBLE_CANCEL.
     */
    private fun setupFactualMessageAndColor(context: Context, type: FactualType): Pair<String, Drawable?> {
        val (resId, backgroundResId) = when (type) {
            FactualType.LATE -> R.string.late to R.drawable.bg_late
            FactualType.BIG_LATE -> R.string.big_late to R.drawable.bg_big_late
            FactualType.AHEAD -> R.string.ahead to R.drawable.bg_big_late
            FactualType.CANCEL -> R.string.cancelled to R.drawable.bg_cancellation
            FactualType.POSSIBLE_CANCEL -> R.string.possible_cancel to R.drawable.bg_cancellation
        }
        return context.getString(resId) to AppCompatResources.getDrawable(context, backgroundResId)
    }

    fun bind(
        context: Context,
        item: RouteTrip,
        position: Int,
        visibilityConfig: SettingsVisibilityConfig?,
        items: List<Heterogeneous>,
        itemClickListener: (TripParams) -> Unit,
        platformClickListener: (PlatformParams) -> Unit,
        buyButtonClickListener: (trip: RouteTrip) -> Unit,
        wizardBuyButtonClickListener: (info: Pair<RouteTrip, List<Heterogeneous>>) -> Unit,
        nextDayClickListener: (item: RouteTrip) -> Unit,
        prevDayClickListener: (item: RouteTrip) -> Unit,
        showTariffsClickListener: (trainType: String?, date: String?) -> Unit,
    ) {
        // A null config counts as "show everything", so the platform and the train number appear
        // until settings arrive.
        val isPlatformShown = visibilityConfig?.isPlatformShown == true || visibilityConfig == null
        val isTrainNumberShown = visibilityConfig?.isTrainNumberShown == true || visibilityConfig == null
        // The train counts as left unless its departure timestamp, shifted by the delay seconds
        // from FactualInfo.WithInfo, is still in the future. Without factual info the offset
        // passed is null.
        val isEtrainLeave = if (
            item.fromTimestamp.isFutureDateWithOffset(
                (item.factualInfo as? FactualInfo.WithInfo)?.delaySeconds
            )
        ) false else true
        RouteScheduleListUi.colorizeRouteViewHolderRow(
            context = context,
            holder = this,
            trip = item,
            isTrainNumberShown = isTrainNumberShown,
            isEtrainLeave = isEtrainLeave
        )

        val priceOffice = item.priceOffice
        val priceTroika = item.priceTroika

        // The price chip has three states: hidden with no prices, the two-price mask with both
        // prices, and the one-price mask with whichever single price exists. Both visible states
        // open the tariffs for the train group type and date.
        if (priceOffice.isNullOrEmpty() && priceTroika.isNullOrEmpty()) {
            binding.mbTwoPriceInfo.visibility = View.GONE
        } else if (!priceOffice.isNullOrEmpty() && !priceTroika.isNullOrEmpty()) {
            binding.mbTwoPriceInfo.setOnClickListener {
                showTariffsClickListener(item.trainGroupType, item.date)
            }
            binding.mbTwoPriceInfo.visibility = View.VISIBLE
            // Removing ",00" drops zero fractional parts, so a formatted value such as "120,00"
            // becomes "120".
            binding.mbTwoPriceInfo.text = context.getString(R.string.two_prices_mask).format(
                item.priceOffice?.formatPrice()?.replace(",00", "") ?: "",
                item.priceTroika?.formatPrice()?.replace(",00", "") ?: ""
            )
        } else {
            binding.mbTwoPriceInfo.visibility = View.VISIBLE
            binding.mbTwoPriceInfo.text = when {
                !priceOffice.isNullOrEmpty() -> context.getString(R.string.one_price_mask).format(
                    item.priceOffice?.formatPrice()?.replace(",00", "") ?: ""
                )
                else -> context.getString(R.string.one_price_mask).format(
                    item.priceTroika?.formatPrice()?.replace(",00", "") ?: ""
                )
            }
            binding.mbTwoPriceInfo.setOnClickListener {
                showTariffsClickListener(item.trainGroupType, item.date)
            }
        }

        // The buttons take priority in order: price chip, then external buy, then wizard buy. Each
        // later control hides the earlier ones when it shows.
        binding.btnBuy.apply {
            if (!item.buyUrl.isNullOrEmpty() && !isEtrainLeave) {
                // The external buy button takes the price chip's slot, but only when there is a
                // buy URL and the train has not left.
                binding.mbTwoPriceInfo.visibility = View.GONE
                visibility = View.VISIBLE
                setOnClickListener {
                    // The URL opens before the listener is notified, so a tap does both.
                    openBuyButtonLink(context, item.buyUrl)
                    buyButtonClickListener.invoke(item)
                }
            } else {
                visibility = View.GONE
            }
        }

        if (isEtrainBuyButtonDisable(context, item.offer, isEtrainLeave)) {
            // INVISIBLE rather than GONE keeps the space of the wizard button and Troika price in
            // the row layout.
            binding.mbWizardBuy.visibility = View.INVISIBLE
            binding.tvTroikaPrice.visibility = View.INVISIBLE
        } else {
            // An enabled wizard purchase overrides both the price chip and the external buy button
            // set above.
            binding.mbTwoPriceInfo.visibility = View.GONE
            binding.btnBuy.visibility = View.GONE
            binding.mbWizardBuy.visibility = View.VISIBLE
            binding.mbWizardBuy.text = context.getString(R.string.wizard_price_mask)
                .format(
                    item.offer?.price?.formatPrice()?.replace(",00", "") ?: ""
                )
            binding.mbWizardBuy.setOnClickListener {
                wizardBuyButtonClickListener(item to items)
            }
            binding.tvTroikaPrice.visibility = View.VISIBLE
            // With no Troika price the text becomes null, which shows as empty in the TextView.
            binding.tvTroikaPrice.text = item.priceTroika?.let {
                context.getString(R.string.wizard_troika_price_mask)
                    .format(it.formatPrice()?.replace(",00", "") ?: "")
            }
        }

        // Tapping the row passes the trip identity, stations, platform and order details to the
        // caller. The order details are built from this trip and the whole list, together with the
        // "now" string and the time-to-start strings.
        itemView.setOnClickListener {
            itemClickListener(
                TripParams(
                    mainTripHash = item.mainTripHash.orEmpty(),
                    timeFrom = item.timeFrom,
                    code = item.code,
                    departureStation = item.stationNumberFrom,
                    arrivalStation = item.stationNumberTo,
                    orderDetailsData = createOrderDetailsData(
                        item,
                        items,
                        "",
                        false,
                        false,
                        "",
                        context.resources.getString(R.string.now),
                        context.resources.getStringArray(R.array.timeToStartScheduleItem),
                    ),
                    etrainType = item.type,
                    platformFrom = item.platformFrom
                )
            )
        }

        // The progress view and the platform button send identical PlatformParams, so whichever of
        // them configPlatformFromInfo leaves visible opens the same platform screen.
        binding.pbPlatform.setOnClickListener {
            platformClickListener(PlatformParams(
                hash = item.code,
                code = item.stationNumberFrom,
                trainNumber = item.trainNumber ?: "",
                departure = item.displayTimeFrom.take(5),
                actualPlatform = item.platformFromPlatformList
            ))
        }

        binding.btnPlatform.setOnClickListener {
            platformClickListener(PlatformParams(
                hash = item.code,
                code = item.stationNumberFrom,
                trainNumber = item.trainNumber ?: "",
                departure = item.displayTimeFrom.take(5),
                actualPlatform = item.platformFromPlatformList
            ))
        }

        // With half-minute display enabled, the full time is styled by
        // configureHalfMinuteFullTimeText. SPANNABLE keeps whatever spans that returns.
        binding.tvRouteScheduleTrainTimeDeparture.setText(
            if (visibilityConfig?.isHalfMinuteShown == true) {
                configureHalfMinuteFullTimeText(context, item.displayTimeFrom, 14)
            }
            else {
                item.displayTimeFrom.take(5)
            },
            TextView.BufferType.SPANNABLE
        )

        binding.tvRouteScheduleTrainTimeArrival.setText(
            if (visibilityConfig?.isHalfMinuteShown == true) {
                configureHalfMinuteFullTimeText(context, item.displayTimeTo, 12)
            }
            else {
                item.displayTimeTo.take(5)
            },
            TextView.BufferType.SPANNABLE
        )

        binding.tvRouteScheduleTrainTravelTime.text =
            context.resources.getDurationString(item.tripTime.getTime())

        // Platform visibility for departure depends on isPlatformShown. Arrival platform info is
        // configured with no visibility flag.
        RouteScheduleListUi.configPlatformFromInfo(
            item,
            binding.btnPlatform,
            binding.pbPlatform,
            binding.tvPlatformFrom,
            isPlatformShown,
        )

        RouteScheduleListUi.configPlatformToInfo(item, binding.tvPlatformTo)

        // The header's previous-day action and the footer's next-day action both report this trip
        // to the caller.
        configCardHeaderInfo(
            context,
            item,
            items,
            { prevDayClickListener(item) },
            binding.cardHeader.root,
            binding.cardHeader.mbPrevDay,
            binding.cardHeader.tvNextDayDescription,
        )

        configCardFooterInfo(
            context,
            item,
            items,
            { nextDayClickListener(item) },
            binding.cardFooter.root,
            binding.cardFooter.tvNextDayInfo,
            binding.cardFooter.mbLoadNextDay,
        )

        // Reset first so that a recycled holder does not keep a warning from an earlier trip when
        // this trip is not today.
        binding.tvRouteScheduleTrainWarning.visibility = View.GONE
        if (item.fromTimestamp.isTodayDateWithRzd()) {
            // Only trips today get a countdown, and only those that getPositionFromNow ranks 1 to
            // 3 in the list.
            val elPosition = RouteScheduleListUi.getPositionFromNow(
                trips = items,
                pos = position,
            )
            if (elPosition in 1..3) {
                binding.tvRouteScheduleTrainWarning.text = DateHelper.getTimeToDepartureString(
                    context.resources.getString(R.string.now),
                    context.resources.getStringArray(R.array.timeToStartScheduleItem),
                    item.timeFrom
                )
                binding.tvRouteScheduleTrainWarning.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_warning_new)
                binding.tvRouteScheduleTrainWarning.visibility = View.VISIBLE
            } else {
                binding.tvRouteScheduleTrainWarning.visibility = View.GONE
            }
        }
        binding.tvTrainStations.apply {
            visibility = if (findTrainStations(context, item).isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = findTrainStations(context, item)
        }
        // The factual type string is matched to an enum name after uppercasing with a fixed
        // locale, so "late" matches LATE whatever the device locale. An unknown or null value
        // matches nothing.
        val factualType = FactualType.values().firstOrNull { it.name == item.factualType?.uppercase(Locale.UK) }
        if (factualType != null) {
            // The delay label runs after the countdown, so it replaces the countdown's text and
            // background in the same warning view.
            val (text, background) = setupFactualMessageAndColor(
                context,
                factualType
            )
            binding.tvRouteScheduleTrainWarning.apply {
                this.text = text
                this.background = background
                this.visibility = View.VISIBLE
            }
        }
        // Only FactualInfo.WithInfo shows the delay block. Tapping it opens a dialog with the same
        // title and message.
        if (item.factualInfo is FactualInfo.WithInfo) {
            binding.llFactualContainer.visibility = View.VISIBLE
            binding.tvFactualTitle.text = (item.factualInfo as FactualInfo.WithInfo).title
            binding.rlFactualContainer.setOnClickListener {
                openFactualDialog(
                    context,
                    (item.factualInfo as FactualInfo.WithInfo).title,
                    (item.factualInfo as FactualInfo.WithInfo).message
                )
            }
        } else {
            binding.llFactualContainer.visibility = View.GONE
        }
    }
}
