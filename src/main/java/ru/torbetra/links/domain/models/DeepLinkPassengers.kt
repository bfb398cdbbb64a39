/*
 * Passenger counts by group plus a list of children's ages; childrenAges defaults to empty and
 * nothing checks it against childrenPassengersCount.
 */
package ru.torbetra.links.domain.models

data class DeepLinkPassengers(
    val adultPassengersCount: Int,
    val childrenPassengersCount: Int,
    val infantPassengersCount: Int,
    val childrenAges: List<Int> = emptyList(),
) {

    companion object {
        /**
         * Shared default of one adult, no children or infants, and an empty ages list.
         */
        val singleAdult = DeepLinkPassengers(
            adultPassengersCount = 1,
            childrenPassengersCount = 0,
            infantPassengersCount = 0
        )
    }
}
