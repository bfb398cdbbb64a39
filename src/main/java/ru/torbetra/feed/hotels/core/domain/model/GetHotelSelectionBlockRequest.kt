/*
 * Carries a selection block id and the number of offers to request.
 */
package ru.torbetra.feed.hotels.core.domain.model

class GetHotelSelectionBlockRequest(val id: String, val offersCount: Int)
