/*
 * Decides how each trip card in a mixed schedule list is drawn: which corners are rounded, whether
 * a midnight date header appears above it, and whether a next-day footer appears below it. Cards
 * are grouped by class, RouteTrip or TransferTrip, and positions come from indexOf over the whole
 * list. Dates are compared only with the nearest earlier item of the same class.
 * getCardCornersType yields a CardCornersType that setCardCornersByType applies to the card. The
 * header and footer functions set visibility and click listeners directly on the views passed in.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate

import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.Scrollable
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.helpers.asTimeString
import ru.torbetra.etrains.helpers.isSameDays
import ru.torbetra.etrains.screens.schedule.route.CardCornersType

private const val EMPTY_STRING = ""
/**
 * The leading space separates the formatted date from the today/tomorrow/yesterday prefix added in
 * configMidnightHeaderText.
 */
private const val HEADER_DATE_FORMATTER = " dd MMM, E"

fun getCardCornersType(item: Scrollable, items: List<Scrollable>): CardCornersType {
    // Lazy, so the date lookups run only when the top-corner check reaches it, that is, when the
    // item is not at index 0 and follows an item of the same class.
    val isMidnight by lazy { checkIsMidnightTrip(
        item = item,
        isFirstTrip = checkIsFirstTrip(item = item, allItems = items),
        departureDate = getItemDepartureDate(item = item),
        prevDepartureDate = getPreviousItemDepartureDate(
            item = item,
            allItems = items,
            indexOfCurrItem = getCurrentItemIndex(item = item, allItems = items)
        )
    ) }

    // indexOf returns the first equal element, so an item equal to an earlier one gets the earlier
    // position.
    val index = items.indexOf(item)

    // Top corners round when the card opens the list, follows a card of another class, or starts a
    // new day. For example, in [RouteTrip A, RouteTrip B] with B on the next calendar day, B gets
    // rounded top corners.
    val isTopRoundedCornerNeeded: Boolean =
        (index > 0 && items[index - 1]::class.java != item::class.java) || (index == 0) || isMidnight


    // A day change does not round the bottom corners, so the card just before a new-day card keeps
    // a square bottom.
    val isBottomRoundedCornerNeeded: Boolean = index == items.lastIndex
            || index < items.lastIndex && items[index + 1]::class.java != item::class.java

    // A lone RouteTrip between two TransferTrips has both flags true and gets AllRoundedCorners.
    return when {
        isBottomRoundedCornerNeeded && isTopRoundedCornerNeeded -> CardCornersType.AllRoundedCorners
        isBottomRoundedCornerNeeded && !isTopRoundedCornerNeeded -> CardCornersType.BottomRoundedCorners
        isTopRoundedCornerNeeded && !isBottomRoundedCornerNeeded -> CardCornersType.TopRoundedCorners
        else -> CardCornersType.NoRoundedCorners
    }
}

fun getPreviousItemDepartureDate(
    item: Scrollable,
    allItems: List<Scrollable>,
    indexOfCurrItem: Int,
): Date? {
    // Returns null for a one-element list, for an item at index 0, when no earlier item has the
    // same class, and for classes other than RouteTrip and TransferTrip.
    return if (allItems.lastIndex == 0 || indexOfCurrItem == 0) null
    else when (item) {
        is RouteTrip -> {
            // The lambda's item shadows the parameter. For [R0, T1, R2] and R2, the filter keeps
            // [R0], so the result is R0.fromTimestamp.
            allItems.filterIndexed { index, item -> item is RouteTrip && index < indexOfCurrItem }
                .lastOrNull()
                ?.let { (it as RouteTrip).fromTimestamp }
        }
        is TransferTrip -> {
            allItems.filterIndexed { index, item -> item is TransferTrip && index < indexOfCurrItem }
                .lastOrNull()
                ?.let { (it as TransferTrip).firstSegment?.departureTime?.first }
        }
        else -> null
    }
}

fun getCurrentItemIndex(item: Scrollable, allItems: List<Scrollable>): Int =
    allItems.indexOf(item)

/**
 * Items that are not trips get the current time, so they fall on today.
 */
fun getItemDepartureDate(item: Scrollable): Date? {
    return when (item) {
        is RouteTrip -> item.fromTimestamp
        is TransferTrip -> item.firstSegment?.departureTime?.first
        else -> Date()
    }
}

fun checkIsMidnightTrip(
    item: Scrollable,
    isFirstTrip: Boolean,
    departureDate: Date?,
    prevDepartureDate: Date?
): Boolean {
    // The first trip of its class always counts as a new day. Otherwise a missing date on either
    // side gives false.
    return when {
        isFirstTrip -> true
        item is RouteTrip && (prevDepartureDate == null || departureDate == null) -> false
        item is TransferTrip && (prevDepartureDate == null || departureDate == null) -> false
        item is RouteTrip && prevDepartureDate != null && departureDate != null ->
            !(departureDate.isSameDays(prevDepartureDate))
        // Both dates are non-null here, because the TransferTrip null case already returned false
        // on the line above.
        item is TransferTrip && !departureDate!!.isSameDays(prevDepartureDate!!) -> true
        else -> false
    }
}

// Первый ли рейс - фиктивная шапка с полуночной датой в начале скрол-поезда
fun checkIsFirstTrip(item: Scrollable, allItems: List<Scrollable>): Boolean {
    // Items that are not RouteTrip are compared with the first TransferTrip. An item missing from
    // allItems gives true when the list also holds no item of that class, since both indexes are
    // -1.
    return if (item is RouteTrip) {
        val firstRouteTripIndex = allItems.indexOfFirst { it is RouteTrip }
        val tripIndex = getCurrentItemIndex(item = item, allItems = allItems)

        firstRouteTripIndex == tripIndex
    } else {
        val firstTransferTripIndex = allItems.indexOfFirst { it is TransferTrip }
        val tripIndex = getCurrentItemIndex(item = item, allItems = allItems)

        firstTransferTripIndex == tripIndex
    }
}

fun configCardHeaderInfo(
    context: Context,
    item: Scrollable,
    allItems: List<Scrollable>,
    prevDayClickListener: (Scrollable) -> Unit,
    clMidnightHeader: ConstraintLayout,
    mbPrevMidnightHeader: MaterialButton,
    tvDateMidnightHeader: TextView
) {
    val currentItemIndex = getCurrentItemIndex(
        item = item,
        allItems = allItems
    )
    val itemDepartureDate = getItemDepartureDate(item = item)
    val isFirstTrip = checkIsFirstTrip(
        item = item,
        allItems = allItems
    )
    val isMidnightHeaderVisibility = isFirstTrip || checkIsMidnightTrip(
        item = item,
        isFirstTrip = isFirstTrip,
        departureDate = itemDepartureDate,
        prevDepartureDate = getPreviousItemDepartureDate(
            item = item,
            allItems = allItems,
            indexOfCurrItem = currentItemIndex
        )
    )

    if (isMidnightHeaderVisibility) {
        // The previous-day button appears only on the very first list item, and only when its
        // departure date is later than today.
        if (currentItemIndex == 0 && DateTime(itemDepartureDate).toLocalDate() > LocalDate()) {
            mbPrevMidnightHeader.visibility = View.VISIBLE
            mbPrevMidnightHeader.setOnClickListener {
                prevDayClickListener(item)
            }
        } else {
            // INVISIBLE keeps the button's space, so the date text does not shift.
            mbPrevMidnightHeader.visibility = View.INVISIBLE
        }

        tvDateMidnightHeader.text = configMidnightHeaderText(
            context = context,
            departureDate = itemDepartureDate
        )

        clMidnightHeader.visibility = View.VISIBLE
    } else {
        // GONE removes the header's space entirely, so the card sits directly under the previous
        // one.
        clMidnightHeader.visibility = View.GONE
    }
}

fun configCardFooterInfo(
    context: Context,
    item: Scrollable,
    allItems: List<Scrollable>,
    nextDayClickListener: (Scrollable) -> Unit,
    clNextDayCardFooter: ConstraintLayout,
    tvNextDayInfo: TextView,
    mbLoadNextDay: MaterialButton
) {
    //Находим последнюю дату рейса и показываем для конкретной карты с самым рейсом class для footer
    var lastDateIndex = -1
    // The footer goes on the last card of the item's class. Any non-RouteTrip is matched against
    // TransferTrip.
    when (item) {
        is RouteTrip -> {
            lastDateIndex = allItems.indexOfLast { it is RouteTrip }
        }
        else -> {
            lastDateIndex = allItems.indexOfLast { it is TransferTrip }
        }
    }

    val departureTime: String? = when (item) {
        is RouteTrip -> item.displayTimeFrom.take(5)
        else -> (item as TransferTrip).firstSegment?.departureTime?.first?.asTimeString()
    }

    if (allItems.indexOf(item) == lastDateIndex) {
        clNextDayCardFooter.visibility = View.VISIBLE

        val departure = context.resources.getString(R.string.card_footer_next_day_info)
        // departureTime is inserted into the resource string's format placeholder.
        val formatDeparture = String.format(departure, departureTime)
        tvNextDayInfo.text = formatDeparture

        // The listener is attached only while the footer is visible.
        mbLoadNextDay.setOnClickListener {
            nextDayClickListener(item)
        }
    } else {
        clNextDayCardFooter.visibility = View.GONE
    }
}

fun configMidnightHeaderText(context: Context, departureDate: Date?): String {
    val dateFormatter = SimpleDateFormat(
        HEADER_DATE_FORMATTER,
        Locale("ru")
    )

    // Stays empty when departureDate is null, leaving only the relative-day prefix, if any.
    var text = EMPTY_STRING

    try {
        // Kotlin's replaceFirst with String arguments matches the dot literally, not as a regex,
        // and removes only its first occurrence in the formatted date.
        if (departureDate != null) text = dateFormatter.format(departureDate).replaceFirst(".", "")
    } catch (parseException: ParseException) {
    }
    // Prefixes a relative-day string when the date is today, tomorrow or yesterday, compared with
    // LocalDate() in the default time zone.
    text = when {
        DateTime(departureDate).toLocalDate() == LocalDate() ->
            context.getString(R.string.midnight_header_today) + text
        DateTime(departureDate).toLocalDate() == LocalDate().plusDays(1) ->
            context.getString(R.string.midnight_header_tomorrow) + text
        DateTime(departureDate).toLocalDate() == LocalDate().minusDays(1) ->
            context.getString(R.string.midnight_header_yesterday) + text
        else -> text
    }

    return text
}

fun setCardCornersByType(
    cardCornersType: CardCornersType,
    rootCv: CardView?,
    bottomLine: View?
) {
    // Does nothing when rootCv is null. No-corner and all-corner cards change only the radius,
    // while top and bottom cards replace the background drawable.
    rootCv?.let { card ->
        when (cardCornersType) {
            is CardCornersType.NoRoundedCorners -> {
                card.radius = 0f
            }
            is CardCornersType.TopRoundedCorners -> {
                card.setBackgroundResource(R.drawable.card_top_corners)
            }
            is CardCornersType.BottomRoundedCorners -> {
                card.setBackgroundResource(R.drawable.card_bottom_corners)
                // bottomLine is changed only in this branch.
                bottomLine?.visibility = View.INVISIBLE
            }
            is CardCornersType.AllRoundedCorners -> {
                card.radius = card.resources.getDimension(R.dimen.card_corners)
            }
        }
    }
}
