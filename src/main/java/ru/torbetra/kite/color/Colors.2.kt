package ru.torbetra.kite.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import ru.torbetra.kite.KiteTheme

@Composable
fun ProvideColorContext(
    style: Style = DefaultStyle,
    contrast: Contrast = Contrast(0),
    contentTone: Content = Content(0),
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // With the default contentColor, the composable fallbacks below also return Color.Unspecified
    // inside this scope.
    CompositionLocalProvider(
        LocalStyle provides style,
        LocalContrast provides contrast,
        LocalContent provides contentTone,
        LocalContentColor provides contentColor,
        content = content,
    )
}

/**
 * Picks [high] for the high contrast of the builder, [low] otherwise.
 */
fun <T> Colors.Builder.contrast(
    high: () -> T,
    low: () -> T,
): T = when (contrast) {
    // Only Contrast(1) selects high, so the default Contrast(0) and any other value pick low. Only
    // the chosen lambda runs.
    Contrast(1) -> high()
    else -> low()
}

/**
 * Picks [onHigh] for the light content of the builder, [onLow] otherwise.
 */
fun <T> Colors.Builder.onContrast(
    onHigh: () -> T,
    onLow: () -> T,
): T = when (content) {
    // Only Content(1) selects onHigh, and every other value takes onLow.
    Content(1) -> onHigh()
    else -> onLow()
}

/**
 * return correct value of primary color for some background color
 */
fun Colors.primaryContentColorFor(backgroundColor: Color): Color {
    // Branches are checked top to bottom, so if two tokens hold the same color value, the earlier
    // branch decides the result.
    return when (backgroundColor) {
        backgroundNeutral -> contentNeutralPrimary
        backgroundBrand -> contentBrandPrimary
        backgroundBrandDeep -> contentBrandDeepPrimary
        backgroundRose -> contentRosePrimary
        backgroundPositive -> contentPositivePrimary
        backgroundTeal -> contentTealPrimary
        backgroundWarning -> contentWarningPrimary
        backgroundSick -> contentSickPrimary
        backgroundNegative -> contentNegativePrimary
        overlayNeutral -> contentNeutralPrimary
        overlayBrand -> contentBrandPrimary
        overlayBrandDeep -> contentBrandDeepPrimary
        overlayRose -> contentRosePrimary
        overlayPositive -> contentPositivePrimary
        overlayTeal -> contentTealPrimary
        overlayWarning -> contentWarningPrimary
        overlaySick -> contentSickPrimary
        overlayNegative -> contentNegativePrimary
        overlayIndependent -> contentNeutralPrimary
        page -> contentNeutralPrimary
        pageContainer -> contentNeutralPrimary
        container -> contentNeutralPrimary
        mainLayout -> contentNeutralPrimary
        // Only exact values match, so black at 0.4 alpha falls through to Color.Unspecified.
        Color.Black, Color.Black.copy(0.5f) -> Color.White
        Color.White, Color.White.copy(0.5f) -> Color.Black
        else -> Color.Unspecified
    }
}

/**
 * return correct value of secondary color for some background color
 */
fun Colors.secondaryContentColorFor(backgroundColor: Color): Color {
    return when (backgroundColor) {
        backgroundNeutral -> contentNeutralSecondary
        backgroundBrand -> contentBrandSecondary
        backgroundBrandDeep ->
            contentBrandDeepSecondary
        backgroundRose -> contentRoseSecondary
        backgroundPositive -> contentPositiveSecondary
        backgroundTeal -> contentTealSecondary
        backgroundWarning -> contentWarningSecondary
        backgroundSick -> contentSickSecondary
        backgroundNegative -> contentNegativeSecondary
        overlayNeutral -> contentNeutralSecondary
        overlayBrand -> contentBrandSecondary
        overlayBrandDeep -> contentBrandDeepSecondary
        overlayRose -> contentRoseSecondary
        overlayPositive -> contentPositiveSecondary
        overlayTeal -> contentTealSecondary
        overlayWarning -> contentWarningSecondary
        overlaySick -> contentSickSecondary
        overlayNegative -> contentNegativeSecondary
        overlayIndependent -> contentNeutralSecondary
        page -> contentNeutralSecondary
        pageContainer -> contentNeutralSecondary
        container -> contentNeutralSecondary
        mainLayout -> contentNeutralSecondary
        // Secondary content on the raw black and white backgrounds is the opposite color at 0.8
        // alpha.
        Color.Black, Color.Black.copy(0.5f) -> Color.White.copy(0.8f)
        Color.White, Color.White.copy(0.5f) -> Color.Black.copy(0.8f)
        else -> Color.Unspecified
    }
}

/**
 * Returns the secondary content color of the same color theme as the given
 * primary content color.
 *
 * [secondaryContentColorFor] has same base logic.
 */
fun Colors.secondaryContentColorFrom(primaryColor: Color): Color {
    // Keep this list in step with the primary column of secondaryContentColorFor.
    return when (primaryColor) {
        contentNeutralPrimary ->
            contentNeutralSecondary
        contentBrandPrimary -> contentBrandSecondary
        contentBrandDeepPrimary -> contentBrandDeepSecondary
        contentRosePrimary -> contentRoseSecondary
        contentPositivePrimary -> contentPositiveSecondary
        contentTealPrimary -> contentTealSecondary
        contentWarningPrimary -> contentWarningSecondary
        contentSickPrimary -> contentSickSecondary
        contentNegativePrimary -> contentNegativeSecondary
        // Only fully opaque white and black are mapped here, so a secondary color passed back in
        // as primary gives Color.Unspecified.
        Color.White -> Color.White.copy(0.8f)
        Color.Black -> Color.Black.copy(0.8f)
        else -> Color.Unspecified
    }
}

@Composable
fun primaryContentColorFor(backgroundColor: Color): Color {
    // An unmatched background gives Color.Unspecified, so this falls back to the ambient
    // LocalContentColor instead of returning an unspecified color.
    return KiteTheme.colors.primaryContentColorFor(backgroundColor).takeOrElse {
        LocalContentColor.current
    }
}

@Composable
fun secondaryContentColorFor(backgroundColor: Color): Color {
    return KiteTheme.colors.secondaryContentColorFor(backgroundColor).takeOrElse {
        LocalContentColor.current
    }
}

@Composable
fun secondaryContentColorFrom(primaryColor: Color): Color {
    return KiteTheme.colors.secondaryContentColorFrom(primaryColor).takeOrElse {
        LocalContentColor.current
    }
}

/**
 * Picks [onWhite] for the white [Style] of the builder, [onGrey] otherwise.
 */
fun <T> Colors.Builder.style(
    onWhite: () -> T,
    onGrey: () -> T,
): T = when (style) {
    // Only Style(0) counts as white, and every other style takes onGrey.
    Style(0) -> onWhite()
    else -> onGrey()
}
