/*
 * Describes circular progress styling, where color must be passed though it may be null, and the
 * stroke width and center radius default to null.
 */
package ru.torbetra.custom_banner.view

data class CircularProgressBlock(
    val color: Int?,
    val strokeWidth: Int? = null,
    val centerRadius: Int? = null
)
