/*
 * Describes one system bar's look with a light scrim, a dark scrim and a mode: fixed light, fixed
 * dark, or following the theme. The per-API classes first ask isDarkMode whether the bar counts as
 * dark. They then use that answer to pick a scrim color and the icon appearance.
 */
package ru.torbetra.kite.systemui

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class SystemBarStyle private constructor(
    private val lightScrim: Color,
    private val darkScrim: Color,
    // 1 - static light, 2 - static dark, 3 - follows the theme
    private val nightMode: Int,
) {

    /**
     * @return the scrim color for the given `isDark`
     */
    @ColorInt
    internal fun getScrim(isDark: Boolean): Int =
        (if (isDark) darkScrim else lightScrim).toArgb()

    /**
     * Like getScrim, but a theme-following style always yields transparent. For example,
     * auto(white, black) gives transparent whether or not isDark is true.
     */
    @ColorInt
    internal fun getScrimWithEnforcedContrast(isDark: Boolean): Int =
        (if (nightMode == 3) Color.Transparent else if (isDark) darkScrim else lightScrim).toArgb()

    /**
     * @return whether the scrims are dark based on the current setting and `isDark`
     */
    internal fun isDarkMode(isDark: Boolean): Boolean =
        isStaticDark || isFollowingTheme && isDark

    /**
     * These drive isDarkMode: fixed dark is always dark, fixed light never is, and following the
     * theme copies isDark. Because && binds tighter than ||, auto with isDark false gives false.
     */
    private val isStaticDark: Boolean get() = nightMode == 2
    internal val isFollowingTheme: Boolean get() = nightMode == 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemBarStyle) return false
        if (lightScrim != other.lightScrim) return false
        if (darkScrim != other.darkScrim) return false
        return nightMode == other.nightMode
    }

    /**
     * With field hashes a and b and nightMode 3, this gives (a*31 + b)*31 + 3, so styles that are
     * equal field by field hash alike.
     */
    override fun hashCode(): Int =
        (lightScrim.hashCode() * 31 + darkScrim.hashCode()) * 31 + nightMode

    companion object {

        @JvmStatic
        fun auto(
            lightScrim: Color,
            darkScrim: Color,
        ) = SystemBarStyle(
            lightScrim = lightScrim,
            darkScrim = darkScrim,
            nightMode = 3,
        )

        @JvmStatic
        fun dark(scrim: Color) = SystemBarStyle(
            lightScrim = scrim,
            darkScrim = scrim,
            nightMode = 2,
        )

        /**
         * The dark scrim is stored, but isDarkMode stays false for this mode, so the Api26 and
         * Api29 paths only pick the light scrim.
         */
        @JvmStatic
        fun light(
            scrim: Color,
            darkScrim: Color,
        ) = SystemBarStyle(
            lightScrim = scrim,
            darkScrim = darkScrim,
            nightMode = 1,
        )
    }
}
