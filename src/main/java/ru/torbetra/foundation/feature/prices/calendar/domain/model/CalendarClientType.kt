/*
 * Enumerates four fixed client kinds; it carries names only, no data.
 */
package ru.torbetra.foundation.feature.prices.calendar.domain.model

enum class CalendarClientType {
    MAIN_SCREEN,
    FEED,
    SUCCESSFUL_PAYMENT_SCREEN,
    HOTEL_DETAILS
}
