/*
 * Defines the set of chip colors and the ways it is built and animated. A factory fills any
 * omitted slot by chaining defaults, and Transition<Boolean> extensions animate each
 * unselected/selected pair as the selection flag flips. Two composable getters build the primary
 * and secondary palettes from the chip row tokens. Each palette is stored in the token provider's
 * componentParamsCache under a key made of a per-variant prefix plus the color scheme, so each
 * variant and scheme pair is built once and later reads return the stored object. Disabled colors
 * are never animated here; they reach labels through disabledLabelColors.
 */
package ru.torbetra.kite.chip

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.torbetra.kite.animation.color
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.MutableLabelValueListColors
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Represents the container and content colors used in a chip in different states.
 */
@Stable
public interface ChipColors {
    /**
     * Represents the container color used for the chip
     */
    public val background: Color

    /**
     * Represents the container color for the chip when selected
     */
    public val backgroundSelected: Color

    /**
     * Represents the container color for the chip when disabled
     */
    public val backgroundDisabled: Color

    /**
     * Represents the title content color used for the chip
     */
    public val title: Color

    /**
     * Represents the title content color for the chip when selected
     */
    public val titleSelected: Color

    /**
     * Represents the title content color for the chip when disabled
     */
    public val titleDisabled: Color

    /**
     * Represents the subtitle content color used for the chip
     */
    public val subtitle: Color

    /**
     * Represents the subtitle content color for the chip when selected
     */
    public val subtitleSelected: Color

    /**
     * Represents the subtitle content color for the chip when disabled
     */
    public val subtitleDisabled: Color

    /**
     * Represents the value content color used for the chip
     */
    public val value: Color

    /**
     * Represents the value content color for the chip when selected
     */
    public val valueSelected: Color

    /**
     * Represents the value content color for the chip when disabled
     */
    public val valueDisabled: Color

    /**
     * Represents the subvalue content color used for the chip
     */
    public val subvalue: Color

    /**
     * Represents the subvalue content color for the chip when selected
     */
    public val subvalueSelected: Color

    /**
     * Represents the subvalue content color for the chip when disabled
     */
    public val subvalueDisabled: Color

    /**
     * Represents the leading icon color used for the chip
     */
    public val leadingIcon: Color

    /**
     * Represents the leading icon color for the chip when selected
     */
    public val leadingIconSelected: Color

    /**
     * Represents the leading icon color for the chip when disabled
     */
    public val leadingIconDisabled: Color

    /**
     * Represents the trailing icon color used for the chip
     */
    public val trailingIcon: Color

    /**
     * Represents the trailing icon color for the chip when selected
     */
    public val trailingIconSelected: Color

    /**
     * Represents the trailing icon color for the chip when disabled
     */
    public val trailingIconDisabled: Color
}

/**
 * Omitted arguments are filled from earlier ones: each disabled slot defaults to its base slot,
 * value and subvalue follow title and subtitle, and anything else becomes Color.Unspecified. For
 * example, ChipColors(title = X) gives titleDisabled = X, value = X, valueDisabled = X and
 * valueSelected = Unspecified. The values go to DefaultChipColors by position, so reordering
 * either list changes which color lands in which slot.
 */
fun ChipColors(
    background: Color = Color.Unspecified,
    backgroundSelected: Color = Color.Unspecified,
    backgroundDisabled: Color = background,
    title: Color = Color.Unspecified,
    titleSelected: Color = Color.Unspecified,
    titleDisabled: Color = title,
    value: Color = title,
    valueSelected: Color = titleSelected,
    valueDisabled: Color = value,
    subtitle: Color = Color.Unspecified,
    subtitleSelected: Color = Color.Unspecified,
    subtitleDisabled: Color = subtitle,
    subvalue: Color = subtitle,
    subvalueSelected: Color = subtitleSelected,
    subvalueDisabled: Color = subvalue,
    leadingIcon: Color = Color.Unspecified,
    leadingIconSelected: Color = Color.Unspecified,
    leadingIconDisabled: Color = leadingIcon,
    trailingIcon: Color = Color.Unspecified,
    trailingIconSelected: Color = Color.Unspecified,
    trailingIconDisabled: Color = trailingIcon,
): ChipColors = DefaultChipColors(
    background,
    backgroundSelected,
    backgroundDisabled,
    title,
    titleSelected,
    titleDisabled,
    value,
    valueSelected,
    valueDisabled,
    subtitle,
    subtitleSelected,
    subtitleDisabled,
    subvalue,
    subvalueSelected,
    subvalueDisabled,
    leadingIcon,
    leadingIconSelected,
    leadingIconDisabled,
    trailingIcon,
    trailingIconSelected,
    trailingIconDisabled,
)

/**
 * Builds a new LabelValueListColors on each access from the four disabled text colors, passed by
 * position in the order title, value, subtitle, subvalue. The animated path in labelColors fills
 * the same kind of holder for the enabled state.
 */
val ChipColors.disabledLabelColors
    get() = LabelValueListColors(
        titleDisabled,
        valueDisabled,
        subtitleDisabled,
        subvalueDisabled,
    )

/**
 * Animates between two colors as the Boolean transition changes: true targets the selected color
 * and false the unselected one. The call below resolves to the Compose library overload, not to
 * itself, because it passes transitionSpec and a target lambda, which this private function does
 * not take.
 */
@Composable
private fun Transition<Boolean>.animateColor(
    unselected: Color,
    selected: Color,
    label: String = "ColorAnimation",
): State<Color> {
    // The spec lambda ignores the direction of the change, so selecting and deselecting share the
    // same timing.
    return animateColor(transitionSpec = { colorTransitionSpec }, label = label) {
        // `it` is the transition state being targeted, so the result follows the chip's selection
        // flag.
        if (it) {
            selected
        } else {
            unselected
        }
    }
}

/**
 * Created once and shared by every color animation in this file.
 */
private val colorTransitionSpec: DurationBasedAnimationSpec<Color> = color()

/**
 * Only background and backgroundSelected take part, and backgroundDisabled is not used by this
 * animation.
 */
@Composable
fun Transition<Boolean>.backgroundColor(colors: ChipColors) =
    animateColor(colors.background, colors.backgroundSelected, label = "Background")

@Composable
fun Transition<Boolean>.leadingIconColor(colors: ChipColors) =
    animateColor(colors.leadingIcon, colors.leadingIconSelected, label = "LeadingIcon")

/**
 * Runs four color animations and copies their current values into a single remembered holder. The
 * returned object stays the same instance across recompositions while its fields change. Because
 * each State is read with .value here, the calling composable recomposes on every animation frame.
 */
@Composable
fun Transition<Boolean>.labelColors(colors: ChipColors): LabelValueListColors {
    // The label strings only tell the animations apart in tooling and do not affect the colors.
    val titleColor = animateColor(colors.title, colors.titleSelected, label = "Title")
    val valueColor = animateColor(colors.value, colors.valueSelected, label = "Value")
    val subtitleColor = animateColor(colors.subtitle, colors.subtitleSelected, label = "Subtitle")
    val subvalueColor = animateColor(colors.subvalue, colors.subvalueSelected, label = "Subvalue")
    // remember has no keys, so the holder is created once per call site and never replaced. Its
    // fields are overwritten on every composition below, so a new ChipColors still takes effect.
    return remember {
        MutableLabelValueListColors()
    }.also {
        it.primaryLabelColor = titleColor.value
        it.primaryValueColor = valueColor.value
        it.secondaryLabelColor = subtitleColor.value
        it.secondaryValueColor = subvalueColor.value
    }
}

@Composable
fun Transition<Boolean>.trailingIconColor(colors: ChipColors) =
    animateColor(colors.trailingIcon, colors.trailingIconSelected, label = "TrailingIcon")

/**
 * The prefix keeps primary entries apart from secondary ones in the shared cache, and the color
 * scheme is appended to it so each scheme gets its own entry.
 */
private const val PrimaryChipColorsKey = "PrimaryChipColors"

private const val SecondaryChipColorsKey = "SecondaryChipColors"

val primaryChipColors: ChipColors
    @Composable
    @ReadOnlyComposable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        // Colors are built once per color scheme and reused from the provider's cache
        val key = PrimaryChipColorsKey + colorScheme
        // A missing key yields null, which triggers the build below, and any later read with the
        // same key skips the build.
        var colors = cache[key]
        if (colors == null) {
            colors = with(provider.chipRowTokens) {
                // Only ColorScheme.Light selects the light tokens, and every other scheme uses the
                // dark set.
                if (colorScheme == ColorScheme.Light) {
                    // The unselected background is an RGBA literal, with each component in 0–255
                    // and alpha last, while every other slot comes from chipRowTokens through the
                    // with receiver.
                    ChipColors(
                        background = Color(125, 130, 160, 30),
                        backgroundSelected = colorLightChipBackgroundPrimarySelectedDefault,
                        backgroundDisabled = colorLightChipBackgroundPrimaryUnselectedDisabled,
                        title = colorLightChipLabelTextPrimaryUnselectedDefault,
                        titleSelected = colorLightChipLabelTextPrimarySelected,
                        titleDisabled = colorLightChipLabelTextPrimaryUnselectedDisabled,
                        value = colorLightChipValueTextPrimaryUnselectedDefault,
                        valueSelected = colorLightChipValueTextPrimarySelected,
                        valueDisabled = colorLightChipValueTextPrimaryUnselectedDisabled,
                        subtitle = colorLightChipSubtitleTextPrimaryUnselectedDefault,
                        subtitleSelected = colorLightChipSubtitleTextPrimarySelected,
                        subtitleDisabled = colorLightChipSubtitleTextPrimaryUnselectedDisabled,
                        subvalue = colorLightChipSubvalueTextPrimaryUnselectedDefault,
                        subvalueSelected = colorLightChipSubvalueTextPrimarySelected,
                        subvalueDisabled = colorLightChipSubvalueTextPrimaryUnselectedDisabled,
                        leadingIcon = colorLightChipAddonLeftPrimaryUnselectedDefault,
                        leadingIconSelected = colorLightChipAddonLeftPrimarySelected,
                        leadingIconDisabled = colorLightChipAddonLeftPrimaryUnselectedDisabled,
                        trailingIcon = colorLightChipAddonRightPrimaryUnselectedDefault,
                        trailingIconSelected = colorLightChipAddonRightPrimarySelected,
                        trailingIconDisabled = colorLightChipAddonRightPrimaryUnselectedDisabled,
                    )
                } else {
                    // The dark palette mirrors the light one slot for slot, with its own
                    // background literal and dark tokens.
                    ChipColors(
                        background = Color(112, 116, 149, 38),
                        backgroundSelected = colorDarkChipBackgroundPrimarySelectedDefault,
                        backgroundDisabled = colorDarkChipBackgroundPrimaryUnselectedDisabled,
                        title = colorDarkChipLabelTextPrimaryUnselectedDefault,
                        titleSelected = colorDarkChipLabelTextPrimarySelected,
                        titleDisabled = colorDarkChipLabelTextPrimaryUnselectedDisabled,
                        value = colorDarkChipValueTextPrimaryUnselectedDefault,
                        valueSelected = colorDarkChipValueTextPrimarySelected,
                        valueDisabled = colorDarkChipValueTextPrimaryUnselectedDisabled,
                        subtitle = colorDarkChipSubtitleTextPrimaryUnselectedDefault,
                        subtitleSelected = colorDarkChipSubtitleTextPrimarySelected,
                        subtitleDisabled = colorDarkChipSubtitleTextPrimaryUnselectedDisabled,
                        subvalue = colorDarkChipSubvalueTextPrimaryUnselectedDefault,
                        subvalueSelected = colorDarkChipSubvalueTextPrimarySelected,
                        subvalueDisabled = colorDarkChipSubvalueTextPrimaryUnselectedDisabled,
                        leadingIcon = colorDarkChipAddonLeftPrimaryUnselectedDefault,
                        leadingIconSelected = colorDarkChipAddonLeftPrimarySelected,
                        leadingIconDisabled = colorDarkChipAddonLeftPrimaryUnselectedDisabled,
                        trailingIcon = colorDarkChipAddonRightPrimaryUnselectedDefault,
                        trailingIconSelected = colorDarkChipAddonRightPrimarySelected,
                        trailingIconDisabled = colorDarkChipAddonRightPrimaryUnselectedDisabled,
                    )
                }
            }
            // The first read of a key stores the palette here, and it stays in the cache for as
            // long as the provider keeps it.
            cache[key] = colors
        }
        // The cache does not hold values as ChipColors, so a cast is needed, and a different type
        // stored under this key would throw ClassCastException.
        return colors as ChipColors
    }

/**
 * Same flow as primaryChipColors but with Secondary tokens and its own key prefix. Its background
 * literals match the primary ones, so a change to one usually has to be made in both getters.
 */
val secondaryChipColors: ChipColors
    @Composable
    @ReadOnlyComposable
    get() {
        val colorScheme = LocalColorScheme.current
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        // Colors are built once per color scheme and reused from the provider's cache
        val key = SecondaryChipColorsKey + colorScheme
        var colors = cache[key]
        if (colors == null) {
            colors = with(provider.chipRowTokens) {
                if (colorScheme == ColorScheme.Light) {
                    // Light secondary palette, built only on the first read for a Light scheme.
                    ChipColors(
                        background = Color(125, 130, 160, 30),
                        backgroundSelected = colorLightChipBackgroundSecondarySelectedDefault,
                        backgroundDisabled = colorLightChipBackgroundSecondaryUnselectedDisabled,
                        title = colorLightChipLabelTextSecondaryUnselectedDefault,
                        titleSelected = colorLightChipLabelTextSecondarySelected,
                        titleDisabled = colorLightChipLabelTextSecondaryUnselectedDisabled,
                        value = colorLightChipValueTextSecondaryUnselectedDefault,
                        valueSelected = colorLightChipValueTextSecondarySelected,
                        valueDisabled = colorLightChipValueTextSecondaryUnselectedDisabled,
                        subtitle = colorLightChipSubtitleTextSecondaryUnselectedDefault,
                        subtitleSelected = colorLightChipSubtitleTextSecondarySelected,
                        subtitleDisabled = colorLightChipSubtitleTextSecondaryUnselectedDisabled,
                        subvalue = colorLightChipSubvalueTextSecondaryUnselectedDefault,
                        subvalueSelected = colorLightChipSubvalueTextSecondarySelected,
                        subvalueDisabled = colorLightChipSubvalueTextSecondaryUnselectedDisabled,
                        leadingIcon = colorLightChipAddonLeftSecondaryUnselectedDefault,
                        leadingIconSelected = colorLightChipAddonLeftSecondarySelected,
                        leadingIconDisabled = colorLightChipAddonLeftSecondaryUnselectedDisabled,
                        trailingIcon = colorLightChipAddonRightSecondaryUnselectedDefault,
                        trailingIconSelected = colorLightChipAddonRightSecondarySelected,
                        trailingIconDisabled = colorLightChipAddonRightSecondaryUnselectedDisabled,
                    )
                } else {
                    // Dark secondary palette, used for any scheme other than Light.
                    ChipColors(
                        background = Color(112, 116, 149, 38),
                        backgroundSelected = colorDarkChipBackgroundSecondarySelectedDefault,
                        backgroundDisabled = colorDarkChipBackgroundSecondaryUnselectedDisabled,
                        title = colorDarkChipLabelTextSecondaryUnselectedDefault,
                        titleSelected = colorDarkChipLabelTextSecondarySelected,
                        titleDisabled = colorDarkChipLabelTextSecondaryUnselectedDisabled,
                        value = colorDarkChipValueTextSecondaryUnselectedDefault,
                        valueSelected = colorDarkChipValueTextSecondarySelected,
                        valueDisabled = colorDarkChipValueTextSecondaryUnselectedDisabled,
                        subtitle = colorDarkChipSubtitleTextSecondaryUnselectedDefault,
                        subtitleSelected = colorDarkChipSubtitleTextSecondarySelected,
                        subtitleDisabled = colorDarkChipSubtitleTextSecondaryUnselectedDisabled,
                        subvalue = colorDarkChipSubvalueTextSecondaryUnselectedDefault,
                        subvalueSelected = colorDarkChipSubvalueTextSecondarySelected,
                        subvalueDisabled = colorDarkChipSubvalueTextSecondaryUnselectedDisabled,
                        leadingIcon = colorDarkChipAddonLeftSecondaryUnselectedDefault,
                        leadingIconSelected = colorDarkChipAddonLeftSecondarySelected,
                        leadingIconDisabled = colorDarkChipAddonLeftSecondaryUnselectedDisabled,
                        trailingIcon = colorDarkChipAddonRightSecondaryUnselectedDefault,
                        trailingIconSelected = colorDarkChipAddonRightSecondarySelected,
                        trailingIconDisabled = colorDarkChipAddonRightSecondaryUnselectedDisabled,
                    )
                }
            }
            // Stored under the secondary key, so primary and secondary palettes never overwrite
            // each other.
            cache[key] = colors
        }
        // Same cast as in the primary getter, and it fails the same way if another type sits under
        // this key.
        return colors as ChipColors
    }
