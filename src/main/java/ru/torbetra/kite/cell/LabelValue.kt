/*
 * Lays out a label and a value on one row in three forms: a scope-based row, a two-slot row with
 * no separator, and a table row with a separator between the slots. The public Internal* entry
 * points choose defaults and take a layout-params set from LabelValueStyle (control, default or
 * table). They then hand off to LabelValueRowLayout, NoSeparatorLabelValue or
 * LabelValueWithSeparator. The layouts wrap slot content in TextDecoration, which pushes color,
 * text style, typography, ellipsis overflow and a line cap into composition locals that the
 * content reads. Passing Color.Unspecified or TypographyStyle(Int.MIN_VALUE) means keeping
 * whatever the surrounding composition already provides.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Scope-based control variant: uses the style's controlLayoutParams and
 * LabelValueDefaults.controlArrangement(style) as the default spacing, and both line caps default
 * to Int.MAX_VALUE. Label and value are emitted by content through LabelValueScope rather than
 * passed as separate slots.
 */
@Composable
fun InternalControlLabelValue(
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
    horizontalArrangement: Arrangement.Horizontal =
        LabelValueDefaults.controlArrangement(style),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable LabelValueScope.() -> Unit,
) = LabelValueRowLayout(
    labelTypography = labelTypography,
    valueTypography = valueTypography,
    labelColor = labelColor,
    valueColor = valueColor,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
    params = style.controlLayoutParams,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
    modifier = modifier,
    content = content,
)

/**
 * Slot-based control variant over NoSeparatorLabelValue: by default the label wraps its content
 * instead of taking spare width, the value keeps its natural width (valueWidth NaN), and both
 * texts are capped at one line with an ellipsis. A null value removes the value and its gap; a
 * null label leaves an empty label-styled text in the slot.
 */
@Composable
fun InternalControlLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    fillLabel: Boolean = false,
    labelMaxLines: Int = 1,
    valueMaxLines: Int = 1,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
) = NoSeparatorLabelValue(
    label = label,
    value = value,
    modifier = modifier,
    labelTypography = labelTypography,
    valueTypography = valueTypography,
    labelColor = labelColor,
    valueColor = valueColor,
    valueWidth = valueWidth,
    labelArrangement = labelArrangement,
    valueArrangement = valueArrangement,
    fillLabel = fillLabel,
    params = style.controlLayoutParams,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
)

/**
 * Same as the scope-based control variant, but with the style's defaultLayoutParams and
 * LabelValueDefaults.arrangement(style) as the default spacing.
 */
@Composable
fun InternalLabelValue(
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
    horizontalArrangement: Arrangement.Horizontal =
        LabelValueDefaults.arrangement(style),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable LabelValueScope.() -> Unit,
) = LabelValueRowLayout(
    labelTypography = labelTypography,
    valueTypography = valueTypography,
    labelColor = labelColor,
    valueColor = valueColor,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
    params = style.defaultLayoutParams,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
    modifier = modifier,
    content = content,
)

/**
 * Slot-based default variant: fillLabel true lets the label take the width the value leaves, and
 * valueWidth 0.2f sizes the value to a fifth of the width offered to it, with no line cap on
 * either side. If 300dp is offered to the value, its Row is 60dp wide and the weighted label takes
 * what is left after the value and the gap.
 */
@Composable
fun InternalLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueWidth: Float = 0.2f,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    fillLabel: Boolean = true,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
) = NoSeparatorLabelValue(
    label = label,
    value = value,
    modifier = modifier,
    labelTypography = labelTypography,
    valueTypography = valueTypography,
    labelColor = labelColor,
    valueColor = valueColor,
    valueWidth = valueWidth,
    labelArrangement = labelArrangement,
    valueArrangement = valueArrangement,
    fillLabel = fillLabel,
    params = style.defaultLayoutParams,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
)

/**
 * Table variant using tableLayoutParams, with InternalLabelValueDefaults.Separator drawn between
 * label and value by default. fillLabel defaults to false here because a filling label removes the
 * separator and its following gap entirely.
 */
@Composable
fun InternalTableLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    separator: @Composable (() -> Unit)? = InternalLabelValueDefaults.Separator,
    labelTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    valueTypography: TypographyStyle = TypographyStyle(Int.MIN_VALUE),
    labelColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    valueWidth: Float = Float.NaN,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    fillLabel: Boolean = false,
    labelMaxLines: Int = Int.MAX_VALUE,
    valueMaxLines: Int = Int.MAX_VALUE,
    style: LabelValueStyle = LabelValueStyle.ParagraphMedium,
) = LabelValueWithSeparator(
    label = label,
    value = value,
    separator = separator,
    modifier = modifier,
    labelTypography = labelTypography,
    valueTypography = valueTypography,
    labelColor = labelColor,
    valueColor = valueColor,
    valueWidth = valueWidth,
    labelArrangement = labelArrangement,
    valueArrangement = valueArrangement,
    fillLabel = fillLabel,
    labelMaxLines = labelMaxLines,
    valueMaxLines = valueMaxLines,
    params = style.tableLayoutParams,
)

@Composable
private fun LabelValueLayout(
    label: @Composable RowScope.() -> Unit,
    value: @Composable RowScope.() -> Unit,
    hasGap: Boolean,
    params: LabelValueLayoutParams,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .heightIn(min = params.minHeight)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(top = params.paddingTop, bottom = params.paddingBottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        label()
        if (hasGap) {
            Spacer(modifier = Modifier.width(params.gap))
        }
        value()
    }
}

/**
 * Public scope-based layout. The label decoration wraps the whole content, so text emitted
 * directly by content is styled as a label, while the value settings reach content only through
 * the LabelValueScope. Horizontal spacing comes only from horizontalArrangement; params.gap is not
 * read here.
 */
@Composable
fun LabelValueRowLayout(
    labelTypography: TypographyStyle,
    valueTypography: TypographyStyle,
    labelColor: Color,
    valueColor: Color,
    labelMaxLines: Int,
    valueMaxLines: Int,
    params: LabelValueLayoutParams,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    modifier: Modifier,
    content: @Composable LabelValueScope.() -> Unit,
) {
    // Padding sits outside heightIn here, so minHeight bounds only the content area. With
    // minHeight 40.dp and 8.dp padding top and bottom, the row is at least 56.dp tall. The content
    // is also not centered vertically, unlike the other two layouts.
    Row(
        modifier = modifier
            .padding(top = params.paddingTop, bottom = params.paddingBottom)
            .heightIn(min = params.minHeight),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // The scope bundles the value color, value text style, typography and line cap with this
        // RowScope. It is rebuilt only when one of those four value settings changes, so a new
        // params object with an equal valueText keeps the same scope.
        val scope = remember(valueColor, params.valueText, valueTypography, valueMaxLines) {
            LabelValueScope(
                valueColor,
                params.valueText,
                valueTypography,
                valueMaxLines,
                this,
            )
        }
        // Label settings become the locals for everything content emits.
        TextDecoration(
            color = labelColor,
            style = params.labelText,
            typography = labelTypography,
            maxLines = labelMaxLines,
        ) {
            scope.content()
        }
    }
}

/**
 * Table row built from the label, a gap after the label, a separator stretched over the spare
 * width, a gap and the value. Every piece aligns on its last baseline, so multi-line labels and
 * values meet the separator on their final line. When fillLabel is true, the separator and second
 * gap are omitted and the weighted label takes the spare width instead.
 */
@Composable
private fun LabelValueWithSeparator(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    separator: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle,
    valueTypography: TypographyStyle,
    labelColor: Color,
    valueColor: Color,
    valueWidth: Float,
    labelArrangement: Arrangement.Horizontal,
    valueArrangement: Arrangement.Horizontal,
    fillLabel: Boolean,
    labelMaxLines: Int,
    valueMaxLines: Int,
    params: LabelValueLayoutParams,
) {
    val hasLabel = label != null
    val hasSeparator = separator != null
    val hasValue = value != null
    // With a label, the label branch already adds one gap. This second gap goes before the value,
    // giving label, gap, separator, gap, value. It is added only when the separator is drawn and
    // a value exists.
    val hasGap = hasSeparator && !fillLabel && hasValue
    // minHeight is applied outside wrapContentHeight, so when the padded content is shorter than
    // the minimum it is centered vertically inside it. For example, 20.dp of text with 8.dp
    // padding inside a 48.dp minimum leaves 6.dp above and below.
    Row(
        modifier = modifier
            .heightIn(min = params.minHeight)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(top = params.paddingTop, bottom = params.paddingBottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight applies only when a real label exists, so the empty placeholder text never
        // takes spare width.
        val labelModifier = Modifier
            .then(if (hasLabel && fillLabel) Modifier.weight(1f) else Modifier)
            .alignBy(LastBaseline)
        // When a label is present, a gap always follows it, even if neither separator nor value is
        // drawn.
        if (label != null) {
            Row(
                modifier = labelModifier,
                horizontalArrangement = labelArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                TextDecoration(
                    color = labelColor,
                    style = params.labelText,
                    typography = labelTypography,
                    maxLines = labelMaxLines,
                ) {
                    label()
                }
            }
            Spacer(modifier = Modifier.width(params.gap))
        } else {
            // With no label, an empty Text in the label style occupies the slot with the same
            // LastBaseline alignment, giving the separator and value a partner to align with; no
            // gap follows it.
            Text(
                text = "",
                modifier = labelModifier,
                style = params.labelText,
                typographyStyle = labelTypography,
            )
        }

        // A separator is drawn only when one is given and fillLabel is false. It is drawn even
        // without a value, stretching over the width the row has left.
        if (separator != null && !fillLabel) {
            // weight(1f) hands the separator all the width left after the unweighted children.
            // propagateMinConstraints passes that width on as a minimum, so separator content with
            // no intrinsic width still spans it.
            Box(
                modifier = Modifier
                    // Both baselines sit at the separator's bottom edge so it lines up with the text baseline.
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // For example, a separator 2px tall reports both baselines at 2, so
                        // aligning it by LastBaseline puts its bottom edge, not its top, on the
                        // label's last baseline.
                        val height = placeable.height
                        layout(
                            width = placeable.width,
                            height = height,
                            alignmentLines = mapOf(
                                FirstBaseline to height,
                                LastBaseline to height,
                            ),
                        ) {
                            placeable.place(0, 0)
                        }
                    }
                    .alignBy(LastBaseline)
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                separator()
            }
        }

        if (hasGap) {
            Spacer(modifier = Modifier.width(params.gap))
        }

        if (value != null) {
            // NaN leaves the value at its natural width. Any other number goes to fillMaxWidth as
            // a fraction of the width the Row offers, and the Row measures this unweighted child
            // before handing the rest to the weighted separator.
            val valueModifier = Modifier
                .then(if (!valueWidth.isNaN()) Modifier.fillMaxWidth(valueWidth) else Modifier)
                .alignBy(LastBaseline)
            Row(
                modifier = valueModifier,
                horizontalArrangement = valueArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                TextDecoration(
                    color = valueColor,
                    style = params.valueText,
                    typography = valueTypography,
                    maxLines = valueMaxLines,
                    content = value,
                )
            }
        }
    }
}

/**
 * Two-slot row without a separator. Label and value align on their first baselines, so a
 * multi-line value lines up with a one-line label at its top line. The gap appears only when both
 * slots are present, and a label with fillLabel takes whatever width the value leaves.
 */
@Composable
private fun NoSeparatorLabelValue(
    label: @Composable (() -> Unit)?,
    value: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    labelTypography: TypographyStyle,
    valueTypography: TypographyStyle,
    labelColor: Color,
    valueColor: Color,
    valueWidth: Float,
    labelArrangement: Arrangement.Horizontal,
    valueArrangement: Arrangement.Horizontal,
    fillLabel: Boolean,
    params: LabelValueLayoutParams,
    labelMaxLines: Int,
    valueMaxLines: Int,
) {
    val hasLabel = label != null
    val hasValue = value != null
    // Sized like the table row: the minimum height wraps padding plus content, and shorter content
    // is centered vertically inside it.
    Row(
        modifier = modifier
            .heightIn(min = params.minHeight)
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(top = params.paddingTop, bottom = params.paddingBottom),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // alignByBaseline aligns on FirstBaseline, which matches the value's
        // alignBy(FirstBaseline) below.
        val labelModifier = Modifier
            .then(if (hasLabel && fillLabel) Modifier.weight(1f) else Modifier)
            .alignByBaseline()
        // Unlike the table row, no gap is added inside this branch; the single gap further down
        // needs both slots.
        if (label != null) {
            Row(
                modifier = labelModifier,
                horizontalArrangement = labelArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                TextDecoration(
                    color = labelColor,
                    style = params.labelText,
                    typography = labelTypography,
                    maxLines = labelMaxLines,
                ) {
                    label()
                }
            }
        } else {
            // Without a label, this empty label-styled Text keeps a first-baseline partner for the
            // value; no gap follows it because hasLabel is false.
            Text(
                text = "",
                modifier = labelModifier,
                style = params.labelText,
                typographyStyle = labelTypography,
            )
        }

        if (hasLabel && hasValue) {
            Spacer(modifier = Modifier.width(params.gap))
        }

        if (value != null) {
            // Same width rule as the table row: NaN keeps the natural width, while a number such
            // as 0.2f sizes the value's Row to that fraction of its offered width, leaving the
            // rest to a weighted label.
            val valueModifier = Modifier
                .then(if (!valueWidth.isNaN()) Modifier.fillMaxWidth(valueWidth) else Modifier)
                .alignBy(FirstBaseline)
            Row(
                modifier = valueModifier,
                horizontalArrangement = valueArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                TextDecoration(
                    color = valueColor,
                    style = params.valueText,
                    typography = valueTypography,
                    maxLines = valueMaxLines,
                    content = value,
                )
            }
        }
    }
}

/**
 * Scopes styling to one slot by providing composition locals for content only; siblings outside
 * content keep the outer values.
 */
@Composable
private fun TextDecoration(
    color: Color,
    style: TextStyle,
    typography: TypographyStyle,
    maxLines: Int,
    content: @Composable () -> Unit,
) {
    // Color.Unspecified and the TypographyStyle(Int.MIN_VALUE) default fall back to the current
    // locals, while the text style, Ellipsis overflow and maxLines always replace them. For
    // example, in the slot-based control variant, text that reads these locals gets labelMaxLines
    // 1 and ellipsizes after one line.
    CompositionLocalProvider(
        LocalContentColor provides color.takeOrElse { LocalContentColor.current },
        LocalTextStyle provides style,
        LocalTypographyStyle provides (
            if (typography == TypographyStyle(Int.MIN_VALUE)) LocalTypographyStyle.current else typography
        ),
        LocalTextOverflow provides TextOverflow.Ellipsis,
        LocalTextMaxLines provides maxLines,
        content = content,
    )
}
