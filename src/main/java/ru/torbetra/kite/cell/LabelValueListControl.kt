/*
 * Lays out a vertical list of label/value rows inside a padded Column and supplies primary and
 * secondary row builders that can only be called from that list's content. LabelValueListControl
 * builds one LabelValueListControlScope for each size and contrast pair, and hands it the Column
 * scope plus State holders for colors, styles and line limits. The row functions read their
 * defaults from that scope and forward every argument to InternalControlLabelValue, together with
 * either primaryStyle or secondaryStyle. Each style has two overloads: one takes a label slot and
 * an optional value slot, the other takes a LabelValueScope content lambda with its own row
 * arrangement and alignment.
 */
package ru.torbetra.kite.cell

import ru.torbetra.kite.text.TypographyStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * The content lambda runs with a LabelValueListControlScope receiver, which is what makes the
 * PrimaryLabelValue and SecondaryLabelValue extensions below reachable.
 */
@Composable
public fun LabelValueListControl(
    modifier: Modifier = Modifier,
    size: LabelValueListSize = LabelValueListSize.Medium,
    contrast: LabelValueListContrast = LabelValueListContrast(2),
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    styles: LabelValueListStyles = LabelValueListDefaults.styles,
    lines: LabelValueListLines = LabelValueListControlDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListControlDefaults.verticalArrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // These three State holders have their value replaced on every recomposition. The remembered
    // scope keeps the holders rather than a snapshot, so new colors, styles or lines reach it
    // without the scope being rebuilt.
    val rememberedColors = rememberUpdatedState(colors)
    val rememberedStyles = rememberUpdatedState(styles)
    val rememberedLines = rememberUpdatedState(lines)
    // The vertical padding comes from labelValueListTokens in the current
    // LocalComponentTokenProvider. It is appended after the caller's modifier, so it sits inside
    // any size, background or border the caller set.
    Column(
        modifier = modifier.padding(
            vertical = LocalComponentTokenProvider.current.labelValueListTokens.layoutControlPaddingVertical,
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The scope is keyed only on size and contrast, and changing either one builds a new
        // scope. Here `this` is the Column's ColumnScope.
        val scope = remember(size, contrast) {
            LabelValueListControlScope(
                scope = this,
                originalSize = size,
                contrast = contrast,
                colorsState = rememberedColors,
                stylesState = rememberedStyles,
                linesState = rememberedLines,
            )
        }
        // Rows emitted here are children of the Column, so they stack according to
        // verticalArrangement and horizontalAlignment.
        scope.content()
    }
}

// Primary style

/**
 * Primary LabelValue for [LabelValueListControl].
 */
@Composable
public fun LabelValueListControlScope.PrimaryLabelValue(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = styles.primaryLabelStyle,
    valueStyle: TypographyStyle = styles.primaryValueStyle,
    labelColor: Color = colors.primaryLabelColor,
    valueColor: Color = colors.primaryValueColor,
    labelWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    labelMaxLines: Int = lines.primaryLabelMaxLines,
    valueMaxLines: Int = lines.primaryValueMaxLines,
    singleLine: Boolean = false,
) {
    // In the slot form, labelWidth is forwarded under the name valueWidth and singleLine under
    // fillLabel. With the defaults, labelWidth is Float.NaN, the label is arranged at Start and
    // the value at End.
    InternalControlLabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = labelStyle,
        valueTypography = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
        valueWidth = labelWidth,
        labelArrangement = labelArrangement,
        valueArrangement = valueArrangement,
        fillLabel = singleLine,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = primaryStyle,
    )
}

/**
 * Primary [LabelValue] for [LabelValueListControl].
 */
@Composable
public fun LabelValueListControlScope.PrimaryLabelValue(
    modifier: Modifier = Modifier,
    labelStyle: TypographyStyle = styles.primaryLabelStyle,
    valueStyle: TypographyStyle = styles.primaryValueStyle,
    labelColor: Color = colors.primaryLabelColor,
    valueColor: Color = colors.primaryValueColor,
    labelMaxLines: Int = lines.primaryLabelMaxLines,
    valueMaxLines: Int = lines.primaryValueMaxLines,
    horizontalArrangement: Arrangement.Horizontal = LabelValueDefaults.controlArrangement(primaryStyle),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable LabelValueScope.() -> Unit,
) {
    // The content form passes no label or value slots. The caller's LabelValueScope content fills
    // the row, placed by horizontalArrangement, which defaults to
    // LabelValueDefaults.controlArrangement(primaryStyle), and by verticalAlignment, which
    // defaults to Top.
    InternalControlLabelValue(
        modifier = modifier,
        labelTypography = labelStyle,
        valueTypography = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = primaryStyle,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}

// Secondary style

/**
 * Secondary LabelValue for [LabelValueListControl].
 */
@Composable
public fun LabelValueListControlScope.SecondaryLabelValue(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = styles.secondaryLabelStyle,
    valueStyle: TypographyStyle = styles.secondaryValueStyle,
    labelColor: Color = colors.secondaryLabelColor,
    valueColor: Color = colors.secondaryValueColor,
    labelWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    labelMaxLines: Int = lines.secondaryLabelMaxLines,
    valueMaxLines: Int = lines.secondaryValueMaxLines,
    singleLine: Boolean = false,
) {
    // This mirrors the primary slot form argument for argument, including labelWidth to valueWidth
    // and singleLine to fillLabel. Only the secondary defaults from styles, colors and lines and
    // the secondaryStyle passed as style differ.
    InternalControlLabelValue(
        label = label,
        value = value,
        modifier = modifier,
        labelTypography = labelStyle,
        valueTypography = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
        valueWidth = labelWidth,
        labelArrangement = labelArrangement,
        valueArrangement = valueArrangement,
        fillLabel = singleLine,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = secondaryStyle,
    )
}

/**
 * Secondary [LabelValue] for [LabelValueListControl].
 */
@Composable
public fun LabelValueListControlScope.SecondaryLabelValue(
    modifier: Modifier = Modifier,
    labelStyle: TypographyStyle = styles.secondaryLabelStyle,
    valueStyle: TypographyStyle = styles.secondaryValueStyle,
    labelColor: Color = colors.secondaryLabelColor,
    valueColor: Color = colors.secondaryValueColor,
    labelMaxLines: Int = lines.secondaryLabelMaxLines,
    valueMaxLines: Int = lines.secondaryValueMaxLines,
    horizontalArrangement: Arrangement.Horizontal = LabelValueDefaults.controlArrangement(secondaryStyle),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable LabelValueScope.() -> Unit,
) {
    // This mirrors the primary content form. The defaults come from the secondary entries, and the
    // arrangement default is computed from secondaryStyle, so it can differ from the primary
    // row's.
    InternalControlLabelValue(
        modifier = modifier,
        labelTypography = labelStyle,
        valueTypography = valueStyle,
        labelColor = labelColor,
        valueColor = valueColor,
        labelMaxLines = labelMaxLines,
        valueMaxLines = valueMaxLines,
        style = secondaryStyle,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}
