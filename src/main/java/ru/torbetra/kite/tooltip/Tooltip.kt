/*
 * Draws a Compose tooltip as a Panel with a squircle shape, whose modifier also paints a small tip
 * toward an anchor; the file also provides a title and secondary-label variant and a dismiss
 * button. Both Tooltip overloads run in a TooltipScope, which supplies the tooltip's window
 * position and the anchor's window bounds, and the title overload delegates to the custom-content
 * one. At draw time drawTip reads those two values. calculateTipRotation picks the tooltip edge
 * that carries the tip, calculateTipPosition clamps the tip along that edge inside the paddings,
 * and the parsed vector path is scaled, rotated and moved onto that spot. Tooltip also writes its
 * size's anchor spacing back into the scope from a SideEffect.
 */
package ru.torbetra.kite.tooltip

import android.graphics.Path
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.minus
import androidx.core.graphics.PathParser
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ru.torbetra.kite.R
import ru.torbetra.kite.button.CloseButton
import ru.torbetra.kite.button.CloseButtonSize
import ru.torbetra.kite.button.LocalCloseButtonSize
import ru.torbetra.kite.button.closeButtonLayout
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.runtime.OffsetState
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Vector path for the tip in a 24 by 9 coordinate box given by TIP_PATH_WIDTH and TIP_PATH_HEIGHT;
 * drawTip scales that box to the tip size of the chosen TooltipSize.
 */
private const val TIP_PATH_DATA =
    "M24 0H0c2.39 0 4.67 1.09 6.284 3.005l4.61 5.466a1.42 1.42 0 0 0 2.212 0l4.61-5.466C19.331" +
            " 1.09 21.61 0 24 0Z"
private const val TIP_PATH_WIDTH = 24f
private const val TIP_PATH_HEIGHT = 9f
private val _tipPath: Path? = null

/**
 * Rotation in degrees applied to the tip path, named by the tooltip edge that carries the tip: at
 * 0 calculateTipPosition puts the tip half its height past the bottom edge, and at 180 past the
 * top edge; drawTip counts TOP and LEFT as the start edges.
 */
const val TIP_ROTATION_LEFT = 90f
const val TIP_ROTATION_TOP = 180f
const val TIP_ROTATION_RIGHT = -90f
const val TIP_ROTATION_BOTTOM = 0f

/**
 * Dismiss action for [Tooltip], uses [LocalCloseButtonSize] for button size.
 *
 * @param onClick called when this button is clicked
 * @param modifier [Modifier] to be applied to the button
 * @param color [Color] of the button
 * @param enabled controls the enabled state of the button. When `false`, this button will not be
 *   clickable and will appear disabled to accessibility services
 * @param interactionSource [MutableInteractionSource] representing the stream of [Interaction]s for
 *   this button. You can create and pass in your own `remember`ed instance to observe [Interaction]s
 *   and customize the appearance / behavior of this button in different [Interaction]s.
 */
@Composable
fun TooltipDefaults.DismissAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = dismissActionColor,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // The content description comes from string resources, so it is localized with the app.
    val description = stringResource(R.string.tooltip_dismiss)
    // Inside the title overload of Tooltip this resolves to the size from
    // TooltipSize.closeButtonSize, so the button matches the tooltip; elsewhere it is whatever
    // LocalCloseButtonSize supplies.
    val matchSize = LocalCloseButtonSize.current
    CloseButton(
        onClick = onClick,
        contentDescription = description,
        modifier = modifier.closeButtonLayout(),
        iconColor = color,
        size = matchSize,
        enabled = enabled,
        interactionSource = interactionSource,
    )
}

/**
 * [Tooltip] with custom content.
 *
 * @param modifier [Modifier] to be applied to the tooltip's panel
 * @param containerColor the container color of the tooltip's [Panel]
 * @param contentColor the preferred content color provided by this tooltip to its children
 * @param size tooltip size, configures corner radius, paddings, tip size and minimum size
 * @param alignment alignment of the tip relative to the anchor
 * @param contentPadding [PaddingValues] to be applied to the [content], see
 *   [TooltipDefaults.contentPadding]
 * @param content body of the Tooltip
 */
@Composable
fun TooltipScope.Tooltip(
    modifier: Modifier = Modifier,
    containerColor: Color = TooltipDefaults.color,
    contentColor: Color = TooltipDefaults.contentColor,
    size: TooltipSize = TooltipSize(500),
    alignment: Alignment = Alignment.Center,
    contentPadding: PaddingValues? = TooltipDefaults.contentPadding(size.layoutParams),
    content: @Composable () -> Unit,
) {
    // These params drive every derived size here: shape radius, tip size and paddings, minimum
    // size and anchor spacing.
    val params = size.layoutParams
    // The shape is rebuilt only when params change.
    val tooltipShape = remember(params) { shape(params) }

    // drawTip comes ahead of the minimum size and the caller's modifier, so the size it sees while
    // drawing includes both.
    val tooltipModifier = Modifier
        .drawTip(
            tipDpSize = params.tipSize,
            tipAlignment = alignment,
            verticalPaddingDp = params.tipPaddingVertical,
            horizontalPaddingDp = params.tipPaddingHorizontal,
            containerColor = containerColor,
            tooltipInWindowPosition = tooltipPosition,
            anchorInWindowBounds = anchorBounds,
        )
        .sizeIn(minWidth = params.minWidth, minHeight = params.minHeight)
        .then(modifier)

    Panel(
        modifier = tooltipModifier,
        shape = tooltipShape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // A null contentPadding leaves the content unpadded; the title overload relies on this to
        // pad only its label list.
        val boxModifier = contentPadding?.let { Modifier.padding(it) } ?: Modifier
        // propagateMinConstraints passes the Box's minimum constraints on to the content, so the
        // content is measured at least that large instead of shrinking below it.
        Box(
            modifier = boxModifier,
            propagateMinConstraints = true,
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
    // The lambda is remembered per params and scope, so SideEffect gets a stable instance; after
    // each successful composition it stores the size's anchorSpacing in the scope.
    val rememberParams = remember(params, this) {
        {
            this@Tooltip.anchorSpacing.dpValue = params.anchorSpacing
        }
    }
    SideEffect(effect = rememberParams)
}

/**
 * Possible content for the Tooltip.
 *
 * @param title title content
 * @param modifier [Modifier] to be applied to the tooltip's panel
 * @param secondaryLabel secondary label's content, secondary label has less emphasis than [title]. See
 *   [LabelValueListScope.SecondaryLabelValue]
 * @param action slot for the dismiss action [TooltipDefaults.DismissAction] or an additional action by
 *   itself
 * @param containerColor the container color of the tooltip's [Panel]
 * @param colors colors of the [LabelValueList]
 * @param size tooltip size, configures corner radius, paddings, tip size, minimum size and the size of
 *   [TooltipDefaults.DismissAction]
 * @param alignment alignment of the tip relative to the anchor
 * @param contentPadding [PaddingValues] to be applied to the [LabelValueList], see
 *   [TooltipDefaults.contentPadding]
 */
@Composable
fun TooltipScope.Tooltip(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    secondaryLabel: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    containerColor: Color = TooltipDefaults.color,
    colors: LabelValueListColors = TooltipDefaults.listColors,
    size: TooltipSize = TooltipSize(500),
    alignment: Alignment = Alignment.Center,
    contentPadding: PaddingValues? = TooltipDefaults.contentPadding(size.layoutParams),
) {
    // Delegates with a null contentPadding and an unspecified contentColor, then applies
    // contentPadding only to the label list below, so the action slot sits outside that padding.
    Tooltip(
        modifier = modifier,
        containerColor = containerColor,
        contentColor = Color.Unspecified,
        size = size,
        alignment = alignment,
        contentPadding = null,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A weight with fill false lets the list shrink to its text without pushing the action
            // out of the row; the list is centred vertically while the action stays top-aligned.
            LabelValueList(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f, fill = false)
                    .then(
                        contentPadding?.let { Modifier.padding(it) } ?: Modifier,
                    ),
                size = LabelValueListSize.Small,
                contrast = LabelValueListContrast(0),
                colors = colors,
            ) {
                PrimaryLabelValue(label = title)
                if (secondaryLabel != null) {
                    SecondaryLabelValue(label = secondaryLabel)
                }
            }
            if (action != null) {
                // Provides the close button size matching this tooltip size, which DismissAction
                // reads from LocalCloseButtonSize.
                CompositionLocalProvider(
                    LocalCloseButtonSize provides size.closeButtonSize,
                    content = action,
                )
            }
        }
    }
}

/**
 * Returns the tip's centre in tooltip-local pixels. isTipVertically puts the tip on the top or
 * bottom edge, sliding along x; otherwise it sits on a side edge and slides along y. isTipToStart
 * picks top or left. The sliding coordinate follows biasPoint, clamped so the tip keeps the
 * padding plus half its width from both corners. Example: a 200x80 tooltip, a 24x9 tip, horizontal
 * padding 16, bias x 5 and the bottom edge give a range of 28..172, so x becomes 28 and y is 80 +
 * 4.5, giving (28, 84.5).
 */
internal fun calculateTipPosition(
    tooltipSize: Size,
    tipSize: Size,
    biasPoint: Offset,
    verticalPadding: Float,
    horizontalPadding: Float,
    isTipVertically: Boolean,
    isTipToStart: Boolean,
): Offset {
    var maxX = tooltipSize.width
    var maxY = tooltipSize.height
    // Half sizes, because the tip is placed by its centre.
    val tipWidth = tipSize.width / 2f
    var tipHeight = tipSize.height / 2f

    var minX = 0f
    var minY = 0f

    var x = 0f
    var y = 0f

    if (isTipVertically) {
        minX = horizontalPadding + tipWidth
        maxX = maxX - horizontalPadding - tipWidth
        // If the tooltip is too narrow for the tip plus both paddings, the tip is pinned to the
        // centre instead of using an inverted range.
        if (minX > maxX) {
            minX = tooltipSize.center.x
            maxX = minX
        }
        if (biasPoint.x < minX) {
            x = minX
        } else if (biasPoint.x > maxX) {
            x = maxX
        } else {
            x = biasPoint.x
        }
        if (isTipToStart) {
            y = 0f
            // On the top edge the centre moves up by half the tip height, so the offset is negated
            // before the return adds it.
            tipHeight = -tipHeight
        } else {
            y = maxY
        }
    } else {
        // On a side edge the tip is turned a quarter turn, so its width runs along y and the
        // vertical padding applies.
        minY = verticalPadding + tipWidth
        maxY = maxY - verticalPadding - tipWidth
        if (minY > maxY) {
            minY = tooltipSize.center.y
            maxY = minY
        }
        if (biasPoint.y < minY) {
            y = minY
        } else if (biasPoint.y > maxY) {
            y = maxY
        } else {
            y = biasPoint.y
        }
        if (isTipToStart) {
            x = 0f
            tipHeight = -tipHeight
        } else {
            x = maxX
        }
    }
    // The tip sticks out of the edge it is attached to by half of its height
    return if (isTipVertically) Offset(x = x, y = y + tipHeight) else Offset(x = x + tipHeight, y = y)
}

/**
 * Chooses the tooltip edge for the tip, as one of the TIP_ROTATION values, from the tooltip's
 * window rectangle and the anchor's window bounds.
 */
internal fun calculateTipRotation(
    tooltipPos: Offset,
    tooltipSize: Size,
    anchorBounds: IntRect,
): Float {
    val tooltipWidth = tooltipSize.width
    val tooltipHeight = tooltipSize.height
    val tooltipLeft = tooltipPos.x
    val tooltipTop = tooltipPos.y
    val tooltipRight = tooltipLeft + tooltipWidth
    val tooltipBottom = tooltipTop + tooltipHeight

    val anchorLeft = anchorBounds.left.toFloat()
    val anchorTop = anchorBounds.top.toFloat()
    val anchorRight = anchorBounds.right.toFloat()
    val anchorBottom = anchorBounds.bottom.toFloat()

    // Intersection of the two rectangles; a negative width or height is the gap between them on
    // that axis.
    val overlapLeft = max(tooltipLeft, anchorLeft)
    val overlapTop = max(tooltipTop, anchorTop)
    val overlapRight = min(tooltipRight, anchorRight)
    val overlapBottom = min(tooltipBottom, anchorBottom)

    val overlapHeight = overlapBottom - overlapTop
    val overlapWidth = overlapRight - overlapLeft

    // The rectangles share a range on at least one axis, so the tooltip is beside, above, below or
    // over the anchor.
    if (overlapHeight > 0f || overlapWidth > 0f) {
        val ratioWidth = overlapWidth / tooltipWidth
        val ratioHeight = overlapHeight / tooltipHeight
        // Both ratios are 1 when the anchor's range covers the tooltip on both axes; the axis with
        // the larger centre distance then decides the edge.
        if (ratioHeight == 1f && ratioWidth == 1f) {
            val tooltipCenterX = tooltipLeft + tooltipWidth / 2f
            val tooltipCenterY = tooltipTop + tooltipHeight / 2f
            val anchorCenterX = anchorBounds.center.x.toFloat()
            val anchorCenterY = anchorBounds.center.y.toFloat()
            return if (abs(tooltipCenterX - anchorCenterX) > abs(tooltipCenterY - anchorCenterY)) {
                if (tooltipCenterX > anchorCenterX) TIP_ROTATION_LEFT else TIP_ROTATION_RIGHT
            } else {
                if (tooltipCenterY > anchorCenterY) TIP_ROTATION_TOP else TIP_ROTATION_BOTTOM
            }
        } else if (ratioHeight > ratioWidth) {
            return if (tooltipLeft < overlapLeft) {
                TIP_ROTATION_RIGHT
            } else {
                TIP_ROTATION_LEFT
            }
        } else {
            // Stacked case. Example: a tooltip at (0,100) sized 200x50 and an anchor at
            // (50,40)-(150,90) give a width ratio of 0.5 and a height ratio of -0.2; the tooltip
            // top is not above the overlap top of 100, so the result is TOP.
            return if (tooltipTop < overlapTop) {
                TIP_ROTATION_BOTTOM
            } else {
                TIP_ROTATION_TOP
            }
        }
    } else {
        // With no shared range on either axis, the anchor lies diagonally; each quadrant pairs the
        // anchor corner nearest the tooltip with the tooltip corner nearest the anchor and with
        // two candidate edges.
        val tooltipStartPoint: Offset
        val tooltipEndPoint: Offset
        val nonOverlapRotationClockwise: Float
        val nonOverlapRotationCounterwise: Float
        if (anchorTop < tooltipTop) {
            if (anchorLeft < tooltipLeft) {
                tooltipStartPoint = Offset(anchorRight, anchorBottom)
                tooltipEndPoint = tooltipPos
                nonOverlapRotationClockwise = TIP_ROTATION_TOP
                nonOverlapRotationCounterwise = TIP_ROTATION_LEFT
            } else {
                tooltipStartPoint = Offset(anchorLeft, anchorBottom)
                tooltipEndPoint = Offset(tooltipRight, tooltipTop)
                nonOverlapRotationClockwise = TIP_ROTATION_RIGHT
                nonOverlapRotationCounterwise = TIP_ROTATION_TOP
            }
        } else {
            if (anchorLeft < tooltipLeft) {
                tooltipStartPoint = Offset(anchorRight, anchorTop)
                tooltipEndPoint = Offset(tooltipLeft, tooltipBottom)
                nonOverlapRotationClockwise = TIP_ROTATION_LEFT
                nonOverlapRotationCounterwise = TIP_ROTATION_BOTTOM
            } else {
                tooltipStartPoint = Offset(anchorLeft, anchorTop)
                tooltipEndPoint = Offset(tooltipRight, tooltipBottom)
                nonOverlapRotationClockwise = TIP_ROTATION_BOTTOM
                nonOverlapRotationCounterwise = TIP_ROTATION_RIGHT
            }
        }

        val tooltipCenterOrigin: Offset =
            Offset(tooltipLeft + tooltipWidth / 2f, tooltipTop + tooltipHeight / 2f)
        val lineAB: Offset = tooltipStartPoint - tooltipCenterOrigin
        val lineAC: Offset = tooltipEndPoint - tooltipCenterOrigin
        // The sign tells which side of the line from the tooltip centre through its near corner
        // the anchor corner lies on, and zero picks the clockwise value. Example: centre
        // (100,100), near corner (50,75) and anchor corner (40,0) give AB (-60,-100), AC (-50,-25)
        // and a product of -3500, so TOP; an anchor corner of (0,70) gives 1000, so LEFT.
        val areaAbc = lineAB.skewProduct(lineAC)
        return if (areaAbc > 0) nonOverlapRotationCounterwise else nonOverlapRotationClockwise
    }

}

@Suppress("NOTHING_TO_INLINE")
private inline fun Offset.skewProduct(other: Offset): Float {
    return x * other.y - other.x * y
}

/**
 * Only TooltipSize(500) maps to CloseButtonSize(500); every other size gets CloseButtonSize(400).
 */
private val TooltipSize.closeButtonSize: CloseButtonSize
    get() = if (this == TooltipSize(500)) CloseButtonSize(500) else CloseButtonSize(400)

/**
 * Returns _tipPath when set, otherwise a freshly parsed path; drawTip, the only caller here,
 * copies the result into its own Path.
 */
private fun getTipPath(): Path {
    return _tipPath ?: PathParser.createPathFromPathData(TIP_PATH_DATA)
}

/**
 * Draws the panel content and then the tip. The cache block runs again when the draw size or a
 * state it reads changes; it copies the tip path and converts dp values to pixels, while the draw
 * block reads both position states on each draw.
 */
private fun Modifier.drawTip(
    tipDpSize: DpSize,
    tipAlignment: Alignment,
    verticalPaddingDp: Dp,
    horizontalPaddingDp: Dp,
    containerColor: Color,
    tooltipInWindowPosition: OffsetState,
    anchorInWindowBounds: State<IntRect?>,
): Modifier = drawWithCache {
    val tipSize = tipDpSize.toSize()
    val tooltipTipPath: Path = Path()
    // Copies the parsed path into a Path owned by this cache entry.
    tooltipTipPath.addPath(getTipPath())

    val tooltipTipComposePath = tooltipTipPath.asComposePath()
    val verticalPadding = verticalPaddingDp.toPx()
    val horizontalPadding = horizontalPaddingDp.toPx()
    onDrawWithContent {
        val tooltipPos = tooltipInWindowPosition.offsetValue
        val boundsInWindow = anchorInWindowBounds.value
        // Until both the tooltip position and the anchor bounds are known, neither the content nor
        // the tip is drawn.
        if (tooltipPos.isSpecified && boundsInWindow != null) {
            drawContent()
            val tipRotation = calculateTipRotation(
                tooltipPos = tooltipPos,
                tooltipSize = size,
                anchorBounds = boundsInWindow,
            )
            val isTipVertically = tipRotation == TIP_ROTATION_BOTTOM || tipRotation == TIP_ROTATION_TOP
            val isTipToStart = tipRotation == TIP_ROTATION_TOP || tipRotation == TIP_ROTATION_LEFT
            // Point inside the anchor picked by tipAlignment; for example, Center on a 100x40
            // anchor gives (50, 20).
            val alignmentPos: IntOffset =
                tipAlignment.align(IntSize.Zero, boundsInWindow.size, layoutDirection)
            // Measured from the tooltip's top-left: an anchor top-left of (50,40), a tooltip at
            // (0,100) and the centre point above give (100, -40), which calculateTipPosition then
            // clamps along the chosen edge.
            val tipPosInWindow: Offset =
                Offset(x = alignmentPos.x.toFloat(), y = alignmentPos.y.toFloat()) +
                        (boundsInWindow.topLeft - tooltipPos)
            val tipPosInTooltip = calculateTipPosition(
                tooltipSize = this.size,
                tipSize = tipSize,
                biasPoint = tipPosInWindow,
                verticalPadding = verticalPadding,
                horizontalPadding = horizontalPadding,
                isTipVertically = isTipVertically,
                isTipToStart = isTipToStart,
            )

            // Centre of the 24x9 path box; scaling and rotation happen around it, and the
            // translate puts it at tipPosInTooltip.
            val pivotPoint = Offset(
                x = TIP_PATH_WIDTH / 2,
                y = TIP_PATH_HEIGHT / 2,
            )
            val scaleX: Float = tipSize.width / TIP_PATH_WIDTH
            val scaleY: Float = tipSize.height / TIP_PATH_HEIGHT
            val saveSize = drawContext.size
            with(drawContext) {
                canvas.save()
                try {
                    // The transforms act on the path in reverse order: it is scaled to tipSize and
                    // rotated about its centre, then moved into place.
                    with(transform) {
                        translate(left = tipPosInTooltip.x - pivotPoint.x, top = tipPosInTooltip.y - pivotPoint.y)
                        rotate(degrees = tipRotation, pivot = pivotPoint)
                        scale(scaleX = scaleX, scaleY = scaleY, pivot = pivotPoint)
                        this@onDrawWithContent.drawPath(
                            path = tooltipTipComposePath,
                            color = containerColor,
                        )
                    }
                } finally {
                    // Restores the matrix and the draw size even if drawing throws, so later
                    // drawing in this node is not left transformed.
                    canvas.restore()
                    size = saveSize
                }
            }
        }
    }
}

/**
 * The corner radius comes from the size's layout params; Tooltip remembers the result per params.
 */
private fun shape(params: TooltipLayoutParams): SquircledCornerShape {
    return SquircledCornerShape(params.radius)
}
