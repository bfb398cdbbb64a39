/*
 * Lays out a vertical list of label/value rows in Compose and gives each row shared colors,
 * typography and line limits. LabelValueList pads and measures a Column, publishes the list's
 * start and end edges as alignment lines, and hands its content a LabelValueListScope built from
 * size, contrast and state holders. The Primary and Secondary row functions take their defaults
 * from that scope and forward to InternalLabelValue, passing primaryStyle or secondaryStyle. Each
 * row kind has two forms: nullable label and value slots with a weight, or one content lambda with
 * a LabelValueScope receiver. Rows can only be called inside LabelValueList's content, because
 * they extend its scope.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.layout.layout
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.text.TypographyStyle as TypographyToken

@Composable
public fun LabelValueList(
    modifier: Modifier = Modifier,
    size: LabelValueListSize = LocalLabelValueListSize.current,
    contrast: LabelValueListContrast = LocalLabelValueListContrast.current,
    colors: LabelValueListColors = LabelValueListDefaults.colors,
    styles: LabelValueListStyles = LocalLabelValueListStyles.current,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // The padding tokens come from the component token provider composition local, so a different
    // provider changes the padding.
    val tokens = LocalComponentTokenProvider.current.labelValueListTokens
    // Keyed on size, contrast and tokens, so the padding modifier is rebuilt only when one of
    // these changes and not on every recomposition.
    val paddingModifier =
        remember(size, contrast, tokens) {
            Modifier.padding(
                vertical = with(LabelValueListLayoutDefaults) { tokens.paddingVertical(size, contrast) },
            )
        }
    // These State objects stay the same across recompositions while their values update. The scope
    // below is remembered only on contrast and size, so it reads new colors, styles and lines
    // through these holders without being recreated.
    val rememberedColors = rememberUpdatedState(colors)
    val rememberedStyles = rememberUpdatedState(styles)
    val rememberedLines = rememberUpdatedState(lines)
    // Padding comes before the layout step, so the measured placeable includes the vertical
    // padding. The reported lines span the full width: a list 300 px wide reports start 0 and end
    // 300. A parent merging several lists takes the smallest start and the largest end.
    val listModifier =
        modifier
            .then(paddingModifier)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)

                // Exposes the list's start and end edges as alignment lines.
                layout(
                    width = placeable.width,
                    height = placeable.height,
                    alignmentLines = mapOf(
                        LabelValueListStartBaseline to 0,
                        LabelValueListEndBaseline to placeable.width,
                    ),
                ) {
                    // The list keeps its measured size and gets no offset; placeRelative mirrors
                    // the position in right-to-left layouts.
                    placeable.placeRelative(0, 0)
                }
            }
    Column(
        modifier = listModifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The receiver passed here is the Column's scope. The scope is recreated only when
        // contrast or size changes, which drops any state held inside it.
        val scope = remember(contrast, size) {
            LabelValueListScope(
                this,
                size,
                contrast,
                rememberedColors,
                rememberedStyles,
                rememberedLines,
            )
        }

        scope.content()
    }
}

/** Start edge of a label-value list; merged across children by taking the minimum. */
public val LabelValueListStartBaseline: VerticalAlignmentLine = VerticalAlignmentLine(::minOf)

/** End edge of a label-value list; merged across children by taking the maximum. */
public val LabelValueListEndBaseline: VerticalAlignmentLine = VerticalAlignmentLine(::maxOf)

/**
 * Slot form of a primary row; value may be omitted, leaving only the label. The arguments reach
 * InternalLabelValue by position, so their order must match its parameter list (isEnabled comes
 * before the max-line counts).
 */
@Composable
public fun LabelValueListScope.PrimaryLabelValue(
    label: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    labelStyle: TypographyToken = styles.primaryLabelStyle,
    valueStyle: TypographyToken = styles.primaryValueStyle,
    labelColor: Color = colors.primaryLabelColor,
    valueColor: Color = colors.primaryValueColor,
    weight: Float = 0.2f,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    labelMaxLines: Int = lines.primaryLabelMaxLines,
    valueMaxLines: Int = lines.primaryValueMaxLines,
    isEnabled: Boolean = true,
) {
    InternalLabelValue(
        label,
        value,
        modifier,
        labelStyle,
        valueStyle,
        labelColor,
        valueColor,
        weight,
        labelArrangement,
        valueArrangement,
        isEnabled,
        labelMaxLines,
        valueMaxLines,
        primaryStyle,
    )
}

/**
 * Content-lambda form of a primary row. The label arrangement defaults to what LabelValueDefaults
 * gives for primaryStyle, and the value aligns to the top unless overridden.
 */
@Composable
public fun LabelValueListScope.PrimaryLabelValue(
    modifier: Modifier = Modifier,
    labelStyle: TypographyToken = styles.primaryLabelStyle,
    valueStyle: TypographyToken = styles.primaryValueStyle,
    labelColor: Color = colors.primaryLabelColor,
    valueColor: Color = colors.primaryValueColor,
    labelMaxLines: Int = lines.primaryLabelMaxLines,
    valueMaxLines: Int = lines.primaryValueMaxLines,
    labelArrangement: Arrangement.Horizontal = LabelValueDefaults.arrangement(primaryStyle),
    valueAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable LabelValueScope.() -> Unit,
) {
    InternalLabelValue(
        modifier,
        labelStyle,
        valueStyle,
        labelColor,
        valueColor,
        labelMaxLines,
        valueMaxLines,
        primaryStyle,
        labelArrangement,
        valueAlignment,
        content,
    )
}

/**
 * Slot form of a secondary row. It matches the primary slot form except that it reads the
 * secondary entries of styles, colors and lines and passes secondaryStyle.
 */
@Composable
public fun LabelValueListScope.SecondaryLabelValue(
    label: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    labelStyle: TypographyToken = styles.secondaryLabelStyle,
    valueStyle: TypographyToken = styles.secondaryValueStyle,
    labelColor: Color = colors.secondaryLabelColor,
    valueColor: Color = colors.secondaryValueColor,
    weight: Float = 0.2f,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    labelMaxLines: Int = lines.secondaryLabelMaxLines,
    valueMaxLines: Int = lines.secondaryValueMaxLines,
    isEnabled: Boolean = true,
) {
    InternalLabelValue(
        label,
        value,
        modifier,
        labelStyle,
        valueStyle,
        labelColor,
        valueColor,
        weight,
        labelArrangement,
        valueArrangement,
        isEnabled,
        labelMaxLines,
        valueMaxLines,
        secondaryStyle,
    )
}

/**
 * Content-lambda form of a secondary row. Its label arrangement default is taken from
 * LabelValueDefaults for secondaryStyle.
 */
@Composable
public fun LabelValueListScope.SecondaryLabelValue(
    modifier: Modifier = Modifier,
    labelStyle: TypographyToken = styles.secondaryLabelStyle,
    valueStyle: TypographyToken = styles.secondaryValueStyle,
    labelColor: Color = colors.secondaryLabelColor,
    valueColor: Color = colors.secondaryValueColor,
    labelMaxLines: Int = lines.secondaryLabelMaxLines,
    valueMaxLines: Int = lines.secondaryValueMaxLines,
    labelArrangement: Arrangement.Horizontal = LabelValueDefaults.arrangement(secondaryStyle),
    valueAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable LabelValueScope.() -> Unit,
) {
    InternalLabelValue(
        modifier,
        labelStyle,
        valueStyle,
        labelColor,
        valueColor,
        labelMaxLines,
        valueMaxLines,
        secondaryStyle,
        labelArrangement,
        valueAlignment,
        content,
    )
}
