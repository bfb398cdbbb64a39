/*
 * Styles a circular progress indicator; stroke width and center radius are null when omitted.
 */
package ru.torbetra.etrains.custom_banner.view

import androidx.annotation.ColorInt

data class CircularProgressBlock(
    @ColorInt val color: Int?,
    val strokeWidth: Int? = null,
    val centerRadius: Int? = null
)
