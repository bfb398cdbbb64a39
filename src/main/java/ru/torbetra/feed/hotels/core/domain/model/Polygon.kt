/*
 * Four private corners, exposed only as a list ordered around the perimeter from topLeft.
 */
package ru.torbetra.feed.hotels.core.domain.model

data class Polygon(
    private val topLeft: Location,
    private val topRight: Location,
    private val bottomRight: Location,
    private val bottomLeft: Location,
) {
    val points: List<Location>
        get() = listOf(topLeft, topRight, bottomRight, bottomLeft)
}
