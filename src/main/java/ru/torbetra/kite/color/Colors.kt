/*
 * Holds a fixed set of semantic color roles (content, background, overlay, border and page
 * surfaces) and maps surface colors to the content colors that go on them. Every role starts as
 * Color.Unspecified, and only the nested Builder can assign roles; the Builder wraps one Colors
 * instance and hands it back from build. The companion invoke picks the light or dark palette from
 * a WhiteLabelConfiguration, runs setLightColors or setDarkColors on a fresh Builder, and caches
 * the result under a key made from its four inputs, so repeated calls return the same instance.
 * The Builder extensions contrast, onContrast and style choose between two lambdas based on the
 * Builder's own fields. The lookup functions compare colors by value against the roles, and their
 * composable wrappers fall back to LocalContentColor when a lookup gives Unspecified.
 */
package ru.torbetra.kite.color

import androidx.collection.MutableScatterMap
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.WhiteLabelConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.takeOrElse
import ru.torbetra.kite.KiteTheme

/**
 * Список цветов для текущей цветовой схемы.
 *
 * Значения задаются через [Colors.Builder] с учетом [ColorPalette], [Style], [Contrast] и [Content].
 */
class Colors private constructor() {
    //region Колоры
    var contentNeutralPrimary: Color = Color.Unspecified
        /**
         * The setter is private to Colors, but Builder is nested inside Colors and can still
         * assign it; code outside Colors can only read these roles.
         */
        private set
    var contentBrandPrimary: Color = Color.Unspecified
        private set
    var contentBrandDeepPrimary: Color = Color.Unspecified
        private set
    var contentRosePrimary: Color = Color.Unspecified
        private set
    var contentPositivePrimary: Color = Color.Unspecified
        private set
    var contentTealPrimary: Color = Color.Unspecified
        private set
    var contentWarningPrimary: Color = Color.Unspecified
        private set
    var contentSickPrimary: Color = Color.Unspecified
        private set
    var contentNegativePrimary: Color = Color.Unspecified
        private set

    /**
     * Secondary content roles pair one-to-one with the primary ones above;
     * secondaryContentColorFrom relies on this pairing to go from a primary color to its
     * secondary.
     */
    var contentNeutralSecondary: Color = Color.Unspecified
        private set
    var contentBrandSecondary: Color = Color.Unspecified
        private set
    var contentBrandDeepSecondary: Color = Color.Unspecified
        private set
    var contentRoseSecondary: Color = Color.Unspecified
        private set
    var contentPositiveSecondary: Color = Color.Unspecified
        private set
    var contentTealSecondary: Color = Color.Unspecified
        private set
    var contentWarningSecondary: Color = Color.Unspecified
        private set
    var contentSickSecondary: Color = Color.Unspecified
        private set
    var contentNegativeSecondary: Color = Color.Unspecified
        private set

    /**
     * Neutral is the only hue with a tertiary content role, and none of the lookup functions below
     * return it.
     */
    var contentNeutralTertiary: Color = Color.Unspecified
        private set

    /**
     * Each of these nine backgrounds maps to the content role of the same hue in
     * primaryContentColorFor and secondaryContentColorFor.
     */
    var backgroundNeutral: Color = Color.Unspecified
        private set
    var backgroundBrand: Color = Color.Unspecified
        private set
    var backgroundBrandDeep: Color = Color.Unspecified
        private set
    var backgroundRose: Color = Color.Unspecified
        private set
    var backgroundPositive: Color = Color.Unspecified
        private set
    var backgroundTeal: Color = Color.Unspecified
        private set
    var backgroundWarning: Color = Color.Unspecified
        private set
    var backgroundSick: Color = Color.Unspecified
        private set
    var backgroundNegative: Color = Color.Unspecified
        private set

    /**
     * Overlays use the same hue-to-content mapping as backgrounds, plus overlayIndependent, which
     * has no hue of its own and resolves to the neutral content roles.
     */
    var overlayNeutral: Color = Color.Unspecified
        private set
    var overlayBrand: Color = Color.Unspecified
        private set
    var overlayBrandDeep: Color = Color.Unspecified
        private set
    var overlayRose: Color = Color.Unspecified
        private set
    var overlayPositive: Color = Color.Unspecified
        private set
    var overlayTeal: Color = Color.Unspecified
        private set
    var overlayWarning: Color = Color.Unspecified
        private set
    var overlaySick: Color = Color.Unspecified
        private set
    var overlayNegative: Color = Color.Unspecified
        private set
    var overlayIndependent: Color = Color.Unspecified
        private set

    /**
     * The border roles come in primary, secondary and tertiary tiers for every hue, and no lookup
     * in this file reads them.
     */
    var borderNeutralPrimary: Color = Color.Unspecified
        private set
    var borderBrandPrimary: Color = Color.Unspecified
        private set
    var borderBrandDeepPrimary: Color = Color.Unspecified
        private set
    var borderRosePrimary: Color = Color.Unspecified
        private set
    var borderPositivePrimary: Color = Color.Unspecified
        private set
    var borderTealPrimary: Color = Color.Unspecified
        private set
    var borderWarningPrimary: Color = Color.Unspecified
        private set
    var borderSickPrimary: Color = Color.Unspecified
        private set
    var borderNegativePrimary: Color = Color.Unspecified
        private set

    var borderNeutralSecondary: Color = Color.Unspecified
        private set
    var borderBrandSecondary: Color = Color.Unspecified
        private set
    var borderBrandDeepSecondary: Color = Color.Unspecified
        private set
    var borderRoseSecondary: Color = Color.Unspecified
        private set
    var borderPositiveSecondary: Color = Color.Unspecified
        private set
    var borderTealSecondary: Color = Color.Unspecified
        private set
    var borderWarningSecondary: Color = Color.Unspecified
        private set
    var borderSickSecondary: Color = Color.Unspecified
        private set
    var borderNegativeSecondary: Color = Color.Unspecified
        private set

    var borderNeutralTertiary: Color = Color.Unspecified
        private set
    var borderBrandTertiary: Color = Color.Unspecified
        private set
    var borderBrandDeepTertiary: Color = Color.Unspecified
        private set
    var borderRoseTertiary: Color = Color.Unspecified
        private set
    var borderPositiveTertiary: Color = Color.Unspecified
        private set
    var borderTealTertiary: Color = Color.Unspecified
        private set
    var borderWarningTertiary: Color = Color.Unspecified
        private set
    var borderSickTertiary: Color = Color.Unspecified
        private set
    var borderNegativeTertiary: Color = Color.Unspecified
        private set

    /**
     * All four surface roles resolve to the neutral content roles in both background lookups.
     */
    var mainLayout: Color = Color.Unspecified
        private set
    var page: Color = Color.Unspecified
        private set
    var pageContainer: Color = Color.Unspecified
        private set
    var container: Color = Color.Unspecified
        private set
    //endregion

    /**
     * Общий кэш для цветов различных компонентов.
     */
    internal val componentColorsCache: MutableMap<String, Any> = mutableMapOf()

    /** Билдер для [Colors]. */
    class Builder internal constructor(
        val palette: ColorPalette,
        val style: Style,
        val contrast: Contrast,
        val content: Content,
    ) {
        // Every Builder creates exactly one Colors, and all of the Builder's properties read and
        // write this instance directly.
        private var colors = Colors()

        //region Колоры
        /** Цвет */
        var contentNeutralPrimary: Color
            get() = colors.contentNeutralPrimary
            set(value) { colors.contentNeutralPrimary = value }

        /** Цвет */
        var contentBrandPrimary: Color
            get() = colors.contentBrandPrimary
            set(value) { colors.contentBrandPrimary = value }

        /** Цвет */
        var contentBrandDeepPrimary: Color
            get() = colors.contentBrandDeepPrimary
            set(value) { colors.contentBrandDeepPrimary = value }

        /** Цвет */
        var contentRosePrimary: Color
            get() = colors.contentRosePrimary
            set(value) { colors.contentRosePrimary = value }

        /** Цвет */
        var contentPositivePrimary: Color
            get() = colors.contentPositivePrimary
            set(value) { colors.contentPositivePrimary = value }

        /** Цвет */
        var contentTealPrimary: Color
            get() = colors.contentTealPrimary
            set(value) { colors.contentTealPrimary = value }

        /** Цвет */
        var contentWarningPrimary: Color
            get() = colors.contentWarningPrimary
            set(value) { colors.contentWarningPrimary = value }

        /** Цвет */
        var contentSickPrimary: Color
            get() = colors.contentSickPrimary
            set(value) { colors.contentSickPrimary = value }

        /** Цвет */
        var contentNegativePrimary: Color
            get() = colors.contentNegativePrimary
            set(value) { colors.contentNegativePrimary = value }

        /** Цвет */
        var contentNeutralSecondary: Color
            get() = colors.contentNeutralSecondary
            set(value) { colors.contentNeutralSecondary = value }

        /** Цвет */
        var contentBrandSecondary: Color
            get() = colors.contentBrandSecondary
            set(value) { colors.contentBrandSecondary = value }

        /** Цвет */
        var contentBrandDeepSecondary: Color
            get() = colors.contentBrandDeepSecondary
            set(value) { colors.contentBrandDeepSecondary = value }

        /** Цвет */
        var contentRoseSecondary: Color
            get() = colors.contentRoseSecondary
            set(value) { colors.contentRoseSecondary = value }

        /** Цвет */
        var contentPositiveSecondary: Color
            get() = colors.contentPositiveSecondary
            set(value) { colors.contentPositiveSecondary = value }

        /** Цвет */
        var contentTealSecondary: Color
            get() = colors.contentTealSecondary
            set(value) { colors.contentTealSecondary = value }

        /** Цвет */
        var contentWarningSecondary: Color
            get() = colors.contentWarningSecondary
            set(value) { colors.contentWarningSecondary = value }

        /** Цвет */
        var contentSickSecondary: Color
            get() = colors.contentSickSecondary
            set(value) { colors.contentSickSecondary = value }

        /** Цвет */
        var contentNegativeSecondary: Color
            get() = colors.contentNegativeSecondary
            set(value) { colors.contentNegativeSecondary = value }

        /** Цвет */
        var contentNeutralTertiary: Color
            get() = colors.contentNeutralTertiary
            set(value) { colors.contentNeutralTertiary = value }

        /** Цвет */
        var backgroundNeutral: Color
            get() = colors.backgroundNeutral
            set(value) { colors.backgroundNeutral = value }

        /** Цвет */
        var backgroundBrand: Color
            get() = colors.backgroundBrand
            set(value) { colors.backgroundBrand = value }

        /** Цвет */
        var backgroundBrandDeep: Color
            get() = colors.backgroundBrandDeep
            set(value) { colors.backgroundBrandDeep = value }

        /** Цвет */
        var backgroundRose: Color
            get() = colors.backgroundRose
            set(value) { colors.backgroundRose = value }

        /** Цвет */
        var backgroundPositive: Color
            get() = colors.backgroundPositive
            set(value) { colors.backgroundPositive = value }

        /** Цвет */
        var backgroundTeal: Color
            get() = colors.backgroundTeal
            set(value) { colors.backgroundTeal = value }

        /** Цвет */
        var backgroundWarning: Color
            get() = colors.backgroundWarning
            set(value) { colors.backgroundWarning = value }

        /** Цвет */
        var backgroundSick: Color
            get() = colors.backgroundSick
            set(value) { colors.backgroundSick = value }

        /** Цвет */
        var backgroundNegative: Color
            get() = colors.backgroundNegative
            set(value) { colors.backgroundNegative = value }

        /** Цвет */
        var overlayNeutral: Color
            get() = colors.overlayNeutral
            set(value) { colors.overlayNeutral = value }

        /** Цвет */
        var overlayBrand: Color
            get() = colors.overlayBrand
            set(value) { colors.overlayBrand = value }

        /** Цвет */
        var overlayBrandDeep: Color
            get() = colors.overlayBrandDeep
            set(value) { colors.overlayBrandDeep = value }

        /** Цвет */
        var overlayRose: Color
            get() = colors.overlayRose
            set(value) { colors.overlayRose = value }

        /** Цвет */
        var overlayPositive: Color
            get() = colors.overlayPositive
            set(value) { colors.overlayPositive = value }

        /** Цвет */
        var overlayTeal: Color
            get() = colors.overlayTeal
            set(value) { colors.overlayTeal = value }

        /** Цвет */
        var overlayWarning: Color
            get() = colors.overlayWarning
            set(value) { colors.overlayWarning = value }

        /** Цвет */
        var overlaySick: Color
            get() = colors.overlaySick
            set(value) { colors.overlaySick = value }

        /** Цвет */
        var overlayNegative: Color
            get() = colors.overlayNegative
            set(value) { colors.overlayNegative = value }

        /** Цвет */
        var overlayIndependent: Color
            get() = colors.overlayIndependent
            set(value) { colors.overlayIndependent = value }

        /** Цвет */
        var borderNeutralPrimary: Color
            get() = colors.borderNeutralPrimary
            set(value) { colors.borderNeutralPrimary = value }

        /** Цвет */
        var borderBrandPrimary: Color
            get() = colors.borderBrandPrimary
            set(value) { colors.borderBrandPrimary = value }

        /** Цвет */
        var borderBrandDeepPrimary: Color
            get() = colors.borderBrandDeepPrimary
            set(value) { colors.borderBrandDeepPrimary = value }

        /** Цвет */
        var borderRosePrimary: Color
            get() = colors.borderRosePrimary
            set(value) { colors.borderRosePrimary = value }

        /** Цвет */
        var borderPositivePrimary: Color
            get() = colors.borderPositivePrimary
            set(value) { colors.borderPositivePrimary = value }

        /** Цвет */
        var borderTealPrimary: Color
            get() = colors.borderTealPrimary
            set(value) { colors.borderTealPrimary = value }

        /** Цвет */
        var borderWarningPrimary: Color
            get() = colors.borderWarningPrimary
            set(value) { colors.borderWarningPrimary = value }

        /** Цвет */
        var borderSickPrimary: Color
            get() = colors.borderSickPrimary
            set(value) { colors.borderSickPrimary = value }

        /** Цвет */
        var borderNegativePrimary: Color
            get() = colors.borderNegativePrimary
            set(value) { colors.borderNegativePrimary = value }

        /** Цвет */
        var borderNeutralSecondary: Color
            get() = colors.borderNeutralSecondary
            set(value) { colors.borderNeutralSecondary = value }

        /** Цвет */
        var borderBrandSecondary: Color
            get() = colors.borderBrandSecondary
            set(value) { colors.borderBrandSecondary = value }

        /** Цвет */
        var borderBrandDeepSecondary: Color
            get() = colors.borderBrandDeepSecondary
            set(value) { colors.borderBrandDeepSecondary = value }

        /** Цвет */
        var borderRoseSecondary: Color
            get() = colors.borderRoseSecondary
            set(value) { colors.borderRoseSecondary = value }

        /** Цвет */
        var borderPositiveSecondary: Color
            get() = colors.borderPositiveSecondary
            set(value) { colors.borderPositiveSecondary = value }

        /** Цвет */
        var borderTealSecondary: Color
            get() = colors.borderTealSecondary
            set(value) { colors.borderTealSecondary = value }

        /** Цвет */
        var borderWarningSecondary: Color
            get() = colors.borderWarningSecondary
            set(value) { colors.borderWarningSecondary = value }

        /** Цвет */
        var borderSickSecondary: Color
            get() = colors.borderSickSecondary
            set(value) { colors.borderSickSecondary = value }

        /** Цвет */
        var borderNegativeSecondary: Color
            get() = colors.borderNegativeSecondary
            set(value) { colors.borderNegativeSecondary = value }

        /** Цвет */
        var borderNeutralTertiary: Color
            get() = colors.borderNeutralTertiary
            set(value) { colors.borderNeutralTertiary = value }

        /** Цвет */
        var borderBrandTertiary: Color
            get() = colors.borderBrandTertiary
            set(value) { colors.borderBrandTertiary = value }

        /** Цвет */
        var borderBrandDeepTertiary: Color
            get() = colors.borderBrandDeepTertiary
            set(value) { colors.borderBrandDeepTertiary = value }

        /** Цвет */
        var borderRoseTertiary: Color
            get() = colors.borderRoseTertiary
            set(value) { colors.borderRoseTertiary = value }

        /** Цвет */
        var borderPositiveTertiary: Color
            get() = colors.borderPositiveTertiary
            set(value) { colors.borderPositiveTertiary = value }

        /** Цвет */
        var borderTealTertiary: Color
            get() = colors.borderTealTertiary
            set(value) { colors.borderTealTertiary = value }

        /** Цвет */
        var borderWarningTertiary: Color
            get() = colors.borderWarningTertiary
            set(value) { colors.borderWarningTertiary = value }

        /** Цвет */
        var borderSickTertiary: Color
            get() = colors.borderSickTertiary
            set(value) { colors.borderSickTertiary = value }

        /** Цвет */
        var borderNegativeTertiary: Color
            get() = colors.borderNegativeTertiary
            set(value) { colors.borderNegativeTertiary = value }

        /** Цвет */
        var mainLayout: Color
            get() = colors.mainLayout
            set(value) { colors.mainLayout = value }

        /** Цвет */
        var page: Color
            get() = colors.page
            set(value) { colors.page = value }

        /** Цвет */
        var pageContainer: Color
            get() = colors.pageContainer
            set(value) { colors.pageContainer = value }

        /** Цвет */
        var container: Color
            get() = colors.container
            set(value) { colors.container = value }
        //endregion

        /** Собирает колеры */
        fun build(): Colors {
            // Returns the wrapped instance itself. Any role that the setter functions did not
            // assign is still Color.Unspecified.
            return colors
        }
    }

    /**
     * The operator invoke lets callers write Colors(...) as if it were a constructor, while the
     * real constructor stays private, so every instance is built through a Builder.
     */
    companion object {
        /** Возвращает [Colors] из кэша [WhiteLabelConfiguration] или создает и кэширует новый. */
        internal operator fun invoke(
            colorScheme: ColorScheme,
            style: Style,
            contrast: Contrast,
            content: Content,
            wlConfig: WhiteLabelConfiguration,
        ): Colors {
            // The key joins the string forms of the four values with no separator, so two
            // different combinations must not produce the same text. The palette is not part of
            // the key, so the cache is only valid per configuration. getOrPut runs the lambda only
            // when the key is missing, so the Builder work happens once per combination.
            return wlConfig.colorsCache.getOrPut(
                key = "$colorScheme$style$contrast$content"
            ) {
                // Only ColorScheme.LIGHT takes the light palette; every other scheme uses
                // darkPalette.
                val palette = if (colorScheme == ColorScheme.LIGHT) wlConfig.lightPalette else wlConfig.darkPalette

                // The Builder keeps palette, style, contrast and content, which the contrast,
                // onContrast and style helpers read while the roles are being assigned.
                val builder = Builder(
                    palette = palette,
                    style = style,
                    contrast = contrast,
                    content = content,
                )

                // This repeats the LIGHT test used for the palette, so the light setters always
                // run against the light palette and the dark setters against the dark one.
                if (colorScheme == ColorScheme.LIGHT) {
                    builder.setLightColors()
                } else {
                    builder.setDarkColors()
                }
                // The instance returned by build is what gets stored in the cache and returned on
                // every later hit.
                builder.build()
            }
        }
    }
}

/**
 * Publishes the color context for the content it wraps. With the default Color.Unspecified content
 * color, the composable lookups below also return Unspecified when their role lookup misses.
 */
@Composable
fun ProvideColorContext(
    style: Style = defaultStyle,
    contrast: Contrast = Contrast.Low,
    contentTone: Content = Content.OnLow,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    // All four locals are provided together, so the defaults replace any values from an outer
    // context whenever the caller leaves an argument out.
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
    // Only Contrast.High selects high, so the default Contrast.Low and any other value pick low. Only
    // the chosen lambda runs.
    Contrast.High -> high()
    else -> low()
}

/**
 * Picks [onHigh] for the light content of the builder, [onLow] otherwise.
 */
fun <T> Colors.Builder.onContrast(
    onHigh: () -> T,
    onLow: () -> T,
): T = when (content) {
    // Only Content.OnHigh selects onHigh, and every other value takes onLow.
    Content.OnHigh -> onHigh()
    else -> onLow()
}

/**
 * return correct value of primary color for some background color
 */
fun Colors.primaryContentColorFor(backgroundColor: Color): Color {
    // The branch conditions are not constants, so when compares backgroundColor by equality
    // against each branch in order and the first match wins. For example, if page held the same
    // value as backgroundBrand, page would return contentBrandPrimary. An Unspecified argument
    // matches the first role that is still unassigned.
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
        // Overlays of a hue give the same primary content as the background of that hue.
        overlayNeutral -> contentNeutralPrimary
        overlayBrand -> contentBrandPrimary
        overlayBrandDeep -> contentBrandDeepPrimary
        overlayRose -> contentRosePrimary
        overlayPositive -> contentPositivePrimary
        overlayTeal -> contentTealPrimary
        overlayWarning -> contentWarningPrimary
        overlaySick -> contentSickPrimary
        overlayNegative -> contentNegativePrimary
        // The surfaces without a hue (overlayIndependent, page, pageContainer, container,
        // mainLayout) all give neutral primary content.
        overlayIndependent -> contentNeutralPrimary
        page -> contentNeutralPrimary
        pageContainer -> contentNeutralPrimary
        container -> contentNeutralPrimary
        mainLayout -> contentNeutralPrimary
        // These are checked only after every role. They match pure black at full alpha or exactly
        // 0.5 alpha; Color.Black.copy(0.4f) falls through to Unspecified unless some role has that
        // value.
        Color.Black, Color.Black.copy(0.5f) -> Color.White
        // White at full alpha or exactly 0.5 alpha gives black, mirroring the black case above.
        Color.White, Color.White.copy(0.5f) -> Color.Black
        else -> Color.Unspecified
    }
}

/**
 * return correct value of secondary color for some background color
 */
fun Colors.secondaryContentColorFor(backgroundColor: Color): Color {
    // Uses the same branch order and first-match rule as primaryContentColorFor, but returns the
    // secondary content role of each hue.
    return when (backgroundColor) {
        backgroundNeutral -> contentNeutralSecondary
        backgroundBrand -> contentBrandSecondary
        // A background of brand deep gives the brand deep secondary, in the same way that
        // backgroundBrandDeep leads to contentBrandDeepPrimary in the primary lookup.
        backgroundBrandDeep ->
            contentBrandDeepSecondary
        backgroundRose -> contentRoseSecondary
        backgroundPositive -> contentPositiveSecondary
        backgroundTeal -> contentTealSecondary
        backgroundWarning -> contentWarningSecondary
        backgroundSick -> contentSickSecondary
        backgroundNegative -> contentNegativeSecondary
        // Each overlay gives the same secondary as the background of its hue.
        overlayNeutral -> contentNeutralSecondary
        overlayBrand -> contentBrandSecondary
        overlayBrandDeep -> contentBrandDeepSecondary
        overlayRose -> contentRoseSecondary
        overlayPositive -> contentPositiveSecondary
        overlayTeal -> contentTealSecondary
        overlayWarning -> contentWarningSecondary
        overlaySick -> contentSickSecondary
        overlayNegative -> contentNegativeSecondary
        // The surfaces without a hue all give contentNeutralSecondary, matching their neutral
        // result in the primary lookup.
        overlayIndependent -> contentNeutralSecondary
        page -> contentNeutralSecondary
        pageContainer -> contentNeutralSecondary
        container -> contentNeutralSecondary
        mainLayout -> contentNeutralSecondary
        // On black, the secondary is white at 0.8 alpha rather than the opaque white that the
        // primary lookup gives.
        Color.Black, Color.Black.copy(0.5f) -> Color.White.copy(0.8f)
        // On white, the secondary is black at 0.8 alpha, mirroring the black case.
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
    // Goes from a primary content color to its paired secondary by equality, with the first match
    // winning. If two primary roles share a value, the earlier branch decides. For example, if
    // contentNeutralPrimary equalled contentBrandPrimary, the result would be
    // contentNeutralSecondary.
    return when (primaryColor) {
        contentNeutralPrimary ->
            contentNeutralSecondary
        // The hue-coloured primaries each give their paired secondary, following the pairing of
        // the field declarations.
        contentBrandPrimary -> contentBrandSecondary
        contentBrandDeepPrimary -> contentBrandDeepSecondary
        contentRosePrimary -> contentRoseSecondary
        contentPositivePrimary -> contentPositiveSecondary
        contentTealPrimary -> contentTealSecondary
        contentWarningPrimary -> contentWarningSecondary
        contentSickPrimary -> contentSickSecondary
        contentNegativePrimary -> contentNegativeSecondary
        // Only opaque white and black are matched here, unlike the 0.5-alpha entries in the
        // background lookups, so Color.White.copy(0.5f) gives Unspecified.
        Color.White -> Color.White.copy(0.8f)
        // Opaque black gives black at 0.8 alpha, the same value that secondaryContentColorFor
        // gives for a white background.
        Color.Black -> Color.Black.copy(0.8f)
        else -> Color.Unspecified
    }
}

/**
 * Resolves against the current theme's Colors, so the answer follows whichever scheme
 * KiteTheme.colors holds at this point of the composition.
 */
@Composable
fun primaryContentColorFor(backgroundColor: Color): Color {
    // takeOrElse keeps the lookup result when it is specified; if the background matched nothing,
    // it uses the fallback instead.
    return KiteTheme.colors.primaryContentColorFor(backgroundColor).takeOrElse {
        // The composition local is read only when the lookup misses, and the fallback is whatever
        // content color the nearest ProvideColorContext or other provider set.
        LocalContentColor.current
    }
}

/**
 * Same resolution as primaryContentColorFor, but through the secondary lookup on the current theme
 * colors.
 */
@Composable
fun secondaryContentColorFor(backgroundColor: Color): Color {
    // An Unspecified result from the secondary lookup is replaced by the local content color.
    return KiteTheme.colors.secondaryContentColorFor(backgroundColor).takeOrElse {
        // This falls back to the same local as the primary wrapper, not to a secondary variant of
        // it.
        LocalContentColor.current
    }
}

/**
 * Maps a primary content color to its secondary using the current theme, with the same fallback as
 * the other wrappers.
 */
@Composable
fun secondaryContentColorFrom(primaryColor: Color): Color {
    // A primary color that is not among the content roles, or not opaque white or black, leads to
    // the fallback.
    return KiteTheme.colors.secondaryContentColorFrom(primaryColor).takeOrElse {
        // As in the other wrappers, the local content color is returned as is, with no alpha
        // change.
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
    // Only Style.OnWhite counts as white, and every other style takes onGrey.
    Style.OnWhite -> onWhite()
    else -> onGrey()
}
