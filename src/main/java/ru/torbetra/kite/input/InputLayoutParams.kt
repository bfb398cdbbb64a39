/*
 * Holds the resolved dimensions, icon sizes, label/value list settings and text styles for one
 * input size. InputSize.layoutParams builds and caches instances, filling each field from the
 * design tokens for that size.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize

/**
 * As a data class, two instances with equal fields compare equal, including params built
 * separately for the same size.
 */
public data class InputLayoutParams(
    val paddingHorizontal: Dp,
    val inputPaddingHorizontal: Dp,
    val controlPadding: Dp,
    val addonLeftPaddingRight: Dp,
    val addonRightPaddingLeft: Dp,
    val borderRadius: Dp,
    val minSize: Dp,
    val gap: Dp,
    val borderWidthDefault: Dp,
    val borderWidthHover: Dp,
    val borderWidthFocused: Dp,
    val addonRichIconSize: RichIconSize,
    val controlRichIconSize: RichIconSize,
    val listSize: LabelValueListSize,
    val listContrast: LabelValueListContrast,
    val hintStyle: LabelValueStyle,
    val labelTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
)
