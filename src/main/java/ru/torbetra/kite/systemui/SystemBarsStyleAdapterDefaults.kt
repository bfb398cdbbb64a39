/*
 * Default styles: a transparent, theme-following status bar and a theme-following navigation bar
 * with the translucent default scrims.
 */
package ru.torbetra.kite.systemui

import androidx.compose.ui.graphics.Color

object SystemBarsStyleAdapterDefaults {

    val statusBarStyle: SystemBarStyle = SystemBarStyle.auto(
        lightScrim = Color.Transparent,
        darkScrim = Color.Transparent,
    )

    val navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(
        lightScrim = DefaultLightScrim,
        darkScrim = DefaultDarkScrim,
    )
}
