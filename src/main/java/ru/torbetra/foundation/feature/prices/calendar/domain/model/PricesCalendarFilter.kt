/*
 * Closed set of calendar filters grouped by train, bus and air travel, plus a single Unknown
 * object.
 */
package ru.torbetra.foundation.feature.prices.calendar.domain.model

import java.io.Serializable

sealed interface PricesCalendarFilter : Serializable {
    /**
     * Singleton, so every Unknown reference compares equal.
     */
    object Unknown : PricesCalendarFilter

    /**
     * Same-named constants in different enums, such as DIRECT, are distinct, unequal values.
     */
    enum class Train : PricesCalendarFilter {
        ONE_TRANSFER,
        DIRECT,
        COUPE,
        SEDENTARY,
        PLAZCART,
        SAPSAN,
        LASTOCHKA,
        LOW_SEAT,
        EVENING_DEPARTURE
    }

    enum class Bus : PricesCalendarFilter {
        HIGH_RATING,
        ONE_TRANSFER,
        DIRECT,
        EVENING_DEPARTURE
    }

    enum class Avia : PricesCalendarFilter {
        DIRECT,
        ONE_TRANSFER,
        WITH_BAGGAGE,
        REFUNDABLE,
        EVENING_DEPARTURE
    }
}
