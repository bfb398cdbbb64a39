/*
 * Supplies switch tokens as overridable interface defaults. It covers track size and radius, one
 * error border per theme, and background and knob colors for unchecked and checked switches in
 * default, disabled and hover states. Colors are ARGB literals, so the first byte is the alpha.
 * Most of them are opaque, and only a few hover values are translucent.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Switch — размеры слоёв, радиус скругления и цвета контролов поля checked/unchecked (default/hover/disabled) для light и dark тем.
interface SwitchTokens {

    // Layout
    val layoutBorderRadius: Dp get() = 10.dp
    /**
     * A radius of 10.dp is half of the 20.dp height, so the ends of the 36.dp by 20.dp shape are
     * fully rounded.
     */
    val layoutErrorBorderWidth: Dp get() = 4.dp
    val layoutHeight: Dp get() = 20.dp
    /**
     * With 2.dp padding on each side of the 20.dp height, 16.dp of inner height remain.
     */
    val layoutPadding: Dp get() = 2.dp
    val layoutWidth: Dp get() = 36.dp

    // Border — ошибка (одинаковый для checked/unchecked, зависит от темы)
    val colorLightErrorBorder: Color get() = Color(0xFFFFDD3E)
    val colorDarkErrorBorder: Color get() = Color(0xFFDE7300)

    // Light · unchecked (base)
    val colorLightUncheckedDefaultBackground: Color get() = Color(0xFFD5D5E6)
    val colorLightUncheckedDefaultKnob: Color get() = Color(0xFFFFFFFF)
    /**
     * This disabled pair matches the checked disabled pair below, so these tokens give no
     * difference between positions when the switch is disabled.
     */
    val colorLightUncheckedDisabledBackground: Color get() = Color(0xFFE5E5F1)
    val colorLightUncheckedDisabledKnob: Color get() = Color(0xFFF5F5F9)
    /**
     * Alpha 0x7F is 127 of 255, about half, so the hover track is translucent.
     */
    val colorLightUncheckedHoverBackground: Color get() = Color(0x7F7D82A0)
    val colorLightUncheckedHoverKnob: Color get() = Color(0xFFFFFFFF)
    // Light · checked
    val colorLightCheckedDefaultBackground: Color get() = Color(0xFF6F5DF6)
    val colorLightCheckedDefaultKnob: Color get() = Color(0xFFFFFFFF)
    val colorLightCheckedDisabledBackground: Color get() = Color(0xFFE5E5F1)
    val colorLightCheckedDisabledKnob: Color get() = Color(0xFFF5F5F9)
    val colorLightCheckedHoverBackground: Color get() = Color(0xFF654EEF)
    val colorLightCheckedHoverKnob: Color get() = Color(0xFFF5F5F9)

    // Dark · unchecked (base)
    val colorDarkUncheckedDefaultBackground: Color get() = Color(0xFF494D6A)
    val colorDarkUncheckedDefaultKnob: Color get() = Color(0xFFF5F5F9)
    val colorDarkUncheckedDisabledBackground: Color get() = Color(0xFF2E3247)
    val colorDarkUncheckedDisabledKnob: Color get() = Color(0xFF494D6A)
    val colorDarkUncheckedHoverBackground: Color get() = Color(0x7F707495)
    /**
     * Alpha 0xCC is 204 of 255, 80%, so the dark unchecked hover knob is partly transparent.
     */
    val colorDarkUncheckedHoverKnob: Color get() = Color(0xCCF5F5F9)
    // Dark · checked
    val colorDarkCheckedDefaultBackground: Color get() = Color(0xFF6F5DF6)
    val colorDarkCheckedDefaultKnob: Color get() = Color(0xFFF5F5F9)
    val colorDarkCheckedDisabledBackground: Color get() = Color(0xFF2E3247)
    val colorDarkCheckedDisabledKnob: Color get() = Color(0xFF494D6A)
    /**
     * The dark checked hover background equals the checked default, so in the dark theme hover
     * changes only the knob color.
     */
    val colorDarkCheckedHoverBackground: Color get() = Color(0xFF6F5DF6)
    val colorDarkCheckedHoverKnob: Color get() = Color(0xFF422F99)
}
