/*
 * Enumerates the two route kinds: a one-way trip or a round trip.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class RouteType {
    ONE_WAY,
    ROUND_TRIP,
}
