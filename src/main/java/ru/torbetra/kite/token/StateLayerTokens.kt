/*
 * Supplies the default state-layer tokens as interface properties with getters. An implementing
 * object inherits every value and may override any single one. Each getter has no backing field,
 * so its value is produced on every read. Colors are grouped by theme and by surface: background
 * on default, on static light, and focus color. Each group has a base, active, focus and hover
 * member. Opacities are split further into High and Low variants. The focus colors come from
 * LightPalette and DarkPalette instead of literals, so they follow whatever aubergine400 holds
 * there.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.color.DarkPalette
import ru.torbetra.kite.color.LightPalette

// State Layer — цвет и непрозрачность наложений состояния поверх фона/интерактивных элементов (default/hover/focus/active).
interface StateLayerTokens {

    // Light · Background on Default
    val colorLightBackgroundOnDefault: Color get() = Color(0xFF000000)
    /**
     * All four states of this group return the same opaque black, so states can only be told apart
     * through the opacity members below.
     */
    val colorLightBackgroundOnDefaultActive: Color get() = Color(0xFF000000)
    val colorLightBackgroundOnDefaultFocus: Color get() = Color(0xFF000000)
    val colorLightBackgroundOnDefaultHover: Color get() = Color(0xFF000000)

    // Light · On Static Light
    val colorLightOnStaticLight: Color get() = Color(0xFF7D82A0)
    /**
     * Active, focus and hover repeat the base color, so giving one state its own color means
     * overriding that member alone.
     */
    val colorLightOnStaticLightActive: Color get() = Color(0xFF7D82A0)
    val colorLightOnStaticLightFocus: Color get() = Color(0xFF7D82A0)
    val colorLightOnStaticLightHover: Color get() = Color(0xFF7D82A0)

    // Light · Focus color
    val colorLightFocusColor: Color get() = LightPalette.aubergine400
    /**
     * Read from LightPalette on each access, so changing aubergine400 there changes all four focus
     * members at once.
     */
    val colorLightFocusColorActive: Color get() = LightPalette.aubergine400
    val colorLightFocusColorFocus: Color get() = LightPalette.aubergine400
    val colorLightFocusColorHover: Color get() = LightPalette.aubergine400

    // Dark · Background on Default
    val colorDarkBackgroundOnDefault: Color get() = Color(0xFFFFFFFF)
    /**
     * Dark-theme counterpart of the light background group, opaque white in every state.
     */
    val colorDarkBackgroundOnDefaultActive: Color get() = Color(0xFFFFFFFF)
    val colorDarkBackgroundOnDefaultFocus: Color get() = Color(0xFFFFFFFF)
    val colorDarkBackgroundOnDefaultHover: Color get() = Color(0xFFFFFFFF)

    // Dark · On Static Light
    val colorDarkOnStaticLight: Color get() = Color(0xFFF5F5F9)
    val colorDarkOnStaticLightActive: Color get() = Color(0xFFF5F5F9)
    val colorDarkOnStaticLightFocus: Color get() = Color(0xFFF5F5F9)
    val colorDarkOnStaticLightHover: Color get() = Color(0xFFF5F5F9)

    // Dark · Focus color
    val colorDarkFocusColor: Color get() = DarkPalette.aubergine400
    /**
     * Read from DarkPalette on each access, so all four members follow its aubergine400.
     */
    val colorDarkFocusColorActive: Color get() = DarkPalette.aubergine400
    val colorDarkFocusColorFocus: Color get() = DarkPalette.aubergine400
    val colorDarkFocusColorHover: Color get() = DarkPalette.aubergine400

    // Light · Opacity — On Default
    val colorLightOpacityOnDefaultHigh: Float get() = 0f
    /**
     * Opacities are Float fractions from 0 to 1. The base member is 0f, so no layer shows at rest,
     * while every Focus member is 1f, fully opaque.
     */
    val colorLightOpacityOnDefaultHighActive: Float get() = 0.24f
    val colorLightOpacityOnDefaultHighFocus: Float get() = 1f
    val colorLightOpacityOnDefaultHighHover: Float get() = 0.16f
    val colorLightOpacityOnDefaultLow: Float get() = 0f
    /**
     * In the light theme, Low Active is 1f, the same as Low Focus, while Low Hover is 0.6f.
     */
    val colorLightOpacityOnDefaultLowActive: Float get() = 1f
    val colorLightOpacityOnDefaultLowFocus: Float get() = 1f
    val colorLightOpacityOnDefaultLowHover: Float get() = 0.6f

    // Light · Opacity — On Static Light
    val colorLightOpacityOnStaticLightHigh: Float get() = 0f
    /**
     * On static light, active is 0.12f and hover is 0.08f for both High and Low, half of the High
     * values on default (0.24f and 0.16f).
     */
    val colorLightOpacityOnStaticLightHighActive: Float get() = 0.12f
    val colorLightOpacityOnStaticLightHighFocus: Float get() = 1f
    val colorLightOpacityOnStaticLightHighHover: Float get() = 0.08f
    val colorLightOpacityOnStaticLightLow: Float get() = 0f
    val colorLightOpacityOnStaticLightLowActive: Float get() = 0.12f
    val colorLightOpacityOnStaticLightLowFocus: Float get() = 1f
    val colorLightOpacityOnStaticLightLowHover: Float get() = 0.08f

    // Dark · Opacity — On Default
    val colorDarkOpacityOnDefaultHigh: Float get() = 0f
    val colorDarkOpacityOnDefaultHighActive: Float get() = 0.24f
    val colorDarkOpacityOnDefaultHighFocus: Float get() = 1f
    val colorDarkOpacityOnDefaultHighHover: Float get() = 0.16f
    val colorDarkOpacityOnDefaultLow: Float get() = 0f
    /**
     * In the dark theme, Low matches High here: 0.24f for active and 0.16f for hover.
     */
    val colorDarkOpacityOnDefaultLowActive: Float get() = 0.24f
    val colorDarkOpacityOnDefaultLowFocus: Float get() = 1f
    val colorDarkOpacityOnDefaultLowHover: Float get() = 0.16f

    // Dark · Opacity — On Static Light
    val colorDarkOpacityOnStaticLightHigh: Float get() = 0f
    /**
     * These are the same numbers as the light static-light group, so both themes share these
     * opacities.
     */
    val colorDarkOpacityOnStaticLightHighActive: Float get() = 0.12f
    val colorDarkOpacityOnStaticLightHighFocus: Float get() = 1f
    val colorDarkOpacityOnStaticLightHighHover: Float get() = 0.08f
    val colorDarkOpacityOnStaticLightLow: Float get() = 0f
    val colorDarkOpacityOnStaticLightLowActive: Float get() = 0.12f
    val colorDarkOpacityOnStaticLightLowFocus: Float get() = 1f
    val colorDarkOpacityOnStaticLightLowHover: Float get() = 0.08f

    // Layout
    val layoutFocusBorderWidth: Dp get() = 6.dp
    /**
     * The inner border is 2.dp, which is 4.dp less than the 6.dp focus border above.
     */
    val layoutFocusInnerBorderWidth: Dp get() = 2.dp
}
