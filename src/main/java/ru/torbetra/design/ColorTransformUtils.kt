/*
 * Color math on packed ARGB ints, with amounts given as percentages from 0 to 100.
 */
package ru.torbetra.design

/**
 * Converts a percentage to 0..255; for example, 50 becomes 127.
 */
private fun Int.format255(): Int = this * 255 / 100

fun Int.withAlpha(alpha: Int): Int {
    // Replaces only the alpha byte; for example, 0xFF0000 with alpha 50 gives 0x7FFF0000.
    return (this and 0x00ffffff) or (alpha.format255() shl 24)
}

fun Int.withLighter(amount: Int): Int {
    val lightAmount = amount.format255()
    // Not masked, so the alpha bits are shifted back into place
    var red = this shr 16
    var green = this shr 8 and 0x000000FF
    var blue = this and 0x000000FF

    red = (red and 0xFF.inv()) or minOf((red and 0xFF) + lightAmount, 255)
    // Each channel is raised by the same amount and capped at 255.
    green = minOf(green + lightAmount, 255)
    blue = minOf(blue + lightAmount, 255)

    return (red shl 16) or (green shl 8) or (blue)
}
