/*
 * Draws a deprecated icon button colored for a Brand under the current ColorScheme.
 * BrandIconButton takes its ButtonColors from getColors and hands them, with its other arguments,
 * to IconButton. Seven brands get literal palettes, memoized in one top-level map per brand and
 * keyed by the scheme's Int value. Other brands are built from button tokens and memoized in the
 * token provider's componentParamsCache. Each of the seven has a getter that shares its map with
 * its getColors branch, so the first to run for a scheme fixes the instance both return.
 * Suppressing DEPRECATION_ERROR stops error-level deprecation uses in this file from failing
 * compilation.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.torbetra.kite.button

import androidx.collection.MutableIntObjectMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.brand.Brand
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.loader.LoaderStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Composable that gets its colors from getColors(brand) and passes every other argument through to
 * IconButton. It is deprecated at ERROR level, so a call fails to compile unless the calling file
 * suppresses DEPRECATION_ERROR, as this one does. The ReplaceWith expression targets
 * SecondaryIconButton and has no brand argument, so applying it drops the brand palette. Default
 * values are evaluated in parameter order, so shape sees the final size. Passing size = S without
 * shape gives ButtonDefaults.shape(S). Omitting both builds the shape from
 * LocalButtonSize.current.
 */
@Deprecated(
    message = "Компонент был удален из дизайн системы и будет удален в следующих версиях. Его использование является ошибкой.",
    replaceWith = ReplaceWith(expression = "SecondaryIconButton(onClick, modifier, isEnabled, isLoading, size, shape, interactionSource, content)"),
    level = DeprecationLevel.ERROR,
)
@Composable
public fun BrandIconButton(
    brand: Brand,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // getColors must run during composition because it reads LocalColorScheme. For brands outside
    // the seven literal branches it also reads LocalComponentTokenProvider. For a given brand and
    // scheme it returns the stored instance, so each recomposition hands IconButton the same
    // ButtonColors object instead of a freshly built one.
    val colors = getColors(brand)

    // Arguments go through unchanged except for their names: isEnabled arrives as enabled and
    // isLoading as loading. A null interactionSource is forwarded as null, not replaced here.
    IconButton(
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
        content = content,
    )
}

// Brand colors are cached per color scheme.
private val odnoklassnikiButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)
/**
 * Holds youtube palettes under ColorScheme.value and is filled by getColors' Brand.youtube branch
 * and by getYoutubeButtonColors. The initial capacity is ColorScheme.values.size, so one entry per
 * listed scheme fits without the map growing. Nothing in this file removes entries, so a stored
 * palette stays for as long as this top-level map exists.
 */
private val youtubeButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)
/**
 * Holds telegram palettes by scheme value. getColors' Brand.telegram branch and
 * getTelegramButtonColors both call getOrPut on it, and for a given scheme only the first caller's
 * lambda runs.
 */
private val telegramButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)
/**
 * Holds VK palettes, shared in the same way between getColors' Brand.vk branch and
 * getVkButtonColors. An entry is created on the first lookup for a scheme, never ahead of time.
 */
private val vkButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)
/**
 * Holds viber palettes, filled by getColors' Brand.viber branch or getViberButtonColors. As a
 * top-level property it is shared by every composition that reaches this file and does not depend
 * on the current LocalComponentTokenProvider.
 */
private val viberButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)
/**
 * Holds google palettes, shared by getColors' Brand.google branch and getGoogleButtonColors. Its
 * keys are Int scheme values, so it never holds the string-keyed token entries used by the brands
 * outside the seven.
 */
private val googleButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)
/**
 * Holds apple palettes, shared by getColors' Brand.apple branch and getAppleButtonColors. In this
 * file the only writes to these seven maps go through getOrPut.
 */
private val appleButtonColorsCache: MutableIntObjectMap<ButtonColors> = MutableIntObjectMap(ColorScheme.values.size)

/**
 * Returns the instance stored for getColors' Brand.apple branch, since both read and fill the same
 * map.
 */
@Composable
private fun getAppleButtonColors(): ButtonColors {
    // The scheme is read during composition, so a change of LocalColorScheme makes the caller
    // recompose and look up the new scheme's key. The old scheme's entry stays in the map and is
    // reused if that scheme comes back.
    val colorScheme = LocalColorScheme.current

    // getOrPut runs the lambda only when colorScheme.value has no entry yet; otherwise it returns
    // the stored palette, which getColors' Brand.apple branch may have built. The first call under
    // ColorScheme.Light stores the Light palette, and every later call under Light returns that
    // same object.
    return appleButtonColorsCache.getOrPut(colorScheme.value) {
        // Only ColorScheme.Light has its own palette; every other value gets the second one. Each of
        // those other values still takes its own cache entry, holding an equal but separate
        // instance.
        when (colorScheme) {
            // These are the same literals as getColors' Brand.apple Light palette. If the two
            // copies drift apart, the palette you see depends on which function reached the empty
            // entry first, and it stays that way for the life of the map.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFF1C1C2B),
                backgroundDisabled = Color(0x261C1C2B),
                backgroundHover = Color(0xFF000000),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4C1C1C2B),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x661C1C2B),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4C1C1C2B),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x661C1C2B),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4C1C1C2B),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFF646996),
                backgroundDisabled = Color(0x26646996),
                backgroundHover = Color(0xFF54587D),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4C54587D),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x6654587D),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4C54587D),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x6654587D),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4C54587D),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/**
 * Picks ButtonColors for brand under the current ColorScheme. Each of the seven named branches
 * looks up its own top-level map by ColorScheme.value and builds a literal palette only on a miss.
 * Every other Brand value falls to the else branch, which builds from component tokens and
 * memoizes in the provider's componentParamsCache. Each branch reads LocalColorScheme itself, and
 * only the else branch reads LocalComponentTokenProvider. Example: for Brand.vk under
 * ColorScheme.Light, the first call stores a new palette under ColorScheme.Light.value and the
 * second call returns that very instance.
 */
@Composable
private fun getColors(brand: Brand): ButtonColors = when (brand) {
    // Like every literal palette in this file, both variants below use LoaderStyle.onColor.
    // Between default and hover they change only the background: each content role has the same
    // default and hover color, for example contentDefaultLabelText and contentHoverLabelText.
    Brand.odnoklassniki -> {
        // The scheme is read inside the branch, so only the chosen brand's path reads it; the
        // token branch reads it at its own start in the same way.
        val colorScheme = LocalColorScheme.current
        // The key is the scheme's Int value, not the scheme object. getOdnoklassnikiButtonColors
        // uses the same key, so whichever of the two runs first for a scheme decides the stored
        // instance.
        odnoklassnikiButtonColorsCache.getOrPut(colorScheme.value) {
            // Light takes the first palette and any other scheme takes the else palette. In the
            // else palette, backgroundHover repeats the Light palette's backgroundDefault.
            when (colorScheme) {
                // Within each palette, Addon, LabelText and SubtitleText share one default color,
                // and ValueText and SubvalueText share another. The disabled colors pair up
                // differently: Addon with ValueText and SubvalueText, and LabelText with
                // SubtitleText.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFFFF7700),
                    backgroundDisabled = Color(0x26FF7700),
                    backgroundHover = Color(0xFFEB6D00),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4CFF7700),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x66FF7700),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4CFF7700),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x66FF7700),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4CFF7700),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFFFF8629),
                    backgroundDisabled = Color(0x26FF8629),
                    backgroundHover = Color(0xFFFF7700),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4CFF7700),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x66FF7700),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4CFF7700),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x66FF7700),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4CFF7700),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    // Uses the same literals as getYoutubeButtonColors. As with odnoklassniki, the else palette's
    // backgroundHover equals the Light palette's backgroundDefault.
    Brand.youtube -> {
        // The scheme is looked up per branch, so a brand that hits its cache still reads
        // LocalColorScheme, which keeps the caller subscribed to scheme changes.
        val colorScheme = LocalColorScheme.current
        // A hit returns the stored palette without running the lambda, so the literal colors below
        // are built at most once per scheme value.
        youtubeButtonColorsCache.getOrPut(colorScheme.value) {
            // Any scheme besides Light lands in else, however many ColorScheme defines. A newly
            // added scheme therefore gets this palette unless a branch is added both here and in
            // getYoutubeButtonColors.
            when (colorScheme) {
                // This Light palette must stay identical to the one in getYoutubeButtonColors,
                // since either function can be the one that fills the shared entry.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFFFF3C2E),
                    backgroundDisabled = Color(0x26FF3C2E),
                    backgroundHover = Color(0xFFFF0000),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4CFF3C2E),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x66FF3C2E),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4CFF3C2E),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x66FF3C2E),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4CFF3C2E),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFFFF513D),
                    backgroundDisabled = Color(0x26FF513D),
                    backgroundHover = Color(0xFFFF3C2E),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4CFF3C2E),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x66FF3C2E),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4CFF3C2E),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x66FF3C2E),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4CFF3C2E),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    // Uses the same literals as getTelegramButtonColors. Its else palette's backgroundHover again
    // equals the Light palette's backgroundDefault.
    Brand.telegram -> {
        // The read happens on every call, hit or miss, because the key cannot be known without it.
        val colorScheme = LocalColorScheme.current
        // Keys come from colorScheme.value, which must be distinct per scheme. If two schemes
        // shared a value, they would share one stored palette here and in getTelegramButtonColors.
        telegramButtonColorsCache.getOrPut(colorScheme.value) {
            // The two-way split means ColorScheme.Light is the only scheme with a palette of its
            // own in this branch.
            when (colorScheme) {
                // Any change to this palette must also be made in getTelegramButtonColors, or the
                // result will depend on call order.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFF25A0F8),
                    backgroundDisabled = Color(0x2625A0F8),
                    backgroundHover = Color(0xFF0196F9),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4C25A0F8),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x6625A0F8),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4C25A0F8),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x6625A0F8),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4C25A0F8),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFF32ABFB),
                    backgroundDisabled = Color(0x2632ABFB),
                    backgroundHover = Color(0xFF25A0F8),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4C25A0F8),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x6625A0F8),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4C25A0F8),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x6625A0F8),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4C25A0F8),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    // Uses the same literals as getVkButtonColors. In the else palette, backgroundHover equals the
    // Light backgroundDefault, as it does for the brands above.
    Brand.vk -> {
        // As in each literal branch, the scheme is read here and used both as the cache key and as
        // the palette selector.
        val colorScheme = LocalColorScheme.current
        // The first lookup per scheme stores the built palette, and later lookups from this branch
        // or getVkButtonColors return it unchanged.
        vkButtonColorsCache.getOrPut(colorScheme.value) {
            // Non-Light schemes all share the else palette's colors.
            when (colorScheme) {
                // The Light palette for VK must match getVkButtonColors field for field, since the
                // map keeps whichever copy was stored first.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFF1F84FF),
                    backgroundDisabled = Color(0x261F84FF),
                    backgroundHover = Color(0xFF0077FF),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4C1F84FF),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x661F84FF),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4C1F84FF),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x661F84FF),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4C1F84FF),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFF3D91FF),
                    backgroundDisabled = Color(0x263D91FF),
                    backgroundHover = Color(0xFF1F84FF),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4C1F84FF),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x661F84FF),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4C1F84FF),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x661F84FF),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4C1F84FF),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    // Uses the same literals as getViberButtonColors. The else palette's backgroundHover equals
    // the Light backgroundDefault here too.
    Brand.viber -> {
        // The scheme is read during composition, so this branch works only inside a composable
        // call, as getColors itself does.
        val colorScheme = LocalColorScheme.current
        // The shared entry means a palette built here also serves later getViberButtonColors calls
        // for the same scheme value.
        viberButtonColorsCache.getOrPut(colorScheme.value) {
            // ColorScheme.Light selects the first palette; any other value falls through to else.
            when (colorScheme) {
                // This Light palette must stay equal to the one in getViberButtonColors, for the
                // same first-writer reason as the other brands.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFF7C6AF5),
                    backgroundDisabled = Color(0x267C6AF5),
                    backgroundHover = Color(0xFF715EF4),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4C7C6AF5),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x667C6AF5),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4C7C6AF5),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x667C6AF5),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4C7C6AF5),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFF8C7BF9),
                    backgroundDisabled = Color(0x267C6AF5),
                    backgroundHover = Color(0xFF7C6AF5),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4C7C6AF5),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x667C6AF5),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4C7C6AF5),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x667C6AF5),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4C7C6AF5),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    // Uses the same literals as getGoogleButtonColors. The else palette's backgroundHover equals
    // the Light backgroundDefault.
    Brand.google -> {
        // The scheme is read first because both the key and the choice of palette depend on it.
        val colorScheme = LocalColorScheme.current
        // A miss for the current scheme value stores whichever palette the when below returns; a
        // hit skips the when entirely.
        googleButtonColorsCache.getOrPut(colorScheme.value) {
            // Light gets the first palette and every other scheme gets the else palette.
            when (colorScheme) {
                // Must match getGoogleButtonColors' Light palette, because that getter reads and
                // writes the same entry.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFFEA4335),
                    backgroundDisabled = Color(0x26EA4335),
                    backgroundHover = Color(0xFFDE3628),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4CEA4335),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x66EA4335),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4CEA4335),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x66EA4335),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4CEA4335),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFFF04C3E),
                    backgroundDisabled = Color(0x26F04C3E),
                    backgroundHover = Color(0xFFEA4335),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4CF04C3E),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x66F04C3E),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4CF04C3E),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x66F04C3E),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4CF04C3E),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    // Uses the same literals as getAppleButtonColors. Unlike the other six literal brands, its
    // else palette's backgroundHover is not the Light palette's backgroundDefault.
    Brand.apple -> {
        // This read ties the apple palette to the current scheme in the same way as the other
        // literal branches.
        val colorScheme = LocalColorScheme.current
        // Shares entries with getAppleButtonColors by scheme value, so the two always return the
        // same instance for a scheme once it is stored.
        appleButtonColorsCache.getOrPut(colorScheme.value) {
            // Apple keeps the same Light-or-else split, so any non-Light scheme receives the
            // second palette.
            when (colorScheme) {
                // Field for field the same as the Light palette in getAppleButtonColors; the two
                // copies must change together.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = Color(0xFF1C1C2B),
                    backgroundDisabled = Color(0x261C1C2B),
                    backgroundHover = Color(0xFF000000),
                    contentDefaultAddon = Color(0xFFFFFFFF),
                    contentDisabledAddon = Color(0x4C1C1C2B),
                    contentHoverAddon = Color(0xFFFFFFFF),
                    contentDefaultLabelText = Color(0xFFFFFFFF),
                    contentDisabledLabelText = Color(0x661C1C2B),
                    contentHoverLabelText = Color(0xFFFFFFFF),
                    contentDefaultValueText = Color(0x99FFFFFF),
                    contentDisabledValueText = Color(0x4C1C1C2B),
                    contentHoverValueText = Color(0x99FFFFFF),
                    contentDefaultSubtitleText = Color(0xFFFFFFFF),
                    contentDisabledSubtitleText = Color(0x661C1C2B),
                    contentHoverSubtitleText = Color(0xFFFFFFFF),
                    contentDefaultSubvalueText = Color(0x99FFFFFF),
                    contentDisabledSubvalueText = Color(0x4C1C1C2B),
                    contentHoverSubvalueText = Color(0x99FFFFFF),
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = Color(0xFF646996),
                    backgroundDisabled = Color(0x26646996),
                    backgroundHover = Color(0xFF54587D),
                    contentDefaultAddon = Color(0xFFF5F5F9),
                    contentDisabledAddon = Color(0x4C54587D),
                    contentHoverAddon = Color(0xFFF5F5F9),
                    contentDefaultLabelText = Color(0xFFF5F5F9),
                    contentDisabledLabelText = Color(0x6654587D),
                    contentHoverLabelText = Color(0xFFF5F5F9),
                    contentDefaultValueText = Color(0x99F5F5F9),
                    contentDisabledValueText = Color(0x4C54587D),
                    contentHoverValueText = Color(0x99F5F5F9),
                    contentDefaultSubtitleText = Color(0xFFF5F5F9),
                    contentDisabledSubtitleText = Color(0x6654587D),
                    contentHoverSubtitleText = Color(0xFFF5F5F9),
                    contentDefaultSubvalueText = Color(0x99F5F5F9),
                    contentDisabledSubvalueText = Color(0x4C54587D),
                    contentHoverSubvalueText = Color(0x99F5F5F9),
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        }
    }
    else -> {
        // The token branch reads the scheme first because the scheme is both part of the cache key
        // and the selector between light and dark tokens.
        val colorScheme = LocalColorScheme.current
        // Unlike the seven literal brands, this branch reaches its cache through the current
        // provider. Its entries therefore live in whatever componentParamsCache that provider
        // exposes, not in a top-level map.
        val componentTokenProvider = LocalComponentTokenProvider.current

        // Token-based colors are cached in the provider under a per-scheme key.
        val componentParamsCache = componentTokenProvider.componentParamsCache
        // The string template calls colorScheme.toString(), so schemes get separate entries only
        // as far as their string forms differ. Any other writer of this cache has to stay off
        // these keys.
        val key = "AlfaButtonColors$colorScheme"

        // On a miss the lambda's palette is stored and returned; on a hit the stored value is
        // returned. Either way the result is cast with as ButtonColors, which throws
        // ClassCastException if a value of another type sits under key.
        componentParamsCache.getOrPut(key) {
            // buttonTokens is read only inside the lambda, that is, on a miss. Token changes made
            // after the first call for a scheme do not reach the palette already stored for it.
            val buttonTokens = componentTokenProvider.buttonTokens

            // Light maps to the colorLight* tokens and every other scheme to the colorDark*
            // tokens, the same two-way split as the literal branches.
            when (colorScheme) {
                // Each parameter takes the token named after it. loaderStyle stays fixed at
                // LoaderStyle.onColor instead of coming from tokens, as in all seven literal
                // palettes.
                ColorScheme.Light -> buttonColors(
                    backgroundDefault = buttonTokens.colorLightOtherBrandBackgroundAlfaDefault,
                    backgroundDisabled = buttonTokens.colorLightOtherBrandBackgroundAlfaDisabled,
                    backgroundHover = buttonTokens.colorLightOtherBrandBackgroundAlfaHover,
                    contentDefaultAddon = buttonTokens.colorLightOtherBrandContentAlfaDefaultAddon,
                    contentDisabledAddon = buttonTokens.colorLightOtherBrandContentAlfaDisabledAddon,
                    contentHoverAddon = buttonTokens.colorLightOtherBrandContentAlfaHoverAddon,
                    contentDefaultLabelText = buttonTokens.colorLightOtherBrandContentAlfaDefaultLabelText,
                    contentDisabledLabelText = buttonTokens.colorLightOtherBrandContentAlfaDisabledLabelText,
                    contentHoverLabelText = buttonTokens.colorLightOtherBrandContentAlfaHoverLabelText,
                    contentDefaultValueText = buttonTokens.colorLightOtherBrandContentAlfaDefaultValueText,
                    contentDisabledValueText = buttonTokens.colorLightOtherBrandContentAlfaDisabledValueText,
                    contentHoverValueText = buttonTokens.colorLightOtherBrandContentAlfaHoverValueText,
                    contentDefaultSubtitleText = buttonTokens.colorLightOtherBrandContentAlfaDefaultSubtitleText,
                    contentDisabledSubtitleText = buttonTokens.colorLightOtherBrandContentAlfaDisabledSubtitleText,
                    contentHoverSubtitleText = buttonTokens.colorLightOtherBrandContentAlfaHoverSubtitleText,
                    contentDefaultSubvalueText = buttonTokens.colorLightOtherBrandContentAlfaDefaultSubvalueText,
                    contentDisabledSubvalueText = buttonTokens.colorLightOtherBrandContentAlfaDisabledSubvalueText,
                    contentHoverSubvalueText = buttonTokens.colorLightOtherBrandContentAlfaHoverSubvalueText,
                    loaderStyle = LoaderStyle.onColor,
                )
                else -> buttonColors(
                    backgroundDefault = buttonTokens.colorDarkOtherBrandBackgroundAlfaDefault,
                    backgroundDisabled = buttonTokens.colorDarkOtherBrandBackgroundAlfaDisabled,
                    backgroundHover = buttonTokens.colorDarkOtherBrandBackgroundAlfaHover,
                    contentDefaultAddon = buttonTokens.colorDarkOtherBrandContentAlfaDefaultAddon,
                    contentDisabledAddon = buttonTokens.colorDarkOtherBrandContentAlfaDisabledAddon,
                    contentHoverAddon = buttonTokens.colorDarkOtherBrandContentAlfaHoverAddon,
                    contentDefaultLabelText = buttonTokens.colorDarkOtherBrandContentAlfaDefaultLabelText,
                    contentDisabledLabelText = buttonTokens.colorDarkOtherBrandContentAlfaDisabledLabelText,
                    contentHoverLabelText = buttonTokens.colorDarkOtherBrandContentAlfaHoverLabelText,
                    contentDefaultValueText = buttonTokens.colorDarkOtherBrandContentAlfaDefaultValueText,
                    contentDisabledValueText = buttonTokens.colorDarkOtherBrandContentAlfaDisabledValueText,
                    contentHoverValueText = buttonTokens.colorDarkOtherBrandContentAlfaHoverValueText,
                    contentDefaultSubtitleText = buttonTokens.colorDarkOtherBrandContentAlfaDefaultSubtitleText,
                    contentDisabledSubtitleText = buttonTokens.colorDarkOtherBrandContentAlfaDisabledSubtitleText,
                    contentHoverSubtitleText = buttonTokens.colorDarkOtherBrandContentAlfaHoverSubtitleText,
                    contentDefaultSubvalueText = buttonTokens.colorDarkOtherBrandContentAlfaDefaultSubvalueText,
                    contentDisabledSubvalueText = buttonTokens.colorDarkOtherBrandContentAlfaDisabledSubvalueText,
                    contentHoverSubvalueText = buttonTokens.colorDarkOtherBrandContentAlfaHoverSubvalueText,
                    loaderStyle = LoaderStyle.onColor,
                )
            }
        } as ButtonColors
    }
}

/**
 * Reads and fills the same map as getColors' Brand.google branch, so the two return the same instance
 * for a scheme.
 */
@Composable
private fun getGoogleButtonColors(): ButtonColors {
    // The current scheme's Int value selects the entry, the same key that getColors' Brand.google
    // branch uses.
    val colorScheme = LocalColorScheme.current

    // Whichever of this function and getColors' google branch first meets an empty entry builds
    // the palette. All later calls, from either one, get that instance back.
    return googleButtonColorsCache.getOrPut(colorScheme.value) {
        // Schemes other than Light reach the else palette below. That palette must also equal
        // getColors' google else palette, not only the Light one.
        when (colorScheme) {
            // Must match getColors' Brand.google scheme 0 palette field for field, since either may be
            // the one stored.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFFEA4335),
                backgroundDisabled = Color(0x26EA4335),
                backgroundHover = Color(0xFFDE3628),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4CEA4335),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x66EA4335),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4CEA4335),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x66EA4335),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4CEA4335),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFFF04C3E),
                backgroundDisabled = Color(0x26F04C3E),
                backgroundHover = Color(0xFFEA4335),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4CF04C3E),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x66F04C3E),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4CF04C3E),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x66F04C3E),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4CF04C3E),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/**
 * Reads and fills the same map as getColors' Brand.odnoklassniki branch, so its palette must match that
 * branch.
 */
@Composable
private fun getOdnoklassnikiButtonColors(): ButtonColors {
    // The entry is keyed by the current scheme's Int value, matching getColors'
    // Brand.odnoklassniki branch.
    val colorScheme = LocalColorScheme.current

    // If getColors already filled this scheme's entry, that instance is returned and the lambda
    // below never runs.
    return odnoklassnikiButtonColorsCache.getOrPut(colorScheme.value) {
        // Light picks the first palette and any other scheme the else palette. In the else
        // palette, backgroundHover equals the Light backgroundDefault, matching getColors.
        when (colorScheme) {
            // Must match getColors' Brand.odnoklassniki scheme 0 palette, since either may be the one stored.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFFFF7700),
                backgroundDisabled = Color(0x26FF7700),
                backgroundHover = Color(0xFFEB6D00),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4CFF7700),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x66FF7700),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4CFF7700),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x66FF7700),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4CFF7700),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFFFF8629),
                backgroundDisabled = Color(0x26FF8629),
                backgroundHover = Color(0xFFFF7700),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4CFF7700),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x66FF7700),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4CFF7700),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x66FF7700),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4CFF7700),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/**
 * Reads and fills the same map as getColors' Brand.telegram branch, so its palette must match that
 * branch.
 */
@Composable
private fun getTelegramButtonColors(): ButtonColors {
    // The scheme is read in composition, so this getter, like getColors, can only be called from
    // composable code.
    val colorScheme = LocalColorScheme.current

    // This getter and getColors' telegram branch share one getOrPut target, so at most one palette
    // object exists per scheme value.
    return telegramButtonColorsCache.getOrPut(colorScheme.value) {
        // The else palette must also match getColors' telegram else palette, because non-Light
        // schemes are stored through either path.
        when (colorScheme) {
            // Must match getColors' Brand.telegram scheme 0 palette, since either may be the one stored.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFF25A0F8),
                backgroundDisabled = Color(0x2625A0F8),
                backgroundHover = Color(0xFF0196F9),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4C25A0F8),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x6625A0F8),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4C25A0F8),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x6625A0F8),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4C25A0F8),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFF32ABFB),
                backgroundDisabled = Color(0x2632ABFB),
                backgroundHover = Color(0xFF25A0F8),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4C25A0F8),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x6625A0F8),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4C25A0F8),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x6625A0F8),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4C25A0F8),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/**
 * Reads and fills the same map as getColors' Brand.viber branch, so its palette must match that
 * branch.
 */
@Composable
private fun getViberButtonColors(): ButtonColors {
    // Keyed like getColors' Brand.viber branch, by the scheme's Int value.
    val colorScheme = LocalColorScheme.current

    // Only the first lookup per scheme builds a palette, whether that lookup comes from here or
    // from getColors.
    return viberButtonColorsCache.getOrPut(colorScheme.value) {
        // Non-Light schemes take the else palette, which must keep the same backgroundDisabled and
        // other values as the matching palette in getColors.
        when (colorScheme) {
            // Must match getColors' Brand.viber scheme 0 palette, since either may be the one stored.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFF7C6AF5),
                backgroundDisabled = Color(0x267C6AF5),
                backgroundHover = Color(0xFF715EF4),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4C7C6AF5),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x667C6AF5),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4C7C6AF5),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x667C6AF5),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4C7C6AF5),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFF8C7BF9),
                backgroundDisabled = Color(0x267C6AF5),
                backgroundHover = Color(0xFF7C6AF5),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4C7C6AF5),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x667C6AF5),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4C7C6AF5),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x667C6AF5),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4C7C6AF5),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/**
 * Reads and fills the same map as getColors' Brand.vk branch, so its palette must match that
 * branch.
 */
@Composable
private fun getVkButtonColors(): ButtonColors {
    // The current scheme decides both the key and the palette, as it does in getColors' Brand.vk
    // branch.
    val colorScheme = LocalColorScheme.current

    // A stored entry wins over the lambda, so changing only this copy of the palette has no effect
    // once getColors has filled the scheme.
    return vkButtonColorsCache.getOrPut(colorScheme.value) {
        // Light selects the first palette; every other scheme gets the else palette, whose
        // backgroundHover equals the Light backgroundDefault.
        when (colorScheme) {
            // Must match getColors' Brand.vk scheme 0 palette, since either may be the one stored.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFF1F84FF),
                backgroundDisabled = Color(0x261F84FF),
                backgroundHover = Color(0xFF0077FF),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4C1F84FF),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x661F84FF),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4C1F84FF),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x661F84FF),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4C1F84FF),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFF3D91FF),
                backgroundDisabled = Color(0x263D91FF),
                backgroundHover = Color(0xFF1F84FF),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4C1F84FF),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x661F84FF),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4C1F84FF),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x661F84FF),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4C1F84FF),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/**
 * Reads and fills the same map as getColors' Brand.youtube branch, so its palette must match that
 * branch.
 */
@Composable
private fun getYoutubeButtonColors(): ButtonColors {
    // The scheme's Int value is the key, shared with getColors' Brand.youtube branch.
    val colorScheme = LocalColorScheme.current

    // The first of this getter and getColors' youtube branch to meet an empty entry stores its
    // palette, and both return that instance from then on.
    return youtubeButtonColorsCache.getOrPut(colorScheme.value) {
        // Schemes other than Light take the else palette, which must match getColors' youtube else
        // palette field for field.
        when (colorScheme) {
            // Must match getColors' Brand.youtube scheme 0 palette, since either may be the one stored.
            ColorScheme.Light -> buttonColors(
                backgroundDefault = Color(0xFFFF3C2E),
                backgroundDisabled = Color(0x26FF3C2E),
                backgroundHover = Color(0xFFFF0000),
                contentDefaultAddon = Color(0xFFFFFFFF),
                contentDisabledAddon = Color(0x4CFF3C2E),
                contentHoverAddon = Color(0xFFFFFFFF),
                contentDefaultLabelText = Color(0xFFFFFFFF),
                contentDisabledLabelText = Color(0x66FF3C2E),
                contentHoverLabelText = Color(0xFFFFFFFF),
                contentDefaultValueText = Color(0x99FFFFFF),
                contentDisabledValueText = Color(0x4CFF3C2E),
                contentHoverValueText = Color(0x99FFFFFF),
                contentDefaultSubtitleText = Color(0xFFFFFFFF),
                contentDisabledSubtitleText = Color(0x66FF3C2E),
                contentHoverSubtitleText = Color(0xFFFFFFFF),
                contentDefaultSubvalueText = Color(0x99FFFFFF),
                contentDisabledSubvalueText = Color(0x4CFF3C2E),
                contentHoverSubvalueText = Color(0x99FFFFFF),
                loaderStyle = LoaderStyle.onColor,
            )
            else -> buttonColors(
                backgroundDefault = Color(0xFFFF513D),
                backgroundDisabled = Color(0x26FF513D),
                backgroundHover = Color(0xFFFF3C2E),
                contentDefaultAddon = Color(0xFFF5F5F9),
                contentDisabledAddon = Color(0x4CFF3C2E),
                contentHoverAddon = Color(0xFFF5F5F9),
                contentDefaultLabelText = Color(0xFFF5F5F9),
                contentDisabledLabelText = Color(0x66FF3C2E),
                contentHoverLabelText = Color(0xFFF5F5F9),
                contentDefaultValueText = Color(0x99F5F5F9),
                contentDisabledValueText = Color(0x4CFF3C2E),
                contentHoverValueText = Color(0x99F5F5F9),
                contentDefaultSubtitleText = Color(0xFFF5F5F9),
                contentDisabledSubtitleText = Color(0x66FF3C2E),
                contentHoverSubtitleText = Color(0xFFF5F5F9),
                contentDefaultSubvalueText = Color(0x99F5F5F9),
                contentDisabledSubvalueText = Color(0x4CFF3C2E),
                contentHoverSubvalueText = Color(0x99F5F5F9),
                loaderStyle = LoaderStyle.onColor,
            )
        }
    }
}

/** [ButtonColors] under the parameter names that the calls of this file use. */
private fun buttonColors(
    backgroundDefault: Color,
    backgroundDisabled: Color,
    backgroundHover: Color,
    contentDefaultAddon: Color,
    contentDisabledAddon: Color,
    contentHoverAddon: Color,
    contentDefaultLabelText: Color,
    contentDisabledLabelText: Color,
    contentHoverLabelText: Color,
    contentDefaultValueText: Color,
    contentDisabledValueText: Color,
    contentHoverValueText: Color,
    contentDefaultSubtitleText: Color,
    contentDisabledSubtitleText: Color,
    contentHoverSubtitleText: Color,
    contentDefaultSubvalueText: Color,
    contentDisabledSubvalueText: Color,
    contentHoverSubvalueText: Color,
    loaderStyle: LoaderStyle,
): ButtonColors = DefaultButtonColors(backgroundDefault, backgroundDisabled, backgroundHover, contentDefaultAddon, contentDisabledAddon, contentHoverAddon, contentDefaultLabelText, contentDisabledLabelText, contentHoverLabelText, contentDefaultValueText, contentDisabledValueText, contentHoverValueText, contentDefaultSubtitleText, contentDisabledSubtitleText, contentHoverSubtitleText, contentDefaultSubvalueText, contentDisabledSubvalueText, contentHoverSubvalueText, loaderStyle)
