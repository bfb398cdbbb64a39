/*
 * Lays out price rows: PriceBlock builds a top-aligned Column and runs its content in a
 * PriceLabelValueColumnScope created from that column's scope, and PriceLabelValue, an extension
 * on that scope, renders one row. Each row places an optional leading slot, a weighted label/value
 * part drawn by InternalLabelValue, and an optional trailing slot, switching to last-baseline
 * alignment in one style case.
 */
package ru.torbetra.kite.priceblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.cell.InternalLabelValue
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.text.TypographyStyle

@Composable
public fun PriceBlock(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    content: @Composable PriceLabelValueColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal,
        content = { remember { PriceLabelValueColumnScope(this) }.content() },
    )
}

@Composable
public fun PriceLabelValueColumnScope.PriceLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    lineHeight: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    wrap: Boolean = false,
    labelValueStyle: LabelValueStyle = LabelValueStyle.ParagraphSmall,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading has no weight, so the Row measures it before the weighted label/value part.
        leading?.invoke()
        // Label/value and trailing share the last baseline only for this style with both present
        val isBaselineAligned = value != null && trailing != null && labelValueStyle == LabelValueStyle.HeaderMedium
        // With both label and value null, the row holds only leading and trailing.
        if (label != null || value != null) {
            // weight(1f, fill = false) gives label/value at most the width left after the
            // unweighted leading and trailing are measured, without forcing it to fill that width,
            // so trailing keeps its room.
            val labelModifier = if (isBaselineAligned) {
                Modifier
                    .weight(1f, fill = false)
                    .alignBy(LastBaseline)
            } else {
                Modifier
                    .weight(1f, fill = false)
            }
            // lineHeight is forwarded as valueWidth and wrap as fillLabel; the other styling
            // arguments pass through unchanged.
            InternalLabelValue(
                label = label,
                value = value,
                modifier = labelModifier,
                labelTypography = labelStyle,
                valueTypography = valueStyle,
                labelColor = labelColor,
                valueColor = valueColor,
                valueWidth = lineHeight,
                labelArrangement = labelArrangement,
                valueArrangement = valueArrangement,
                fillLabel = wrap,
                labelMaxLines = labelMaxLines,
                valueMaxLines = valueMaxLines,
                style = labelValueStyle,
            )
        }
        if (trailing != null) {
            // With value and trailing present but style ParagraphSmall, isBaselineAligned is false
            // and trailing is centred vertically by the Row; with HeaderMedium its last baseline
            // matches the label/value's.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = if (isBaselineAligned) Modifier.alignBy(LastBaseline) else Modifier,
            ) {
                trailing()
            }
        }
    }
}
