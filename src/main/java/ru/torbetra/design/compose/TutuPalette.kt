/*
 * Holds the raw color constants of the design system. There are theme-independent base colors,
 * then a Light and a Dark value for each themed token, named after TutuColors constructor
 * parameters. TutuColors reads blackberryBase, coalBase and icecreamBase directly. The themed
 * values reach components only through whatever TutuColors instance is provided.
 */
package ru.torbetra.design.compose

import androidx.compose.ui.graphics.Color

/**
 * Полная палитра цветов дизайн-системы.
 */
object TutuPalette {

    // --- Базовые цвета (независимые от темы)

    val blackberryBase = Color(0xFF000000)
    val icecreamBase = Color(0xFFFFFFFF)

    // --- Значения для светлой темы

    val halvaLight = Color(0xFF8F94B8)
    val rainLight = Color(0xFFB3B5CC)
    val sashagreyLight = Color(0xFFD1D3E0)
    val cloudLight = Color(0xFFF2F2F7)
    val fogLight = Color(0xFFEFF0FF)
    val inkLight = Color(0xFF524BB7)
    val curacaoLight = Color(0xFF6B58FC)
    val kiwiLight = Color(0xFF16A511)
    val limeLight = Color(0xFF4CC121)
    val mintLight = Color(0xFFE3FFD2)
    val raspberryLight = Color(0xFFF34D16)
    val strawberryLight = Color(0xFFFF6524)
    val lemonLight = Color(0xFFFFD561)
    val bananaLight = Color(0xFFFFF1BD)

    /**
     * curacao500 and its dark counterpart curacao450 match no TutuColors parameter, so components
     * get them only by reading this object.
     */
    val curacao500 = Color(0xFF3E8BFF)

    /**
     * Declared among the light values, yet TutuColors.coal returns it for every theme.
     */
    val coalBase = Color(0xFF24215E)

    // --- Значения для тёмной темы

    val halvaDark = Color(0xFF9FA2C2)
    val rainDark = Color(0xFF7B80A7)
    val sashagreyDark = Color(0xFF54587D)
    val cloudDark = Color(0xFF434765)
    val fogDark = Color(0xFF33364D)
    val inkDark = Color(0xFFDEE0FC)
    val curacaoDark = Color(0xFF938BFD)
    val kiwiDark = Color(0xFF4CC121)
    val limeDark = Color(0xFF78E236)
    val mintDark = Color(0xFF044626)
    val raspberryDark = Color(0xFFDC3910)
    val strawberryDark = Color(0xFFF34D16)
    val lemonDark = Color(0xFFFDBB21)
    val bananaDark = Color(0xFF692305)

    val curacao450 = Color(0xFF5C9DFF)
}
