/*
 * Models a trip as first segment, transfer and last segment, plus an expanded flag and the
 * Scrollable last-item flag, ordered by the first segment's departure time.
 */
package ru.torbetra.etrains.data.models.entity

import ru.torbetra.etrains.data.Scrollable

data class TransferTrip(
        var firstSegment: Segment? = null,
        var transfer: Transfer? = null,
        var lastSegment: Segment? = null,
        var isExpanded: Boolean = false,
        override var isLastItem: Boolean = false) : Comparable<TransferTrip>, Scrollable {
    /**
     * A missing segment or departure time counts as 0L, so such a trip sorts first: 0L against
     * 1000L gives -1.
     */
    override fun compareTo(other: TransferTrip): Int {
        val date1 = firstSegment?.departureTime?.first?.time ?: 0L
        val date2 = other.firstSegment?.departureTime?.first?.time ?: 0L
        return date1.compareTo(date2)
    }
}
