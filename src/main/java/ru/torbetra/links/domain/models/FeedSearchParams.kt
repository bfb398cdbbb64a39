/*
 * Flat search parameters implementing java.io.Serializable, with dates held as strings and both
 * locations nullable.
 */
package ru.torbetra.links.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.TravelClass

/**
 * passengersCount defaults to 1 and is not computed from the adult, child and infant counts.
 */
data class FeedSearchParams(
    val passengersCount: Int = 1,
    val childrenAge: List<Int>,
    val adultPassengersCount: Int,
    val childrenPassengersCount: Int,
    val infantPassengersCount: Int,
    val serviceClass: TravelClass,
    val date: String,
    val returnDate: String?,
    val fromLocation: FeedSearchParamsLocation?,
    val toLocation: FeedSearchParamsLocation?
): Serializable
