/*
 * Renders one label–value row in a group header. The scope carries only the layout params, and its
 * LabelValue extension reads them to pad a top-aligned row, size nested rich icons, optionally
 * draw an offset icon and pass label and value to the internal table row in the header style.
 * Turning soft wrap off caps both texts at one line, so maxLines = 3 becomes 1. Two scopes are
 * equal exactly when their layout params are equal.
 */
package ru.torbetra.kite.labelValueGroup

import androidx.compose.runtime.Immutable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import ru.torbetra.kite.cell.InternalTableLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.text.TypographyStyle

/**
 * Scope блока `header` [LabelValueGroup]. Явный receiver ([LabelValueGroupLayoutParams]).
 */
@LabelValueGroupHeaderScopeMarker
@Immutable
public class LabelValueGroupHeaderScope internal constructor(
    internal val layoutParams: LabelValueGroupLayoutParams,
) {
    /**
     * Equal only to an object of the same runtime class with equal layoutParams; the identity
     * check returns early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LabelValueGroupHeaderScope
        return layoutParams == other.layoutParams
    }

    /**
     * Hashes only layoutParams, matching equals, so equal scopes hash alike.
     */
    override fun hashCode(): Int = layoutParams.hashCode()

    override fun toString(): String = "LabelValueGroupHeaderScope(layoutParams=$layoutParams)"
}

/**
 * Строка `label : value` в header'е группы; по умолчанию `valueArrangement = End`.
 */
@Composable
public fun LabelValueGroupHeaderScope.LabelValue(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    value: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    labelStyle: TypographyStyle = TypographyStyle.Unspecified,
    valueStyle: TypographyStyle = TypographyStyle.Unspecified,
    labelColor: Color = LocalContentColor.current,
    valueColor: Color = LocalContentColor.current,
    labelWidth: Dp = Dp.Unspecified,
    labelArrangement: Arrangement.Horizontal = Arrangement.Start,
    valueArrangement: Arrangement.Horizontal = Arrangement.End,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    maxValueLines: Int = Int.MAX_VALUE,
) {
    // The receiver's params are read once, and every header padding, gap, icon size and style
    // below comes from them.
    val params = layoutParams
    // Top and bottom header padding wrap the row, and spacedBy puts the header gap between the
    // icon and the text row. Top alignment pins a short icon to the first text line instead of
    // centring it on wrapped text.
    Row(
        modifier = modifier.padding(
            top = params.layoutHeaderPaddingTop,
            bottom = params.layoutHeaderPaddingBottom,
        ),
        horizontalArrangement = Arrangement.spacedBy(params.layoutHeaderGap),
        verticalAlignment = Alignment.Top,
    ) {
        // The provided icon size covers the icon slot and also any rich icon inside the label,
        // hint or value lambdas.
        CompositionLocalProvider(LocalRichIconSize provides params.headerRichIconSize) {
            // With no icon, no Box is emitted, so spacedBy adds no leading gap and the text row
            // starts at the padding edge.
            if (icon != null) {
                Box(
                    modifier = Modifier.padding(top = params.layoutHeaderIconPaddingTop),
                    contentAlignment = Alignment.TopStart,
                ) { icon() }
            }
            // Внутри группы здесь рисуется «табличная» строка — внутренний helper.
            InternalTableLabelValue(
                // The hint follows the label; a given label width holds both.
                label = {
                    Row(
                        modifier = if (labelWidth.isSpecified) Modifier.width(labelWidth) else Modifier,
                        horizontalArrangement = labelArrangement,
                    ) {
                        // The hint is emitted after the label, so labelArrangement places both of
                        // them together.
                        label()
                        hint?.invoke()
                    }
                },
                value = value,
                labelTypography = labelStyle,
                valueTypography = valueStyle,
                labelColor = labelColor,
                valueColor = valueColor,
                labelArrangement = labelArrangement,
                valueArrangement = valueArrangement,
                // Without soft wrap each text keeps to one ellipsized line, as Compose lays out
                // such text under the ellipsis overflow used here.
                labelMaxLines = if (softWrap) maxLines else 1,
                valueMaxLines = if (softWrap) maxValueLines else 1,
                style = params.layoutHeaderStyle,
            )
        }
    }
}
