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

// Cache key prefixes; the InputSize is appended to get a per-size key.
@Stable
private const val InputLayoutParamsKey = "InputLayoutParams"

@Stable
private const val TextareaFieldLayoutParamsKey = "TextareaFieldLayoutParams"

/**
 * Per-size input layout, built from the provider's input tokens on first access and then reused
 * from componentParamsCache under this size's key.
 */
@Stable
val InputSize.layoutParams: InputLayoutParams
    @Composable
    get() {
        val localComponentTokenProvider = LocalComponentTokenProvider.current
        // The key is the prefix plus this size's string form. The textarea getter uses a different
        // prefix, so the two getters never collide on a key. A collision would make the cast below
        // fail.
        return localComponentTokenProvider.componentParamsCache.getOrPut("$InputLayoutParamsKey$this") {
            val tokens = localComponentTokenProvider.inputTokens

            // S500 and S600 both use label/value size S. They differ in contrast, label/value
            // style, icon sizes and value typography.
            when (this) {
                // Only S500 uses Secondary contrast and the plain PRIMARY value typography. The
                // larger sizes use PRIMARYSTRONG.
                InputSize.S500 -> {
                    val labelValueSize = LabelValueListSize.S
                    InputLayoutParams(
                        horizontalPadding = tokens.layoutContent500PaddingHorizontal,
                        paddingInputHorizontal = tokens.layoutContent500InputPaddingHorizontal,
                        paddingControl = tokens.layoutContent500ControlPadding,
                        paddingAddonStartEnd = tokens.layoutContent500AddonLeftPaddingRight,
                        paddingAddonEndStart = tokens.layoutContent500AddonRightPaddingLeft,
                        cornerRadius = tokens.layoutLayout500BorderRadius,
                        minSize = tokens.layoutLayout500MinSize,
                        gap = tokens.layoutLayout500Gap,
                        borderWidthDefault = tokens.layoutLayout500BorderWidthDefault,
                        borderWidthHovered = tokens.layoutLayout500BorderWidthHover,
                        borderWidthFocused = tokens.layoutLayout500BorderWidthFocused,
                        layoutLabelValueSize = labelValueSize,
                        layoutLabelValueContrast = LabelValueListContrast.Secondary,
                        layoutLabelValueStyle = LabelValueStyle.Secondary,
                        layoutIconSize = RichIconSize.S300,
                        layoutIconSecondarySize = RichIconSize.S150,
                        layoutLabelText = labelTextStyle(labelValueSize, localComponentTokenProvider),
                        layoutValueText = valueTextStyle(
                            labelValueSize,
                            LabelValueListContrast.Secondary,
                            localComponentTokenProvider,
                            TypographyStyle.PRIMARY
                        ),
                    )
                }

                InputSize.S600 -> {
                    val labelValueSize = LabelValueListSize.S
                    InputLayoutParams(
                        horizontalPadding = tokens.layoutContent600PaddingHorizontal,
                        paddingInputHorizontal = tokens.layoutContent600InputPaddingHorizontal,
                        paddingControl = tokens.layoutContent600ControlPadding,
                        paddingAddonStartEnd = tokens.layoutContent600AddonLeftPaddingRight,
                        paddingAddonEndStart = tokens.layoutContent600AddonRightPaddingLeft,
                        cornerRadius = tokens.layoutLayout600BorderRadius,
                        minSize = tokens.layoutLayout600MinSize,
                        gap = tokens.layoutLayout600Gap,
                        borderWidthDefault = tokens.layoutLayout600BorderWidthDefault,
                        borderWidthHovered = tokens.layoutLayout600BorderWidthHover,
                        borderWidthFocused = tokens.layoutLayout600BorderWidthFocused,
                        layoutLabelValueSize = labelValueSize,
                        layoutLabelValueContrast = LabelValueListContrast.Primary,
                        layoutLabelValueStyle = LabelValueStyle.Primary,
                        layoutIconSize = RichIconSize.S350,
                        layoutIconSecondarySize = RichIconSize.S200,
                        layoutLabelText = labelTextStyle(labelValueSize, localComponentTokenProvider),
                        layoutValueText = valueTextStyle(
                            labelValueSize,
                            LabelValueListContrast.Primary,
                            localComponentTokenProvider,
                            TypographyStyle.PRIMARYSTRONG
                        ),
                    )
                }

                else -> {
                    // Every size other than S500 and S600 lands here, with the 700 tokens and
                    // label/value size M. A newly added InputSize value gets these params without
                    // a compile error.
                    val labelValueSize = LabelValueListSize.M
                    InputLayoutParams(
                        horizontalPadding = tokens.layoutContent700PaddingHorizontal,
                        paddingInputHorizontal = tokens.layoutContent700InputPaddingHorizontal,
                        paddingControl = tokens.layoutContent700ControlPadding,
                        paddingAddonStartEnd = tokens.layoutContent700AddonLeftPaddingRight,
                        paddingAddonEndStart = tokens.layoutContent700AddonRightPaddingLeft,
                        cornerRadius = tokens.layoutLayout700BorderRadius,
                        minSize = tokens.layoutLayout700MinSize,
                        gap = tokens.layoutLayout700Gap,
                        borderWidthDefault = tokens.layoutLayout700BorderWidthDefault,
                        borderWidthHovered = tokens.layoutLayout700BorderWidthHover,
                        borderWidthFocused = tokens.layoutLayout700BorderWidthFocused,
                        layoutLabelValueSize = labelValueSize,
                        layoutLabelValueContrast = LabelValueListContrast.Primary,
                        layoutLabelValueStyle = LabelValueStyle.Primary,
                        layoutIconSize = RichIconSize.S400,
                        layoutIconSecondarySize = RichIconSize.S200,
                        layoutLabelText = labelTextStyle(labelValueSize, localComponentTokenProvider),
                        layoutValueText = valueTextStyle(
                            labelValueSize,
                            LabelValueListContrast.Primary,
                            localComponentTokenProvider,
                            TypographyStyle.PRIMARYSTRONG
                        ),
                    )
                }
            }
        } as InputLayoutParams
    }

/**
 * Vertical paddings for the multiline field, cached under their own per-size key in the same way
 * as layoutParams.
 */
@Stable
val InputSize.textAreaLayoutParams: TextareaFieldLayoutParams
    @Composable get() {
        val localComponentTokenProvider = LocalComponentTokenProvider.current
        return localComponentTokenProvider.componentParamsCache.getOrPut("$TextareaFieldLayoutParamsKey$this") {
            val tokens = localComponentTokenProvider.textareaFieldTokens
            when (this) {
                // The field names swap the token's "layout" prefix: layoutParams reads tokens like
                // layoutContent500…, while these read layout500….
                InputSize.S500 -> TextareaFieldLayoutParams(
                    paddingVerticalLabelOff = tokens.layout500PaddingVerticalLabelOff,
                    paddingVerticalLabelOnDefault = tokens.layout500PaddingVerticalLabelOnDefault,
                    paddingVerticalLabelOnInteraction = tokens.layout500PaddingVerticalLabelOnInteraction,
                )
                InputSize.S600 -> TextareaFieldLayoutParams(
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
 * The label always uses the Secondary label/value style, whatever contrast the input size picks.
 * Only the list size varies.
 */
private fun labelTextStyle(
    layoutLabelValueSize: LabelValueListSize,
    tokenProvider: ComponentTokenProvider,
): TextStyle = DefaultLabelValueLayoutParams(
    labelValueStyle = SecondaryLabelValueStyle(layoutLabelValueSize),
    tokenProvider = tokenProvider,
).labelText

/**
 * The value text comes from the labelText of a Primary label/value style with the given contrast.
 * The typography variant is then picked from that style.
 */
private fun valueTextStyle(
    layoutLabelValueSize: LabelValueListSize,
    layoutLabelValueContrast: LabelValueListContrast,
    tokenProvider: ComponentTokenProvider,
    typographyStyle: TypographyStyle,
): TextStyle {
    val primaryLabelValueLayoutParams = DefaultLabelValueLayoutParams(
        labelValueStyle = PrimaryLabelValueStyle(layoutLabelValueSize, layoutLabelValueContrast),
        tokenProvider = tokenProvider,
    )

    return primaryLabelValueLayoutParams.labelText.get(typographyStyle)
}
