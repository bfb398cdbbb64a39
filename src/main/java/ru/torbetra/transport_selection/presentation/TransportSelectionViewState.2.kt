package ru.torbetra.transport_selection.presentation

import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.transport_selection.domain.model.Color

/**
 * Maps a domain color token to a Compose color. It is composable because the theme colors are read
 * through KiteTheme inside it.
 */
@Composable
private fun getColor(color: Color): androidx.compose.ui.graphics.Color {
    // This when is the return value, so it must cover every enum constant; adding a Color constant
    // fails compilation until a branch is added here.
    return when (color) {
        Color.BACKGROUND_NEUTRAL -> KiteTheme.colors.backgroundNeutral
        Color.BACKGROUND_BRAND -> KiteTheme.colors.backgroundBrand
        Color.BACKGROUND_BRAND_DEEP -> KiteTheme.colors.backgroundBrandDeep
        Color.BACKGROUND_ROSE -> KiteTheme.colors.backgroundRose
        Color.BACKGROUND_POSITIVE -> KiteTheme.colors.backgroundPositive
        Color.BACKGROUND_TEAL -> KiteTheme.colors.backgroundTeal
        Color.BACKGROUND_WARNING -> KiteTheme.colors.backgroundWarning
        Color.BACKGROUND_NEGATIVE -> KiteTheme.colors.backgroundNegative
        // STATIC branches return fixed RGB values instead of theme colors, so they stay the same
        // whatever theme KiteTheme supplies.
        Color.BACKGROUND_STATIC_DARK -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0)
        }
        Color.BACKGROUND_STATIC_LIGHT -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255)
        }
        Color.BACKGROUND_STATIC_BRAND_DEEP -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(13, 11, 104)
        }
        Color.OVERLAY_NEUTRAL -> KiteTheme.colors.overlayNeutral
        Color.OVERLAY_BRAND -> KiteTheme.colors.overlayBrand
        Color.OVERLAY_BRAND_DEEP -> KiteTheme.colors.overlayBrandDeep
        Color.OVERLAY_ROSE -> KiteTheme.colors.overlayRose
        Color.OVERLAY_POSITIVE -> KiteTheme.colors.overlayPositive
        Color.OVERLAY_TEAL -> KiteTheme.colors.overlayTeal
        Color.OVERLAY_WARNING -> KiteTheme.colors.overlayWarning
        Color.OVERLAY_NEGATIVE -> KiteTheme.colors.overlayNegative
        // The int constructor takes channels from 0 to 255, and alpha 128 gives 128/255, about 50%
        // opacity.
        Color.OVERLAY_STATIC_DARK -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0, 128)
        }
        Color.OVERLAY_STATIC_LIGHT -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255, 128)
        }
        Color.CONTENT_NEUTRAL_PRIMARY -> KiteTheme.colors.contentNeutralPrimary
        Color.CONTENT_BRAND_PRIMARY -> KiteTheme.colors.contentBrandPrimary
        Color.CONTENT_BRAND_DEEP_PRIMARY -> KiteTheme.colors.contentBrandDeepPrimary
        Color.CONTENT_POSITIVE_PRIMARY -> KiteTheme.colors.contentPositivePrimary
        Color.CONTENT_WARNING_PRIMARY -> KiteTheme.colors.contentWarningPrimary
        Color.CONTENT_NEGATIVE_PRIMARY -> KiteTheme.colors.contentNegativePrimary
        Color.CONTENT_ROSE_PRIMARY -> KiteTheme.colors.contentRosePrimary
        Color.CONTENT_TEAL_PRIMARY -> KiteTheme.colors.contentTealPrimary
        Color.CONTENT_STATIC_DARK_PRIMARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0)
        }
        Color.CONTENT_STATIC_LIGHT_PRIMARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255)
        }
        Color.CONTENT_NEUTRAL_SECONDARY -> KiteTheme.colors.contentNeutralSecondary
        Color.CONTENT_BRAND_SECONDARY -> KiteTheme.colors.contentBrandSecondary
        Color.CONTENT_BRAND_DEEP_SECONDARY -> KiteTheme.colors.contentBrandDeepSecondary
        Color.CONTENT_POSITIVE_SECONDARY -> KiteTheme.colors.contentPositiveSecondary
        Color.CONTENT_WARNING_SECONDARY -> KiteTheme.colors.contentWarningSecondary
        Color.CONTENT_NEGATIVE_SECONDARY -> KiteTheme.colors.contentNegativeSecondary
        Color.CONTENT_ROSE_SECONDARY -> KiteTheme.colors.contentRoseSecondary
        Color.CONTENT_TEAL_SECONDARY -> KiteTheme.colors.contentTealSecondary
        // Alpha 204 gives 204/255 = 0.8, so static secondary content is 80% opaque, while static
        // primary content is fully opaque.
        Color.CONTENT_STATIC_DARK_SECONDARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(0, 0, 0, 204)
        }
        Color.CONTENT_STATIC_LIGHT_SECONDARY -> {
            KiteTheme.colors
            androidx.compose.ui.graphics.Color(255, 255, 255, 204)
        }
        Color.CONTENT_NEUTRAL_TERTIARY -> KiteTheme.colors.contentNeutralTertiary
    }
}
