/*
 * Maps each InputSize to its layout parameters for plain inputs and text areas, reading tokens
 * from the token provider found in the current composition. Each getter stores its params in that
 * provider's componentParamsCache under a prefix plus the size's toString, so later reads reuse
 * the stored object instead of rebuilding it. The private helpers derive the label and value text
 * styles from label/value list layout params, so those styles follow the cell tokens rather than
 * input tokens. Any size outside 500, 600 and 700 falls through to the 700 tokens.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.cell.DefaultLabelValueLayoutParams
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValueStyle
import ru.torbetra.kite.cell.SecondaryLabelValueStyle
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.get
import ru.torbetra.kite.token.ComponentTokenProvider
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Wraps a plain Int and compares by bits, which lets the when branches below match the fresh
 * instances that the companion getters return on every read.
 */
@JvmInline
public value class InputSize(private val bits: Int) {
    public companion object {
        public val _500: InputSize get() = InputSize(500)
        public val _600: InputSize get() = InputSize(600)
        public val _700: InputSize get() = InputSize(700)

        /**
         * Lists the three supported sizes in ascending order, and builds a new list on each read.
         */
        internal val entries: List<InputSize> get() = listOf(InputSize(500), InputSize(600), InputSize(700))
    }

    /**
     * Supplies the text used in cache keys, so InputSize._600 gives the key InputLayoutParams600.
     * Any other bits value prints INVALID, so all such sizes share one cache entry, which holds
     * the 700 params that the else branches produce for them.
     */
    override fun toString(): String =
        when (this.bits) {
            500 -> "500"
            600 -> "600"
            700 -> "700"
            else -> "INVALID"
        }
}

// Cache key prefixes; the InputSize is appended to get a per-size key.
@Stable
private const val InputLayoutParamsKey = "InputLayoutParams"

/**
 * Differs from InputLayoutParamsKey, so the two getters never overwrite each other's entry for the
 * same size in the shared cache; _500 here gives TextareaFieldLayoutParams500.
 */
@Stable
private const val TextareaFieldLayoutParamsKey = "TextareaFieldLayoutParams"

@Stable
val InputSize.layoutParams: InputLayoutParams
    /**
     * Must be read from a composable, because it resolves the token provider from the composition
     * and reads that provider's cache.
     */
    @Composable
    get() {
        // The local takes the name of the composition local and shadows it, so every later use of
        // LocalComponentTokenProvider in this getter, the builder lambda included, refers to the
        // resolved provider instance.
        val LocalComponentTokenProvider = LocalComponentTokenProvider.current
        // The builder runs only when the key is missing. The cache hands back a loosely typed
        // value, so the result is cast back, and any other type stored under this key would make
        // the cast throw ClassCastException.
        return LocalComponentTokenProvider.componentParamsCache.getOrPut("$InputLayoutParamsKey$this") {
            val tokens = LocalComponentTokenProvider.inputTokens

            // _500 and _600 both use label/value size Small. They differ in contrast, label/value
            // style, icon sizes and value typography.
            when (this) {
                // Only _500 uses Plain contrast and the Normal value typography. The
                // larger sizes use Accent.
                InputSize._500 -> {
                    val labelValueSize = LabelValueListSize.Small
                    // The label style depends only on the list size and provider, so this label
                    // text style is built from the same inputs as the one for _600. The value
                    // style also takes contrast and typography.
                    InputLayoutParams(
                        paddingHorizontal = tokens.layoutContent500PaddingHorizontal,
                        inputPaddingHorizontal = tokens.layoutContent500InputPaddingHorizontal,
                        controlPadding = tokens.layoutContent500ControlPadding,
                        addonLeftPaddingRight = tokens.layoutContent500AddonLeftPaddingRight,
                        addonRightPaddingLeft = tokens.layoutContent500AddonRightPaddingLeft,
                        borderRadius = tokens.layoutLayout500BorderRadius,
                        minSize = tokens.layoutLayout500MinSize,
                        gap = tokens.layoutLayout500Gap,
                        borderWidthDefault = tokens.layoutLayout500BorderWidthDefault,
                        borderWidthHover = tokens.layoutLayout500BorderWidthHover,
                        borderWidthFocused = tokens.layoutLayout500BorderWidthFocused,
                        listSize = labelValueSize,
                        listContrast = LabelValueListContrast.Plain,
                        hintStyle = PrimaryLabelValueStyle(labelValueSize, LabelValueListContrast.Plain),
                        addonRichIconSize = RichIconSize._300,
                        controlRichIconSize = RichIconSize._150,
                        labelTextStyle = labelTextStyle(labelValueSize, LocalComponentTokenProvider),
                        valueTextStyle = valueTextStyle(
                            labelValueSize,
                            LabelValueListContrast.Plain,
                            LocalComponentTokenProvider,
                            TypographyStyle.Normal
                        ),
                    )
                }

                // Medium contrast feeds both hintStyle and the value text style here, so the hint
                // and the value are built on the same PrimaryLabelValueStyle.
                InputSize._600 -> {
                    val labelValueSize = LabelValueListSize.Small
                    InputLayoutParams(
                        paddingHorizontal = tokens.layoutContent600PaddingHorizontal,
                        inputPaddingHorizontal = tokens.layoutContent600InputPaddingHorizontal,
                        controlPadding = tokens.layoutContent600ControlPadding,
                        addonLeftPaddingRight = tokens.layoutContent600AddonLeftPaddingRight,
                        addonRightPaddingLeft = tokens.layoutContent600AddonRightPaddingLeft,
                        borderRadius = tokens.layoutLayout600BorderRadius,
                        minSize = tokens.layoutLayout600MinSize,
                        gap = tokens.layoutLayout600Gap,
                        borderWidthDefault = tokens.layoutLayout600BorderWidthDefault,
                        borderWidthHover = tokens.layoutLayout600BorderWidthHover,
                        borderWidthFocused = tokens.layoutLayout600BorderWidthFocused,
                        listSize = labelValueSize,
                        listContrast = LabelValueListContrast.Medium,
                        hintStyle = PrimaryLabelValueStyle(labelValueSize, LabelValueListContrast.Medium),
                        addonRichIconSize = RichIconSize._350,
                        controlRichIconSize = RichIconSize._200,
                        labelTextStyle = labelTextStyle(labelValueSize, LocalComponentTokenProvider),
                        valueTextStyle = valueTextStyle(
                            labelValueSize,
                            LabelValueListContrast.Medium,
                            LocalComponentTokenProvider,
                            TypographyStyle.Accent
                        ),
                    )
                }

                else -> {
                    // Every size other than _500 and _600 lands here, with the 700 tokens and
                    // label/value size Medium. A newly added InputSize value gets these params without
                    // a compile error.
                    val labelValueSize = LabelValueListSize.Medium
                    // Apart from the 700 tokens and the Medium list size, this branch matches _600
                    // except for a larger addon icon, _400 in place of _350.
                    InputLayoutParams(
                        paddingHorizontal = tokens.layoutContent700PaddingHorizontal,
                        inputPaddingHorizontal = tokens.layoutContent700InputPaddingHorizontal,
                        controlPadding = tokens.layoutContent700ControlPadding,
                        addonLeftPaddingRight = tokens.layoutContent700AddonLeftPaddingRight,
                        addonRightPaddingLeft = tokens.layoutContent700AddonRightPaddingLeft,
                        borderRadius = tokens.layoutLayout700BorderRadius,
                        minSize = tokens.layoutLayout700MinSize,
                        gap = tokens.layoutLayout700Gap,
                        borderWidthDefault = tokens.layoutLayout700BorderWidthDefault,
                        borderWidthHover = tokens.layoutLayout700BorderWidthHover,
                        borderWidthFocused = tokens.layoutLayout700BorderWidthFocused,
                        listSize = labelValueSize,
                        listContrast = LabelValueListContrast.Medium,
                        hintStyle = PrimaryLabelValueStyle(labelValueSize, LabelValueListContrast.Medium),
                        addonRichIconSize = RichIconSize._400,
                        controlRichIconSize = RichIconSize._200,
                        labelTextStyle = labelTextStyle(labelValueSize, LocalComponentTokenProvider),
                        valueTextStyle = valueTextStyle(
                            labelValueSize,
                            LabelValueListContrast.Medium,
                            LocalComponentTokenProvider,
                            TypographyStyle.Accent
                        ),
                    )
                }
            }
        } as InputLayoutParams
    }

/**
 * Resolves the vertical paddings a text area uses with the label off, with the label on by
 * default, and with the label on during interaction. It caches them per size the same way as
 * layoutParams, but reads textareaFieldTokens.
 */
@Stable
val InputSize.textAreaLayoutParams: TextareaFieldLayoutParams
    @Composable get() {
        val LocalComponentTokenProvider = LocalComponentTokenProvider.current
        return LocalComponentTokenProvider.componentParamsCache.getOrPut("$TextareaFieldLayoutParamsKey$this") {
            val tokens = LocalComponentTokenProvider.textareaFieldTokens
            // As in layoutParams, any size other than _500 and _600 takes the 700 tokens,
            // including sizes whose toString is INVALID.
            when (this) {
                InputSize._500 -> TextareaFieldLayoutParams(
                    paddingVerticalLabelOff = tokens.layout500PaddingVerticalLabelOff,
                    paddingVerticalLabelOnDefault = tokens.layout500PaddingVerticalLabelOnDefault,
                    paddingVerticalLabelOnInteraction = tokens.layout500PaddingVerticalLabelOnInteraction,
                )
                InputSize._600 -> TextareaFieldLayoutParams(
                    paddingVerticalLabelOff = tokens.layout600PaddingVerticalLabelOff,
                    paddingVerticalLabelOnDefault = tokens.layout600PaddingVerticalLabelOnDefault,
                    paddingVerticalLabelOnInteraction = tokens.layout600PaddingVerticalLabelOnInteraction,
                )
                else -> TextareaFieldLayoutParams(
                    paddingVerticalLabelOff = tokens.layout700PaddingVerticalLabelOff,
                    paddingVerticalLabelOnDefault = tokens.layout700PaddingVerticalLabelOnDefault,
                    paddingVerticalLabelOnInteraction = tokens.layout700PaddingVerticalLabelOnInteraction,
                )
            }
        } as TextareaFieldLayoutParams
    }

/**
 * Builds list layout params with the secondary style and takes their labelText. Contrast is not an
 * input, so the result depends only on the size and the provider.
 */
private fun labelTextStyle(
    layoutLabelValueSize: LabelValueListSize,
    tokenProvider: ComponentTokenProvider,
): TextStyle = DefaultLabelValueLayoutParams(
    style = SecondaryLabelValueStyle(layoutLabelValueSize),
    tokenProvider = tokenProvider,
).labelText

/**
 * Builds primary-style list layout params for the given size and contrast. The chosen
 * TypographyStyle then decides which variant of that base text style the input value shows.
 */
private fun valueTextStyle(
    layoutLabelValueSize: LabelValueListSize,
    layoutLabelValueContrast: LabelValueListContrast,
    tokenProvider: ComponentTokenProvider,
    typographyStyle: TypographyStyle,
): TextStyle {
    val primaryLabelValueLayoutParams = DefaultLabelValueLayoutParams(
        style = PrimaryLabelValueStyle(layoutLabelValueSize, layoutLabelValueContrast),
        tokenProvider = tokenProvider,
    )

    // The value text comes from the primary style's labelText rather than a separate value style,
    // and get selects its variant for typographyStyle.
    return primaryLabelValueLayoutParams.labelText.get(typographyStyle)
}
