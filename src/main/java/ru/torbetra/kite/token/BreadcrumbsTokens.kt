/*
 * Provides breadcrumb colours for the light and dark themes, plus crumb height and spacing, as
 * overridable interface defaults. Colours exist only for the current crumb's label and icon and
 * for the separator.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface BreadcrumbsTokens {

    // Light Theme Colors /Color/Light/

    val colorLightCrumbLabelCurrent: Color
        get() = Color(0xFF181C2D)

    val colorLightCrumbSeparator: Color
        get() = Color(0xFF7D82A0)

    val colorLightCrumbIconCurrent: Color
        get() = Color(0xFF181C2D)


    // Dark Theme Colors /Color/Dark/

    val colorDarkCrumbLabelCurrent: Color
        get() = Color(0xFFF5F5F9)

    val colorDarkCrumbSeparator: Color
        get() = Color(0xFF707495)

    val colorDarkCrumbIconCurrent: Color
        get() = Color(0xFFF5F5F9)

    /**
     * A fixed crumb height of 40, the same for both themes.
     */
    val layoutCrumbHeight: Dp
        get() = 40.dp

    // /Layout/Gap-horizontal/
    val layoutGapHorizontal: Dp
        get() = 4.dp

    // /Layout/Crumb/Gap-horizontal/
    val layoutCrumbGapHorizontal: Dp
        get() = 4.dp

    // /Layout/Crumb/Content/Gap-horizontal/
    val layoutCrumbContentGapHorizontal: Dp
        get() = 2.dp
}
