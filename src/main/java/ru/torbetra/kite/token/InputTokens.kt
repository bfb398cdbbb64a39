/*
 * Supplies an input field's colors and dimensions as constant interface defaults, so an
 * implementing object can override any single token. Colors are keyed by theme (Light or Dark), by
 * part (background, border, content or cursor) and by state (default or enabled, hover, focused,
 * error or disabled). Dimensions come in three tiers, 500, 600 and 700, and each tier is split
 * into an outer Layout group and an inner Content group. Nothing here selects a theme, state or
 * tier, and no state is stored, since every getter just returns its constant.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface InputTokens {
    // region Color / Light Background
    val colorLightBackgroundDefault: Color
        get() = Color(0xFFFFFFFF)

    val colorLightBackgroundError: Color
        get() = Color(0xFFFFF29C)

    val colorLightBackgroundDisabled: Color
        get() = Color(0xFFF5F5F9)
    // endregion

    // region Color / Light Border
    val colorLightBorderDefault: Color
        get() = Color(0xFFABADC7)

    val colorLightBorderFocused: Color
        get() = Color(0xFF6F5DF6)

    /**
     * Hover and focused share one border color in both themes. The two states are therefore told
     * apart only by border width: 1 dp on hover and 2 dp on focus in every Layout tier.
     */
    val colorLightBorderHover: Color
        get() = Color(0xFF6F5DF6)

    val colorLightBorderDisabled: Color
        get() = Color(0xFFD5D5E6)
    // endregion

    // region Color / Light Content
    val colorLightContentEnabledValue: Color
        get() = Color(0xFF181C2D)

    /**
     * In the light theme, labels and placeholders use one color in every state, the same color the
     * disabled value uses. Only the enabled and error values differ from it, and those two match
     * each other.
     */
    val colorLightContentEnabledLabel: Color
        get() = Color(0xFF7D82A0)

    val colorLightContentEnabledPlaceholder: Color
        get() = Color(0xFF7D82A0)

    val colorLightContentDisabledValue: Color
        get() = Color(0xFF7D82A0)

    val colorLightContentDisabledLabel: Color
        get() = Color(0xFF7D82A0)

    val colorLightContentDisabledPlaceholder: Color
        get() = Color(0xFF7D82A0)

    val colorLightContentErrorValue: Color
        get() = Color(0xFF181C2D)

    val colorLightContentErrorLabel: Color
        get() = Color(0xFF7D82A0)

    val colorLightContentErrorPlaceholder: Color
        get() = Color(0xFF7D82A0)
    // endregion

    // region Color / Light Other
    val colorLightCursor: Color
        get() = Color(0xFF4E81FC)
    // endregion

    // region Color / Dark Background
    val colorDarkBackgroundDefault: Color
        get() = Color(0xFF292C40)

    val colorDarkBackgroundError: Color
        get() = Color(0xFF3E3614)

    /**
     * The dark disabled background equals the dark default, so a disabled dark field differs from
     * an enabled one only through its border and content colors.
     */
    val colorDarkBackgroundDisabled: Color
        get() = Color(0xFF292C40)
    // endregion

    // region Color / Dark Border
    val colorDarkBorderDefault: Color
        get() = Color(0xFF616688)

    val colorDarkBorderFocused: Color
        get() = Color(0xFF6F5DF6)

    val colorDarkBorderHover: Color
        get() = Color(0xFF6F5DF6)

    val colorDarkBorderDisabled: Color
        get() = Color(0xFF494D6A)
    // endregion

    // region Color / Dark Content
    val colorDarkContentEnabledValue: Color
        get() = Color(0xFFF5F5F9)

    /**
     * The dark theme follows the light pattern: label, placeholder and disabled value share one
     * color, while the enabled and error values share another.
     */
    val colorDarkContentEnabledLabel: Color
        get() = Color(0xFF707495)

    val colorDarkContentEnabledPlaceholder: Color
        get() = Color(0xFF707495)

    val colorDarkContentDisabledValue: Color
        get() = Color(0xFF707495)

    val colorDarkContentDisabledLabel: Color
        get() = Color(0xFF707495)

    val colorDarkContentDisabledPlaceholder: Color
        get() = Color(0xFF707495)

    val colorDarkContentErrorValue: Color
        get() = Color(0xFFF5F5F9)

    val colorDarkContentErrorLabel: Color
        get() = Color(0xFF707495)

    val colorDarkContentErrorPlaceholder: Color
        get() = Color(0xFF707495)
    // endregion

    // region Color / Dark Other
    val colorDarkCursor: Color
        get() = Color(0xFF4E81FC)
    // endregion

    // region Layout / Layout 500
    val layoutLayout500BorderRadius: Dp
        get() = 12.dp

    /**
     * In every tier the default and hover border widths are 1 dp and focused is 2 dp, so focus
     * adds 1 dp to the border.
     */
    val layoutLayout500BorderWidthDefault: Dp
        get() = 1.dp

    val layoutLayout500BorderWidthHover: Dp
        get() = 1.dp

    val layoutLayout500BorderWidthFocused: Dp
        get() = 2.dp

    val layoutLayout500Gap: Dp
        get() = 4.dp

    /**
     * Minimum size grows by 8 dp per tier, giving 48, 56 and 64 dp for tiers 500, 600 and 700.
     * Border radius is 12 dp for 500 and 600 and 16 dp for 700.
     */
    val layoutLayout500MinSize: Dp
        get() = 48.dp
    // endregion

    // region Layout / Layout 600
    val layoutLayout600BorderRadius: Dp
        get() = 12.dp

    val layoutLayout600BorderWidthDefault: Dp
        get() = 1.dp

    val layoutLayout600BorderWidthHover: Dp
        get() = 1.dp

    val layoutLayout600BorderWidthFocused: Dp
        get() = 2.dp

    val layoutLayout600Gap: Dp
        get() = 4.dp

    val layoutLayout600MinSize: Dp
        get() = 56.dp
    // endregion

    // region Layout / Layout 700
    val layoutLayout700BorderRadius: Dp
        get() = 16.dp

    val layoutLayout700BorderWidthDefault: Dp
        get() = 1.dp

    val layoutLayout700BorderWidthHover: Dp
        get() = 1.dp

    val layoutLayout700BorderWidthFocused: Dp
        get() = 2.dp

    val layoutLayout700Gap: Dp
        get() = 4.dp

    val layoutLayout700MinSize: Dp
        get() = 64.dp
    // endregion

    // region Layout / Content 500
    val layoutContent500PaddingHorizontal: Dp
        get() = 8.dp

    /**
     * From tier 500 to 700, control padding and input padding both run 4, 6 and 8 dp, and outer
     * horizontal padding runs 8, 10 and 12 dp, while the inner addon paddings shrink from 4 to 2
     * to 0 dp.
     */
    val layoutContent500ControlPadding: Dp
        get() = 4.dp

    val layoutContent500InputPaddingHorizontal: Dp
        get() = 4.dp

    val layoutContent500AddonLeftPaddingRight: Dp
        get() = 4.dp

    val layoutContent500AddonRightPaddingLeft: Dp
        get() = 4.dp
    // endregion

    // region Layout / Content 600
    val layoutContent600PaddingHorizontal: Dp
        get() = 10.dp

    val layoutContent600ControlPadding: Dp
        get() = 6.dp

    val layoutContent600InputPaddingHorizontal: Dp
        get() = 6.dp

    val layoutContent600AddonLeftPaddingRight: Dp
        get() = 2.dp

    val layoutContent600AddonRightPaddingLeft: Dp
        get() = 2.dp
    // endregion

    // region Layout / Content 700
    val layoutContent700PaddingHorizontal: Dp
        get() = 12.dp

    val layoutContent700ControlPadding: Dp
        get() = 8.dp

    val layoutContent700InputPaddingHorizontal: Dp
        get() = 8.dp

    /**
     * At the largest tier, addons get no inner padding on their facing side.
     */
    val layoutContent700AddonLeftPaddingRight: Dp
        get() = 0.dp

    val layoutContent700AddonRightPaddingLeft: Dp
        get() = 0.dp
    // endregion
}
