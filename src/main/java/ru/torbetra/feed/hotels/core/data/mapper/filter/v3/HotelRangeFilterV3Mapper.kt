/*
 * Turns a v3 API range filter into a domain HotelRangeFilter, picking a distance or money variant
 * from the type string. map chooses a Float converter and a constructor, then the shared generic
 * mapRange checks the boundaries and converts step, available range and chosen range. mapRange
 * also passes each bucket to mapBucket, which is checked against the raw Float available range.
 * Any other type, and any filter with an empty boundary range, yields null.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.model.response.filter.RangeFilterV3ApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilterProperties
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.foundation.ext.coerceIn
import ru.torbetra.foundation.ext.contains

@Singleton
class HotelRangeFilterV3Mapper @Inject constructor() {

    fun map(apiModel: RangeFilterV3ApiModel): HotelRangeFilter<*>? = when (apiModel.type) {
        "RANGE_FILTER_TYPE_UNKNOWN" -> {
            null
        }
        "RANGE_FILTER_TYPE_DISTANCE" -> {
            // Distance truncates toward zero with toInt, so a step of 2.7 becomes Distance(2) and
            // boundaries lose their fraction.
            mapRange(
                apiModel = apiModel,
                valueTypeMapper = { Distance(it.toInt()) },
                rangeCreator = { isInputSupported, properties -> HotelRangeFilter.Distance(isInputSupported, properties) },
            )
        }
        "RANGE_FILTER_TYPE_MONEY" -> {
            mapRange(
                apiModel = apiModel,
                valueTypeMapper = Float::toDouble,
                rangeCreator = { isInputSupported, properties -> HotelRangeFilter.Money(isInputSupported, properties) },
            )
        }
        else -> null
    }

    private fun <T : Comparable<T>> mapRange(
        apiModel: RangeFilterV3ApiModel,
        valueTypeMapper: (Float) -> T,
        rangeCreator: (
            withInputs: Boolean,
            properties: HotelRangeFilterProperties<T>,
        ) -> HotelRangeFilter<T>,
    ): HotelRangeFilter<T>? {
        // Kept as a Float range so that buckets and the chosen range are checked against raw API
        // values before conversion.
        val availableRange = apiModel.minBoundary..apiModel.maxBoundary
        // Empty when minBoundary exceeds maxBoundary, e.g. 500..100; equal bounds such as 100..100
        // pass.
        if (availableRange.isEmpty()) {
            logSearchOffersError("Error mapping filter range because available range is empty: $availableRange")
            return null
        }
        // The chosen values go through coerceIn against the available range before both ends are
        // converted with the same mapper as the boundaries.
        return rangeCreator(
            apiModel.withInputs ?: false,
            HotelRangeFilterProperties.from(
                id = FilterId(apiModel.id.value),
                name = apiModel.name,
                step = valueTypeMapper(apiModel.step),
                buckets = apiModel.buckets.mapNotNull { mapBucket(it, availableRange) },
                availableRange = valueTypeMapper(availableRange.start)..valueTypeMapper(availableRange.endInclusive),
                chosenRange = (apiModel.chosenLeftValue..apiModel.chosenRightValue)
                    .coerceIn(availableRange)
                    .let { range -> valueTypeMapper(range.start)..valueTypeMapper(range.endInclusive) },
            ),
        )
    }

    private fun mapBucket(
        apiModel: RangeFilterV3ApiModel.Bucket,
        filterAvailableRange: ClosedRange<Float>,
    ): HotelRangeFilter.Bucket? {
        // A bucket not contained in the filter's available range is dropped; kept boundaries are
        // widened to Double without the type mapper, so distance buckets keep their fractions.
        val bucketRange = (apiModel.minBoundary..apiModel.maxBoundary).takeIf { it in filterAvailableRange } ?: return null
        return HotelRangeFilter.Bucket(
            offersCount = apiModel.offersCount,
            boundariesRange = bucketRange.start.toDouble()..bucketRange.endInclusive.toDouble(),
        )
    }
}
