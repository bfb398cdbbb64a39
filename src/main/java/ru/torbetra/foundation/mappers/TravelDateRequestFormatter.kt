/*
 * Defines how a TravelDate is turned into a string for a request.
 */
package ru.torbetra.foundation.mappers

import ru.torbetra.foundation.models.TravelDate

interface TravelDateRequestFormatter {
    fun format(travelDate: TravelDate): String
}
