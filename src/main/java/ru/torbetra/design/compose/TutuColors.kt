/*
 * Defines the color tokens Compose components read through TutuTheme.colors. It holds fifteen
 * themed colors passed in at construction and three fixed ones taken from TutuPalette.
 */
package ru.torbetra.design.compose

import androidx.compose.ui.graphics.Color

/**
 * Набор токенов цветов, используемый в Compose-компонентах.
 */
data class TutuColors(
    val halva: Color,
    val rain: Color,
    val sashagrey: Color,
    val cloud: Color,
    val fog: Color,
    val ink: Color,
    val curacao: Color,
    val kiwi: Color,
    val lime: Color,
    val mint: Color,
    val raspberry: Color,
    val strawberry: Color,
    val lemon: Color,
    val banana: Color,
    val link: Color,
) {
    // Core Palette
    val blackberry: Color get() = TutuPalette.blackberryBase
    /**
     * These getters sit in the class body, so the data class leaves them out of equals, hashCode,
     * copy and toString.
     */
    val coal: Color get() = TutuPalette.coalBase
    val icecream: Color get() = TutuPalette.icecreamBase
}
