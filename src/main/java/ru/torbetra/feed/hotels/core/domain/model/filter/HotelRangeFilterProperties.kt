/*
 * Describes the data behind a numeric range filter and builds it through the from factory. The
 * factory returns a private data-class implementation whose updates produce modified copies.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

interface HotelRangeFilterProperties<T : Comparable<T>> {

    val id: FilterId
    val name: String?
    val step: T
    val buckets: List<HotelRangeFilter.Bucket>
    /**
     * The full range the filter can take; a chosen range equal to it counts as not applied in
     * HotelRangeFilter.
     */
    val availableRange: ClosedRange<T>
    val chosenRange: ClosedRange<T>

    fun updateChosenRange(chosenRange: ClosedRange<T>): HotelRangeFilterProperties<T>

    companion object {

        fun <T : Comparable<T>> from(
            id: FilterId,
            name: String?,
            step: T,
            buckets: List<HotelRangeFilter.Bucket>,
            availableRange: ClosedRange<T>,
            chosenRange: ClosedRange<T>,
        ): HotelRangeFilterProperties<T> {
            // Impl is private, so from is the only way outside this interface to obtain this
            // implementation.
            return Impl(
                id = id,
                name = name,
                step = step,
                buckets = buckets,
                availableRange = availableRange,
                chosenRange = chosenRange,
            )
        }
    }

    private data class Impl<T : Comparable<T>>(
        override val id: FilterId,
        override val name: String?,
        override val step: T,
        override val buckets: List<HotelRangeFilter.Bucket>,
        override val availableRange: ClosedRange<T>,
        override val chosenRange: ClosedRange<T>,
    ) : HotelRangeFilterProperties<T> {

        /**
         * No check is made that the new range lies within availableRange or matches step.
         */
        override fun updateChosenRange(chosenRange: ClosedRange<T>): HotelRangeFilterProperties<T> {
            return copy(chosenRange = chosenRange)
        }
    }
}
