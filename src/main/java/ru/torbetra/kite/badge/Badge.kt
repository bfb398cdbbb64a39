package ru.torbetra.kite.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.LocalTextStyle

/**
 * A non-clickable badge with default neutral background [KiteTheme.colors.overlayNeutral].
 *
 * @param leftAddon Optional composable rendered before [content] inside the badge
 * @param rightAddon Optional composable rendered after [content] inside the badge
 * @param size See [BadgeSize]
 * @param shape See [BadgeDefaults.shape]
 * @param containerColor Background color of the badge
 * @param contentColor Color of the badge content
 * @param border Optional border of the badge
 * @param selected Whether the badge is shown as selected
 * @param content Badge content
 */
@Composable
public fun Badge(
    modifier: Modifier = Modifier,
    leftAddon: @Composable (() -> Unit)? = null,
    rightAddon: @Composable (() -> Unit)? = null,
    size: BadgeSize = LocalBadgeSize.current,
    shape: Shape = BadgeDefaults.shape.badgeShape(size),
    containerColor: Color = KiteTheme.colors.overlayNeutral,
    contentColor: Color = primaryContentColorFor(containerColor),
    border: BorderStroke? = null,
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {
    Panel(
        modifier = modifier.semantics { this.selected = selected },
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
        content = { BadgeContent(leftAddon, rightAddon, size, shape, content) },
    )
}

/**
 * A clickable badge with default neutral background [KiteTheme.colors.backgroundNeutral].
 *
 * @param leftAddon Optional composable rendered before [content] inside the badge
 * @param rightAddon Optional composable rendered after [content] inside the badge
 * @param size see [BadgeSize]
 * @param shape see [BadgeDefaults.shape]
 * @param containerColor Background color of the badge
 * @param contentColor Color of the badge content
 * @param border Optional border of the badge
 * @param selected Whether the badge is shown as selected
 * @param enabled Whether the badge reacts to clicks
 * @param interactionSource Optional source of interactions for the badge
 * @param content Badge content
 */
@Composable
public fun Badge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leftAddon: @Composable (() -> Unit)? = null,
    rightAddon: @Composable (() -> Unit)? = null,
    size: BadgeSize = LocalBadgeSize.current,
    shape: Shape = BadgeDefaults.shape.badgeShape(size),
    containerColor: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(containerColor),
    border: BorderStroke? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Panel(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
        selected = selected,
        interactionSource = interactionSource,
        content = { BadgeContent(leftAddon, rightAddon, size, shape, content) },
    )
}

@Composable
private fun BadgeContent(
    leftAddon: @Composable (() -> Unit)?,
    rightAddon: @Composable (() -> Unit)?,
    size: BadgeSize,
    shape: Shape,
    label: @Composable (() -> Unit)?,
) {
    val layoutParams = size.layoutParams
    // The policy is recreated only when the layout params change, not on every recomposition.
    val measurePolicy = remember(layoutParams) {
        badgeMeasurePolicy(layoutParams.layoutGap)
    }
    // `sizeIn` comes before `padding`, so the minimum size includes the horizontal padding.
    Layout(
        modifier = Modifier
            .sizeIn(
                minWidth = layoutParams.layoutMinSize,
                minHeight = layoutParams.layoutMinSize,
            )
            .padding(horizontal = layoutParams.badgeLayoutPaddingHorizontal(shape), vertical = 0.dp),
        content = {
            leftAddon?.let {
                Box(modifier = Modifier.layoutId(LeftAddonLayoutId)) {
                    // The icon size is provided only inside the addon's box, so the label does not
                    // see it.
                    CompositionLocalProvider(
                        LocalRichIconSize provides size.getBadgeRichIconSize(),
                        content = it,
                    )
                }
            }

            label?.let {
                // The label gets its own horizontal padding and a bottom padding, inside the gaps
                // that separate it from the addons.
                Box(
                    modifier = Modifier
                        .layoutId(LabelLayoutId)
                        .padding(
                            start = layoutParams.labelPaddingHorizontal,
                            end = layoutParams.labelPaddingHorizontal,
                            bottom = layoutParams.labelPaddingBottom,
                        ),
                    content = {
                        CompositionLocalProvider(
                            LocalTextStyle provides size.getLabelTextStyle(),
                            content = it,
                        )
                    },
                )
            }

            rightAddon?.let {
                Box(modifier = Modifier.layoutId(RightAddonLayoutId)) {
                    CompositionLocalProvider(
                        LocalRichIconSize provides size.getBadgeRichIconSize(),
                        content = it,
                    )
                }
            }
        },
        measurePolicy = measurePolicy,
    )
}

/**
 * Shapes of type [HorizontalSideShape] use [layoutPaddingHorizontalCurvy],
 * all other shapes use [layoutPaddingHorizontalDefault].
 */
private fun BadgeLayoutParams.badgeLayoutPaddingHorizontal(shape: Shape): Dp =
    when (shape) {
        is HorizontalSideShape -> layoutPaddingHorizontalCurvy
        else -> layoutPaddingHorizontalDefault
    }

/**
 * Custom layout that displays [leftAddon] to the left, [label] in the center and [rightAddon]
 * to the right. Showing only [leftAddon] or only [rightAddon] does not add [gap] to the final
 * width; [gap] is discarded.
 *
 * @param gap Horizontal gap between [leftAddon] and [label] and between the [label] and
 *   [rightAddon]
 */
private fun badgeMeasurePolicy(gap: Dp): MeasurePolicy =
    object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints,
        ): MeasureResult {
            val gapPx = gap.roundToPx()
            // One gap sits between each pair of neighbouring children, so three children give two
            // gaps and a single child gives none. With an empty list the result is coerced to 0
            // rather than -1. For example, a 4.dp gap at density 2 is 8px, and three children give
            // 16px in total.
            val numGaps = (measurables.size - 1).coerceAtLeast(0)
            val gapTotalPx = gapPx * numGaps
            // Children start from a zero minimum so the badge's `sizeIn` minimum does not stretch
            // an addon or the label.
            val childConstraints = constraints.copy(
                minWidth = 0,
                minHeight = 0,
            )

            // The addons are measured before the label so that their widths are known when the
            // label's constraints are built.
            val leftPlaceable = measurables
                .firstOrNull { it.layoutId == LeftAddonLayoutId }
                ?.measure(childConstraints)
            val leftWidth = leftPlaceable?.width ?: 0
            val leftHeight = leftPlaceable?.height ?: 0

            val rightPlaceable = measurables
                .firstOrNull { it.layoutId == RightAddonLayoutId }
                ?.measure(childConstraints)
            val rightWidth = rightPlaceable?.width ?: 0
            val rightHeight = rightPlaceable?.height ?: 0

            // The label may only use the width left after both addons and all gaps. For example, a
            // 200px max with two 24px addons and 16px of gaps gives the label 136px. Compose's
            // `Constraints.offset` keeps the result from going below zero when the addons already
            // fill the space.
            val labelConstraints = childConstraints.offset(
                horizontal = -(leftWidth + rightWidth + gapTotalPx),
            )
            val labelPlaceable = measurables
                .firstOrNull { it.layoutId == LabelLayoutId }
                ?.measure(labelConstraints)
            val labelWidth = labelPlaceable?.width ?: 0
            val labelHeight = labelPlaceable?.height ?: 0

            val totalWidth = leftWidth + labelWidth + rightWidth + gapTotalPx
            // `constraints.minHeight` keeps the badge at least `layoutMinSize` tall even when
            // every child is shorter. The width is only the sum of children and gaps.
            val height = maxOf(leftHeight, labelHeight, rightHeight, constraints.minHeight)

            return layout(width = totalWidth, height = height) {
                // Gap after the left addon and gap after the label, each only when that child is shown
                var leftGap = 0
                var labelGap = 0
                // `leftGap` is set only when the left addon is placed. Without a left addon, the
                // label starts at x = 0 instead of being shifted by a gap.
                leftPlaceable?.let {
                    // Each child is centred vertically within the badge height, which is the
                    // tallest child or the minimum height.
                    it.place(x = 0, y = Alignment.CenterVertically.align(it.height, height))
                    leftGap = gapPx
                }

                labelPlaceable?.let {
                    it.place(
                        x = leftWidth + leftGap,
                        y = Alignment.CenterVertically.align(it.height, height),
                    )
                    // `labelGap` is set only when a label is placed. With only two addons, the
                    // right one follows the left one after a single gap, which matches
                    // `gapTotalPx`.
                    labelGap = gapPx
                }

                // The right addon's x is the running sum of the earlier widths and gaps, so it
                // ends exactly at `totalWidth`.
                rightPlaceable?.place(
                    x = leftWidth + leftGap + labelWidth + labelGap,
                    y = Alignment.CenterVertically.align(rightPlaceable.height, height),
                )
            }
        }
    }

/**
 * These ids link the boxes built in `BadgeContent` to the lookups in `badgeMeasurePolicy`. A child
 * whose id matches none of them is never measured or placed.
 */
private const val LabelLayoutId = "label"
private const val LeftAddonLayoutId = "leftAddon"
private const val RightAddonLayoutId = "rightAddon"

/**
 * Default size for [Badge]. Use CompositionLocalProvider to override locally.
 */
public val LocalBadgeSize: ProvidableCompositionLocal<BadgeSize> = staticCompositionLocalOf { BadgeSize(200) }
