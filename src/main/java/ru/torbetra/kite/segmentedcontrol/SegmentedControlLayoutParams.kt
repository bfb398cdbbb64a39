/*
 * Holds the spacing, corner radius and minimum-size values, plus the label, subtitle and icon
 * sizing, that one segmented control size resolves to.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.icon.RichIconSize

/**
 * Every field is filled from size-specific tokens and fixed styles by
 * SegmentedControlSize.layoutParams, which also caches the result.
 */
internal data class SegmentedControlLayoutParams(
    val layoutPaddingHorizontal: Dp,
    val layoutPaddingVertical: Dp,
    val layoutGap: Dp,
    val layoutBorderRadius: Dp,
    val layoutListPaddingHorizontal: Dp,
    val layoutListPaddingBottom: Dp,
    val itemPaddingHorizontal: Dp,
    val itemGap: Dp,
    val itemMinSize: Dp,
    val itemBorderRadius: Dp,
    val labelStyle: LabelValueStyle,
    val subtitleStyle: LabelValueStyle,
    val richIconSize: RichIconSize,
)
