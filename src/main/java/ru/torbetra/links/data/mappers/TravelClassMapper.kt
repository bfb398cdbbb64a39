/*
 * Turns a one-letter service class code into TravelClass: F is first, C business, Y economy. Null
 * or any other code also gives economy.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.TravelClass

class TravelClassMapper @Inject constructor() {

    fun map(serviceClass: String?): TravelClass {
        return when (serviceClass) {
            "F" -> TravelClass.FIRST
            "C" -> TravelClass.BUSINESS
            "Y" -> TravelClass.ECONOMY
            else -> TravelClass.ECONOMY
        }
    }
}
