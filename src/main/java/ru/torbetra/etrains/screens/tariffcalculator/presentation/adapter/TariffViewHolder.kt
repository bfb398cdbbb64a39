/*
 * Binds one tariff row of a RecyclerView: train types, tariff title, price, payment method,
 * benefit text and a highlighted card for recommended tariffs. bind reads the whole list so it can
 * compare the row with the item above it. That comparison decides whether a base-tariff-type
 * header is shown, which visually groups consecutive rows. A tap shows an informational Snackbar
 * and reports the item's stations, the search date, the tariff type and the recommendation flag
 * through the callback supplied by the adapter.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlin.math.roundToInt
import ru.torbetra.etrains.R
import ru.torbetra.etrains.helpers.formatPrice
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.BaseTariffInfoItem
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.TariffInfoItem
import ru.torbetra.etrains.screens.tariffcalculator.presentation.utils.tariffBaseTypeName
import ru.torbetra.etrains.views.helpers.TrainType
import ru.torbetra.etrains.views.helpers.setupTrainTypeMessageAndColor

class TariffViewHolder(
    itemView: View,
    val stationFrom: Int,
    val stationTo: Int,
    val searchDate: String,
    val sendTariffClickStat: (Int, Int, String, String,Boolean) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val tvTrainType = itemView.findViewById<TextView>(R.id.tv_tariff_train_type)
    private val tvTicketTariffType = itemView.findViewById<TextView>(R.id.tv_tariff_ticket_type)
    private val tvTicketPrice = itemView.findViewById<TextView>(R.id.tv_tariff_amount)
    private val tvTicketType = itemView.findViewById<TextView>(R.id.tv_tariff_payment_type)
    private val tvTariffBenefit = itemView.findViewById<TextView>(R.id.tv_tariff_benefit_description)
    private val tvTariffTypeHeader = itemView.findViewById<TextView>(R.id.tv_tariff_type_header)
    private val tvTariffDescription = itemView.findViewById<TextView>(R.id.tv_tariff_description)
    private val cvTariffCard = itemView.findViewById<CardView>(R.id.cv_tariff_item_root)

    private val vTroikaPlaceholder = itemView.findViewById<View>(R.id.v_troika_placeholder)
    private val clTariffItemRoot = itemView.findViewById<View>(R.id.tariff_item_root)

    /**
     * Casts every item to TariffInfoItem, so any other BaseTariffInfoItem subtype in the list
     * throws here.
     */
    fun bind(allItems: List<BaseTariffInfoItem>, item: BaseTariffInfoItem, position: Int) {
        val nonClasterItem = item as TariffInfoItem
        // Cleared first because the holder is reused and the lines below only append.
        tvTrainType.text = ""
        if (nonClasterItem.trainTypes.contains("simple"))
            tvTrainType.append(itemView.context.getString(R.string.filter_default))
        val tariffTypeName = tvTicketTariffType.context.tariffBaseTypeName(nonClasterItem.tariffDetails)
        // The header is hidden for recommended items and for items continuing a group of the same base tariff type
        val flagStopBold =
            if (position == 0 && !nonClasterItem.isRecommended) false
            else if (nonClasterItem.isRecommended) true
            else if ((allItems[position - 1] as TariffInfoItem).isRecommended) false
            else tvTicketTariffType.context.tariffBaseTypeName((allItems[position - 1] as TariffInfoItem).tariffDetails) == tariffTypeName
        tvTariffTypeHeader.text =
            tvTicketTariffType.context.tariffBaseTypeName(nonClasterItem.tariffDetails)
        tvTariffTypeHeader.visibility = if (!flagStopBold) View.VISIBLE else View.GONE
        nonClasterItem.trainTypes.forEachIndexed { index, group ->
            val result =
                setupTrainTypeMessageAndColor(
                    itemView.context,
                    TrainType.values().firstOrNull { it.name == group.uppercase(Locale.ROOT) } ?: TrainType.EMPTY)
            tvTrainType.append(result.first)
            // Adds a separator between entries but not after the last one.
            if (index < nonClasterItem.trainTypes.lastIndex) tvTrainType.append(", ")
        }

        tvTicketTariffType.text = nonClasterItem.tariffDetails.title

        // Removes any ",00" substring from the formatted amount, so a whole price such as 150,00
        // shows as 150.
        tvTicketPrice.text = nonClasterItem.amount.formatPrice().replace(",00", "")
        tvTariffDescription.visibility = if (nonClasterItem.tariffDetails.description.isEmpty()) View.GONE else View.VISIBLE
        tvTariffDescription.text = nonClasterItem.tariffDetails.description

        // Every branch sets both the text and the placeholder visibility, so a recycled row never
        // keeps the previous item's payment state; an unknown payment type shows no text.
        when (nonClasterItem.paymentType) {
            "ticket_office" -> {
                tvTicketType.text = tvTicketType.context.getString(R.string.payment_ticket_office)
                vTroikaPlaceholder.visibility = View.GONE
            }

            "troika" -> {
                tvTicketType.text = tvTicketType.context.getString(R.string.payment_troika)
                vTroikaPlaceholder.visibility = View.VISIBLE
            }

            else -> {
                tvTicketType.text = ""
                vTroikaPlaceholder.visibility = View.GONE
            }
        }
        configureBenefitLabel(tvTariffBenefit, nonClasterItem)

        // Both branches reset the background and elevation for the same recycling reason.
        if (nonClasterItem.isRecommended) {
            cvTariffCard.setBackgroundResource(R.drawable.outline_card_recommended_tariff)
            cvTariffCard.elevation = 6f
        } else {
            cvTariffCard.setBackgroundResource(R.drawable.outline_card_borderless)
            cvTariffCard.elevation = 0f
        }
        // The listener is replaced on each bind so it captures the current item; it reports the
        // item's own station numbers, not the holder's stationFrom/stationTo.
        clTariffItemRoot.setOnClickListener {
            showTariffCardSnackbar()
            sendTariffClickStat(
                nonClasterItem.stationNumberFrom,
                nonClasterItem.stationNumberTo,
                searchDate, nonClasterItem.tariffType, nonClasterItem.isRecommended
            )
        }
    }

    /**
     * Picks at most one benefit message. A per-trip saving is shown when tripLimit is set, is not
     * 1, and oneTripBenefit is positive. A trip-count saving is shown when tripLimit is null and
     * tripNumberBenefit is positive. Otherwise the label is hidden.
     */
    private fun configureBenefitLabel(
        tvTariffBenefit: TextView,
        nonClasterItem: TariffInfoItem
    ) {
        if (nonClasterItem.tariffDetails.tripLimit != null && nonClasterItem.tariffDetails.tripLimit != 1 && nonClasterItem.oneTripBenefit != null && nonClasterItem.oneTripBenefit!! > 0) {
            tvTariffBenefit.visibility = View.VISIBLE
            // oneTripBenefit is rounded to the nearest whole number before formatting, e.g. 12.6
            // shows as 13.
            tvTariffBenefit.text = String.format(
                tvTariffBenefit.context.getString(R.string.tariff_one_trip_benefit_title),
                nonClasterItem.oneTripBenefit!!.roundToInt()
            )
        } else if (nonClasterItem.tariffDetails.tripLimit == null && nonClasterItem.tripNumberBenefit != null && nonClasterItem.tripNumberBenefit!! > 0) {
            tvTariffBenefit.visibility = View.VISIBLE
            tvTariffBenefit.text =
                if (nonClasterItem.tariffDetails.durationDays > 30) String.format(
                    tvTariffBenefit.context.getString(R.string.tariff_trip_month_number_benefit_title),
                    nonClasterItem.tripNumberBenefit
                ) else String.format(
                    tvTariffBenefit.context.getString(R.string.tariff_trip_number_benefit_title),
                    nonClasterItem.tripNumberBenefit
                )
        } else {
            //не отображать экономию
            tvTariffBenefit.visibility = View.GONE
            // Text is cleared as well as hidden so a recycled row keeps no stale message.
            tvTariffBenefit.text = ""
        }
    }

    private fun showTariffCardSnackbar() {
        val snackbar = Snackbar.make(
            clTariffItemRoot,
            clTariffItemRoot.context.getString(R.string.tariff_snackbar_text),
            Snackbar.LENGTH_SHORT
        )
        val snackbarTextView =
            snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text)
        // The type check skips the line-limit change if the Material text view is missing or is
        // not a TextView.
        if (snackbarTextView is TextView) {
            // Raises the line limit so the longer snackbar message wraps rather than being cut
            // off.
            snackbarTextView.maxLines = 5
        }
        snackbar.show()
    }
}
