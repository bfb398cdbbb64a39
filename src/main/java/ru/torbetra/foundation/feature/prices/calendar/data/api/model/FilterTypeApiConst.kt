/*
 * String values for calendar filter types, in the exact spelling the transport API uses for filter
 * names; code should use these constants rather than literal strings.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

object FilterTypeApiConst {
    const val REFUNDABLE = "refundable"
    const val WITH_BAGGAGE = "with-baggage"
    const val DIRECT = "direct"
    const val ONE_TRANSFER = "one-transfer"
    const val EVENING = "evening"
    const val COUPE = "coupe"
    const val LASTOCHKA = "lastochka"
    const val SEDENTARY = "sedentary"
    const val HIGH_RATING = "high-rating"
    const val PLAZCART = "plazkart"
    const val SAPSAN = "sapsan"
    const val LOW_SEAT = "low-seat"
}
