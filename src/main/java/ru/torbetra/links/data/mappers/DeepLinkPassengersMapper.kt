/*
 * Maps parsed passenger params to DeepLinkPassengers. It copies the adult, child and infant counts
 * and passes childrenAge on as childrenAges. A null input gives null, so passengers that are
 * absent stay absent.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import ru.torbetra.links.data.models.DeepLinkPassengersParamsData
import ru.torbetra.links.domain.models.DeepLinkPassengers

class DeepLinkPassengersMapper @Inject constructor() {

    fun map(passengersData: DeepLinkPassengersParamsData?): DeepLinkPassengers? {
        return passengersData?.let {
            with(it) {
                DeepLinkPassengers(
                    adultPassengersCount = adultPassengersCount,
                    childrenPassengersCount = childrenPassengersCount,
                    infantPassengersCount = infantPassengersCount,
                    childrenAges = childrenAge
                )
            }
        }
    }
}
