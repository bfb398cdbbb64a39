/*
 * Draws a selectable chip. BasicChip picks the corner shape and the background color, then wraps
 * the content in a Panel that carries the checkbox role. ChipContent lays out an optional leading
 * icon, the label and an optional trailing icon in one row. While the chip is enabled, colors
 * follow a Boolean transition on selected; when it is disabled, they come from the disabled color
 * set. Each child is tagged with a layout id so that ChipMeasurePolicy can find it, measure both
 * icons first, give the label the width that is left and place all three side by side, centered
 * vertically.
 */
package ru.torbetra.kite.chip

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import ru.torbetra.kite.cell.LabelValueListControl
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.token.ChipRowTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * ChipMeasurePolicy finds children by these ids, so any child without one of them is never
 * measured or placed.
 */
private const val LabelLayoutId = "label"
private const val LeadingIconLayoutId = "leadingIcon"
private const val TrailingIconLayoutId = "trailingIcon"

/**
 * These give the generic token names the roles they play here: the label's side gap, the gap
 * around each icon and the label's bottom offset used when centering.
 */
private val ChipRowTokens.labelHorizontalPadding
    get() = layoutChipCommonListMidPaddingHorizontal

private val ChipRowTokens.iconHorizontalPadding
    get() = layoutChipCommonAddonPaddingHorizontal

private val ChipRowTokens.labelBottomPadding
    get() = layoutChipCommonListPaddingBottom

/**
 * Контейнер чипа.
 *
 * Компонент принимает уже построенный [label] и две опциональные иконки.
 */
@Composable
fun BasicChip(
    selected: Boolean,
    onClick: () -> Unit,
    colors: ChipColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    chipSize: ChipSize = LocalChipSize.current,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: @Composable LabelValueListControlScope.() -> Unit,
) {
    // A radius of at least half the height already makes a full pill, so CircleShape is used; for
    // example, height 32.dp with radius 16.dp gives a circle, while radius 8.dp gives a squircle
    // remembered per radius.
    val chipLayout = chipSize.layoutParams
    val cornerShape = if (chipLayout.borderRadius >= chipLayout.height / 2) CircleShape
    else remember(chipLayout.borderRadius) {
        SquircledCornerShape(chipLayout.borderRadius)
    }

    // No transition exists while the chip is disabled, so every color falls back to its Disabled
    // value instead of animating between the selected and unselected colors.
    val transition = if (enabled) updateTransition(selected, "Chip") else null
    val backgroundColor = transition?.backgroundColor(colors)?.value ?: colors.backgroundDisabled

    // Accessibility services announce the chip with the checkbox role.
    val finalModifier = modifier.semantics { role = Role.Checkbox }

    Panel(
        selected = selected,
        onClick = onClick,
        modifier = finalModifier,
        enabled = enabled,
        shape = cornerShape,
        color = backgroundColor,
        border = border,
        interactionSource = interactionSource,
    ) {
        ChipContent(
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            chipLayout = chipLayout,
            transition = transition,
            colors = colors,
        )
    }
}

@Composable
private fun ChipContent(
    label: @Composable LabelValueListControlScope.() -> Unit,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    chipLayout: ChipLayoutParams,
    transition: Transition<Boolean>?,
    colors: ChipColors,
) {
    // These follow the same fallback rule as the background: animated values when a transition is
    // given, disabled colors when it is null, with the disabled label colors remembered per colors
    // object.
    val iconColor = transition?.leadingIconColor(colors)?.value ?: colors.leadingIconDisabled
    val labelColors = transition?.labelColors(colors) ?: remember(colors) { colors.disabledLabelColors }
    val trailingIconColor = transition?.trailingIconColor(colors)?.value ?: colors.trailingIconDisabled

    val tokens = LocalComponentTokenProvider.current.chipRowTokens
    // The policy is rebuilt only when the label bottom padding token changes.
    val measurePolicy = remember(tokens.labelBottomPadding) { ChipMeasurePolicy(tokens.labelBottomPadding) }

    // The minimum size is applied before the horizontal padding, so the padding counts toward the
    // minimum, and the measure policy receives chipLayout.height as its minimum height.
    Layout(
        content = {
            if (leadingIcon != null) {
                // Only the start side, which faces the chip edge, adds leadingIconPaddingStart on
                // top of the shared icon gap.
                val modifier = if (label != null || trailingIcon != null) {
                    // Отступы нужны, только если рядом есть другой элемент.
                    Modifier
                        .layoutId(LeadingIconLayoutId)
                        .padding(
                            start = chipLayout.leadingIconPaddingStart + tokens.iconHorizontalPadding,
                            end = tokens.iconHorizontalPadding,
                        )
                } else {
                    Modifier.layoutId(LeadingIconLayoutId)
                }
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Icons read their tint and rich icon size from these locals rather than from
                    // parameters.
                    CompositionLocalProvider(
                        LocalContentColor provides iconColor,
                        LocalRichIconSize provides chipLayout.richIconSize,
                    ) {
                        leadingIcon()
                    }
                }
            }

            if (label != null) {
                val labelModifier = Modifier
                    .layoutId(LabelLayoutId)
                    .padding(
                        // горизонтальный отступ только с той стороны, где нет иконки
                        start = if (leadingIcon == null) tokens.labelHorizontalPadding else 0.dp,
                        end = if (trailingIcon == null) tokens.labelHorizontalPadding else 0.dp,
                    )
                // The label is centered only when it stands alone; next to an icon it starts at
                // its own leading edge.
                LabelValueListControl(
                    modifier = labelModifier,
                    size = LabelValueListSize.Small,
                    contrast = chipLayout.labelContrast,
                    colors = labelColors,
                    horizontalAlignment = if (leadingIcon == null && trailingIcon == null) {
                        Alignment.CenterHorizontally
                    } else {
                        Alignment.Start
                    },
                    content = label
                )
            }

            // trailing icon
            if (trailingIcon != null) {
                // This mirrors the leading icon: the extra trailingIconPaddingEnd goes only on the
                // end side, which faces the chip edge.
                val modifier = if (label != null || leadingIcon != null) {
                    // Отступы нужны, только если рядом есть другой элемент.
                    Modifier
                        .layoutId(TrailingIconLayoutId)
                        .padding(
                            start = tokens.iconHorizontalPadding,
                            end = chipLayout.trailingIconPaddingEnd + tokens.iconHorizontalPadding,
                        )
                } else {
                    Modifier.layoutId(TrailingIconLayoutId)
                }
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    CompositionLocalProvider(
                        LocalContentColor provides trailingIconColor,
                        LocalRichIconSize provides chipLayout.richIconSize,
                    ) {
                        trailingIcon()
                    }
                }
            }
        },
        modifier = Modifier
            .defaultMinSize(chipLayout.minWidth, chipLayout.height)
            .padding(horizontal = chipLayout.paddingHorizontal),
        measurePolicy = measurePolicy,
    )
}

/**
 * Clearing the minimums lets each icon and the label take its natural size instead of being
 * stretched to the chip's minimum.
 */
private fun ChipMeasurePolicy(labelBottomPadding: Dp): MeasurePolicy = MeasurePolicy { measurabales, constraints ->
    val noMinConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val leading = measurabales.find { it.layoutId == LeadingIconLayoutId }?.measure(noMinConstraints)
    val leadingW = leading?.width ?: 0
    val leadingH = leading?.height ?: 0

    val trailing = measurabales.find { it.layoutId == TrailingIconLayoutId }?.measure(noMinConstraints)
    val trailingW = trailing?.width ?: 0
    val trailingH = trailing?.height ?: 0

    // Icons are measured first so the label gets only the maximum width they leave; for example, a
    // max of 200 px with icons of 24 and 20 px leaves 156 px.
    val label = measurabales.find { it.layoutId == LabelLayoutId }
        ?.measure(noMinConstraints.offset(horizontal = -(leadingW+trailingW)))
    val labelW = label?.width ?: 0
    val labelH = label?.height ?: 0

    // Width is the plain sum of the parts, so the gaps come only from the paddings set in
    // ChipContent; height is never below constraints.minHeight.
    val width = leadingW + labelW + trailingW
    val height = maxOf(leadingH, labelH, trailingH, constraints.minHeight)

    layout(width, height) {
        // Each part is centered vertically in the row and placed left to right by running width;
        // placeRelative mirrors the positions in right-to-left layouts.
        leading?.placeRelative(0, Alignment.CenterVertically.align(leadingH, height))
        label?.let { placeable ->
            val labelHeight = placeable.height + labelBottomPadding.roundToPx()
            placeable.placeRelative(leadingW, Alignment.CenterVertically.align(labelHeight, height))
        }
        trailing?.placeRelative(leadingW + labelW, Alignment.CenterVertically.align(trailingH, height))

    }
}
