/*
 * Default slider colors and sizes, split into light and dark themes, as overridable interface
 * getters. Each theme has one background color plus three colors for each of six states (warning,
 * negative, negative low, positive, positive low, default): a knob color, a range color and a
 * hover knob border color. In every state and theme the range color equals the knob color, and
 * each hover border is a low-alpha color. The three layout500 sizes have no theme prefix and serve
 * both themes.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface SliderTokens {
    /**
     * The light background has the same RGB as the light skeleton colors, at alpha 51.
     */
    val colorLightBackground: Color
        get() = Color(red = 125, green = 130, blue = 160, alpha = 51)

    /**
     * Each light knob color is repeated exactly by the range color of the same state. Changing one
     * without the other makes the knob and the filled range differ in color.
     */
    val colorLightKnobWarning: Color
        get() = Color(red = 222, green = 115, blue = 0, alpha = 255)

    val colorLightKnobNegative: Color
        get() = Color(red = 240, green = 88, blue = 36, alpha = 255)

    val colorLightKnobNegativeLow: Color
        get() = Color(red = 253, green = 115, blue = 68, alpha = 255)

    val colorLightKnobPositive: Color
        get() = Color(red = 72, green = 162, blue = 43, alpha = 255)

    val colorLightKnobPositiveLow: Color
        get() = Color(red = 98, green = 189, blue = 64, alpha = 255)

    val colorLightKnobDefault: Color
        get() = Color(red = 111, green = 93, blue = 246, alpha = 255)

    val colorLightRangeWarning: Color
        get() = Color(red = 222, green = 115, blue = 0, alpha = 255)

    val colorLightRangeNegative: Color
        get() = Color(red = 240, green = 88, blue = 36, alpha = 255)

    val colorLightRangeNegativeLow: Color
        get() = Color(red = 253, green = 115, blue = 68, alpha = 255)

    val colorLightRangePositive: Color
        get() = Color(red = 72, green = 162, blue = 43, alpha = 255)

    val colorLightRangePositiveLow: Color
        get() = Color(red = 98, green = 189, blue = 64, alpha = 255)

    val colorLightRangeDefault: Color
        get() = Color(red = 111, green = 93, blue = 246, alpha = 255)

    /**
     * All light hover borders use alpha 38. The negative low and positive low borders reuse the
     * negative and positive RGB rather than their own knob RGB. For example, the negative low knob
     * is 253,115,68, but its border is 240,88,36.
     */
    val colorLightHoverWarningKnobBorder: Color
        get() = Color(red = 222, green = 115, blue = 0, alpha = 38)

    val colorLightHoverNegativeKnobBorder: Color
        get() = Color(red = 240, green = 88, blue = 36, alpha = 38)

    val colorLightHoverNegativeLowKnobBorder: Color
        get() = Color(red = 240, green = 88, blue = 36, alpha = 38)

    val colorLightHoverPositiveKnobBorder: Color
        get() = Color(red = 72, green = 162, blue = 43, alpha = 38)

    val colorLightHoverPositiveLowKnobBorder: Color
        get() = Color(red = 72, green = 162, blue = 43, alpha = 38)

    val colorLightHoverDefaultKnobBorder: Color
        get() = Color(red = 111, green = 93, blue = 246, alpha = 38)

    /**
     * The dark background has the same RGB as the dark skeleton colors, at alpha 76 instead of the
     * light theme's 51.
     */
    val colorDarkBackground: Color
        get() = Color(red = 112, green = 116, blue = 149, alpha = 76)

    /**
     * Dark knobs match light knobs except for negative (230,82,32) and positive (70,150,44).
     * Warning, both low variants and default keep the light values.
     */
    val colorDarkKnobWarning: Color
        get() = Color(red = 222, green = 115, blue = 0, alpha = 255)

    val colorDarkKnobNegative: Color
        get() = Color(red = 230, green = 82, blue = 32, alpha = 255)

    val colorDarkKnobNegativeLow: Color
        get() = Color(red = 253, green = 115, blue = 68, alpha = 255)

    val colorDarkKnobPositive: Color
        get() = Color(red = 70, green = 150, blue = 44, alpha = 255)

    val colorDarkKnobPositiveLow: Color
        get() = Color(red = 98, green = 189, blue = 64, alpha = 255)

    val colorDarkKnobDefault: Color
        get() = Color(red = 111, green = 93, blue = 246, alpha = 255)

    val colorDarkRangeWarning: Color
        get() = Color(red = 222, green = 115, blue = 0, alpha = 255)

    val colorDarkRangeNegative: Color
        get() = Color(red = 230, green = 82, blue = 32, alpha = 255)

    val colorDarkRangeNegativeLow: Color
        get() = Color(red = 253, green = 115, blue = 68, alpha = 255)

    val colorDarkRangePositive: Color
        get() = Color(red = 70, green = 150, blue = 44, alpha = 255)

    val colorDarkRangePositiveLow: Color
        get() = Color(red = 98, green = 189, blue = 64, alpha = 255)

    val colorDarkRangeDefault: Color
        get() = Color(red = 111, green = 93, blue = 246, alpha = 255)

    /**
     * Dark hover borders use alpha 51, except default, which uses 38. Each one takes the RGB of
     * its own state's dark knob, low variants included.
     */
    val colorDarkHoverWarningKnobBorder: Color
        get() = Color(red = 222, green = 115, blue = 0, alpha = 51)

    val colorDarkHoverNegativeKnobBorder: Color
        get() = Color(red = 230, green = 82, blue = 32, alpha = 51)

    val colorDarkHoverNegativeLowKnobBorder: Color
        get() = Color(red = 253, green = 115, blue = 68, alpha = 51)

    val colorDarkHoverPositiveKnobBorder: Color
        get() = Color(red = 70, green = 150, blue = 44, alpha = 51)

    val colorDarkHoverPositiveLowKnobBorder: Color
        get() = Color(red = 98, green = 189, blue = 64, alpha = 51)

    val colorDarkHoverDefaultKnobBorder: Color
        get() = Color(red = 111, green = 93, blue = 246, alpha = 38)

    /**
     * Only one slider size, 500, is defined: a 20 dp knob with an 8 dp knob border, over a
     * background 4 dp high.
     */
    val layout500KnobBorderWidth: Dp
        get() = 8.dp

    val layout500KnobSize: Dp
        get() = 20.dp

    val layout500BackgroundHeight: Dp
        get() = 4.dp
}
