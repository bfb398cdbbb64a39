package ru.torbetra.kite.labelValueGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.cell.InternalTableLabelValue
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.text.TypographyStyle

/**
 * Composable function that displays a label–value pair with optional leading and
 * trailing elements, configurable layout and styling.
 *
 * Renders content in a [Row]. Provides a [LocalRichIconSize] CompositionLocal
 * (size 150) to descendant composables so that icons can resolve their
 * own size based on the rich-icon context.
 *
 * @param label Composable lambda for the label.
 * @param modifier Modifier applied to the composable.
 * @param value Composable lambda for the value.
 * @param separator Composable lambda for a separator, shown only when [value] is present.
 * @param leading Composable lambda for content shown at the leading edge, before the label.
 * @param trailing Composable lambda for content shown at the trailing edge, after the value.
 * @param labelStyle Text style for the label.
 * @param valueStyle Text style for the value.
 * @param labelColor Text color for the label.
 * @param valueColor Text color for the value.
 * @param weight Weight passed to the label–value cell; NaN by default.
 * @param labelArrangement Horizontal arrangement for children in the label container.
 * @param valueArrangement Horizontal arrangement for children in the value container.
 * @param singleLine When `true`, restricts the label and value to a single line.
 * @param labelMaxLines Maximum number of lines for the label.
 * @param valueMaxLines Maximum number of lines for the value.
 * @param style Style configuration of the label–value cell.
 */
@Composable
public fun LabelValueGroupContentScope.LabelValue(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    separator: @Composable () -> Unit = LabelValueGroupDefaults.labelValueSeparator,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueStyle: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    weight: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    singleLine: Boolean = false,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
    ) {
    // Top alignment keeps slot content level with the top of a label or value that wraps to
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The provider wraps all three children, so icons in the leading slot, the trailing slot
        // and inside the cell all see the same rich-icon size.
        CompositionLocalProvider(LocalRichIconSize provides RichIconSize(150)) {
            // A null slot adds no Box, so no gap is reserved on that side.
            leading?.let { slot ->
                Box(
                    modifier = Modifier.padding(end = this@LabelValue.layoutParams.layoutTableItemGap),
                    contentAlignment = Alignment.TopStart,
                ) {
                    slot()
                }
            }

            // The cell takes weight 1f, so it gets whatever width is left after the leading and
            // trailing slots are measured. The separator is passed only with a value, so a label
            // on its own never shows a separator.
            InternalTableLabelValue(
                label,
                value,
                Modifier.weight(1f),
                if (value != null) separator else null,
                labelStyle,
                valueStyle,
                labelColor,
                valueColor,
                weight,
                labelArrangement,
                valueArrangement,
                singleLine,
                labelMaxLines,
                valueMaxLines,
                style,
            )

            // Padding goes on the start side here, mirroring the leading slot's end padding, so
            // the gap always sits between the slot and the cell.
            trailing?.let { slot ->
                Box(
                    modifier = Modifier.padding(start = this@LabelValue.layoutParams.layoutTableItemGap),
                    contentAlignment = Alignment.TopStart,
                ) {
                    slot()
                }
            }
        }
    }
}
