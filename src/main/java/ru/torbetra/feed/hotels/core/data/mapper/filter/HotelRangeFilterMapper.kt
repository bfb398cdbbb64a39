package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.RangeFilterApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilterProperties
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.foundation.ext.coerceIn
import ru.torbetra.foundation.ext.contains

/**
 * Maps an API range filter to a distance or money domain range, chosen by its type string.
 * Unrecognised types yield null. mapRange rejects an empty available range and keeps only the
 * buckets lying inside that range. It then converts step, bounds and the chosen range through the
 * supplied value mapper before rangeCreator builds the typed filter.
 */
class HotelRangeFilterMapper @Inject constructor() {

    private fun mapBucket(
        apiModel: RangeFilterApiModel.Bucket,
        filterAvailableRange: ClosedRange<Float>
    ): HotelRangeFilter.Bucket? {
        val bucketRange = apiModel.minBoundary..apiModel.maxBoundary
        // Drop buckets outside of available filter range
        if (bucketRange !in filterAvailableRange) return null

        // Bucket boundaries are widened from Float to Double whatever the filter type. Distance
        // buckets therefore keep their fractional parts, while the filter's own bounds are
        // truncated to Int by the distance mapper.
        return HotelRangeFilter.Bucket(
            offersCount = apiModel.offersCount,
            boundariesRange = bucketRange.start.toDouble()..bucketRange.endInclusive.toDouble()
        )
    }

    private inline fun <T : Comparable<T>> mapRange(
        apiModel: RangeFilterApiModel,
        valueTypeMapper: (Float) -> T,
        rangeCreator: (Boolean, HotelRangeFilterProperties<T>) -> HotelRangeFilter<T>,
    ): HotelRangeFilter<T>? {
        val availableRange = apiModel.minBoundary..apiModel.maxBoundary

        // A ClosedRange is empty when start is greater than endInclusive. So min 10 with max 5 is
        // logged and yields null, while min equal to max is a valid single-point range.
        if (availableRange.isEmpty()) {
            logSearchOffersError(
                message = "Error mapping filter range because available range is empty: $availableRange"
            )
            return null
        }

        // A missing withInputs flag is treated as false.
        return rangeCreator.invoke(
            apiModel.withInputs ?: false,
            HotelRangeFilterProperties.from(
                id = FilterId(apiModel.id),
                name = apiModel.name,
                step = valueTypeMapper.invoke(apiModel.step),
                buckets = apiModel.buckets.mapNotNull { mapBucket(it, availableRange) },
                availableRange = valueTypeMapper.invoke(availableRange.start)..valueTypeMapper.invoke(availableRange.endInclusive),
                chosenRange = (apiModel.chosenLeftValue..apiModel.chosenRightValue).coerceIn(availableRange).run {
                    // Conversion happens after coerceIn, on the Float ends. For distance this
                    // truncates each end: 2.9..7.5 becomes Distance(2)..Distance(7).
                    valueTypeMapper.invoke(start)..valueTypeMapper.invoke(endInclusive)
                },
            )
        )
    }

    /**
     * The explicit unknown type and any unrecognised string both return null without logging,
     * unlike the empty-range case in mapRange.
     */
    fun map(
        apiModel: RangeFilterApiModel
    ): HotelRangeFilter<*>? = when (apiModel.type) {
        "RANGE_FILTER_TYPE_DISTANCE" -> mapRange(
            apiModel = apiModel,
            valueTypeMapper = { Distance(it.toInt()) },
            rangeCreator = HotelRangeFilter<Distance>::Distance
        )
        "RANGE_FILTER_TYPE_MONEY" -> mapRange(
            apiModel = apiModel,
            valueTypeMapper = { it.toDouble() },
            rangeCreator = HotelRangeFilter<Double>::Money
        )
        "RANGE_FILTER_TYPE_UNKNOWN" -> null
        else -> null
    }
}
