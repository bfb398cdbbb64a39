/*
 * Models a map center as either one exact Location or a box given by south-west and north-east
 * corners, and derives such a center from a list of points. The from function averages the
 * latitudes and longitudes, drops points outside a band around each average, and then takes the
 * surviving points with the lowest and highest latitude-plus-longitude sum as box corners. The
 * default property supplies a fixed exact point for callers that have no points to derive a center
 * from.
 */
package ru.torbetra.feed.hotels.core.domain.model

import kotlin.math.abs

sealed interface GeoCenter {
    @JvmInline
    value class Exact(val value: Location) : GeoCenter

    data class Box(
        val southWest: Location,
        val northEast: Location,
    ) : GeoCenter

    companion object {
        private val defaultCenter: GeoCenter = Exact(
            Location(
                longitude = 37.61763538248735,
                latitude = 55.755969527097506,
            ),
        )

        /**
         * The getter returns the same shared instance on every call.
         */
        val default: GeoCenter
            get() = defaultCenter

        private const val DEFAULT_PRECISION = 0.5

        // Точки вне диапазона среднего ± (среднее * precision) отбрасываются,
        // из оставшихся берутся крайние по сумме широты и долготы
        fun from(locations: List<Location>, precision: Double = DEFAULT_PRECISION): GeoCenter? {
            // An empty list has no center, so callers get null.
            if (locations.isEmpty()) return null
            // A single point is returned as-is, with no averaging or filtering.
            if (locations.size == 1) return Exact(locations.first())

            val latitudes = DoubleArray(size = locations.size)
            val longitudes = DoubleArray(size = locations.size)

            locations.forEachIndexed { index, item ->
                latitudes[index] = item.latitude
                longitudes[index] = item.longitude
            }

            val latitudeAvg = latitudes.average()
            val longitudeAvg = longitudes.average()

            // The band is relative to the average, so it shrinks toward zero for averages near
            // zero; abs keeps the delta non-negative, so the range is never reversed. Example: a
            // latitude average of -40 with precision 0.5 gives a delta of 20 and a range of
            // -60..-20.
            val latitudeDelta = abs(latitudeAvg * precision)
            val longitudeDelta = abs(longitudeAvg * precision)

            val latRange = latitudeAvg - latitudeDelta..latitudeAvg + latitudeDelta
            val lonRange = longitudeAvg - longitudeDelta..longitudeAvg + longitudeDelta

            val filtered = locations.filter {
                it.latitude in latRange && it.longitude in lonRange
            }

            // If exactly one point survives the filter, that point is the center.
            if (filtered.size == 1) return Exact(filtered.first())

            // ни одна точка не попала в диапазон - берём среднее
            if (filtered.isEmpty()) {
                return Exact(
                    Location(
                        longitude = longitudeAvg,
                        latitude = latitudeAvg,
                    ),
                )
            }

            // A single pass tracks the lowest and highest sums; because the comparisons are
            // strict, ties keep the earlier point.
            var max = filtered.first()
            var min = filtered.first()

            var maxScore = max.latitude + max.longitude
            var minScore = min.latitude + min.longitude

            filtered.drop(1).forEach {
                val score = it.latitude + it.longitude

                if (maxScore < score) {
                    max = it
                    maxScore = score
                }

                if (minScore > score) {
                    min = it
                    minScore = score
                }
            }

            // If no later point beats the first point's sum either way, min and max both stay the
            // first point and an Exact center results; otherwise the lowest-sum point becomes
            // southWest.
            return if (min == max) Exact(min) else Box(min, max)
        }
    }
}
