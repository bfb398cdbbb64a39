/*
 * Maps each calendar price filter to the string value reported to analytics for the user's path.
 */
package ru.torbetra.foundation.feature.prices.calendar.analytics.param

import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

@JvmInline
value class CalendarFilterAnalyticsUserWayParam(
    private val filter: PricesCalendarFilter,
) {
    /**
     * The when has no else branch, so it must stay exhaustive over the filter types, and a new
     * filter without a mapping fails to compile. Values are reused across transport modes: the
     * Avia, Train and Bus DIRECT filters all report "direct", so the string alone does not reveal
     * the mode.
     */
    val analyticsValue: String
        get() = when (filter) {
            PricesCalendarFilter.Avia.DIRECT -> "direct"
            PricesCalendarFilter.Avia.ONE_TRANSFER -> "one_transfer"
            PricesCalendarFilter.Avia.WITH_BAGGAGE -> "baggage"
            PricesCalendarFilter.Avia.EVENING_DEPARTURE -> "departure_time_evening"
            PricesCalendarFilter.Avia.REFUNDABLE -> "refundable"

            PricesCalendarFilter.Train.DIRECT -> "direct"
            PricesCalendarFilter.Train.SEDENTARY -> "sedentary"
            PricesCalendarFilter.Train.LOW_SEAT -> "lower_seats"
            PricesCalendarFilter.Train.EVENING_DEPARTURE -> "departure_time_evening"
            PricesCalendarFilter.Train.ONE_TRANSFER -> "one_transfer"
            PricesCalendarFilter.Train.SAPSAN -> "sapsan"
            PricesCalendarFilter.Train.LASTOCHKA -> "swallow"
            PricesCalendarFilter.Train.COUPE -> "coupe"
            PricesCalendarFilter.Train.PLAZCART -> "plazcard"

            PricesCalendarFilter.Bus.DIRECT -> "direct"
            PricesCalendarFilter.Bus.HIGH_RATING -> "rating_8_plus"
            PricesCalendarFilter.Bus.EVENING_DEPARTURE -> "departure_time_evening"
            PricesCalendarFilter.Bus.ONE_TRANSFER -> "one_transfer"
            PricesCalendarFilter.Unknown -> "unknown"
        }
}
