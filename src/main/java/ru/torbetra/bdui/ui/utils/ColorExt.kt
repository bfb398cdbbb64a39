package ru.torbetra.bdui.ui.utils

import androidx.compose.ui.graphics.Color

/**
 * parseColor throws IllegalArgumentException on unparseable strings, such as a missing '#'.
 */
internal val String.color: Color
    get() = Color(android.graphics.Color.parseColor(this))

/**
 * The shimmer colour of an ad block, a "#RRGGBB" or "#AARRGGBB" string from the server.
 */
@JvmName("parseColor")
internal fun String.getColor(): Color = color
