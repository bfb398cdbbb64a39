/*
 * Draws an icon badge: a shaped, colored Panel that stacks an optional overlay under either an
 * icon slot or a one-line text label, all centered. Both overloads read every dimension from
 * size.layoutParams, and both share the richIcon modifier. That modifier pins the outer size and
 * merges the badge into one accessibility image node. When no size is passed, it comes from
 * LocalRichIconSize, or RichIconSize(500) if no ancestor provides one.
 */
package ru.torbetra.kite.icon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.TypographyStyle

/**
 * Компонент ricon-иконки.
 */
@Composable
@Suppress("LongMethod")
fun RichIcon(
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlay: @Composable (() -> Unit)? = null,
    size: RichIconSize = LocalRichIconSize.current ?: RichIconSize(500),
    shape: Shape = RichIconDefaults.shape(size),
    backgroundColor: Color = KiteTheme.colors.overlayNeutral,
    contentColor: Color = KiteTheme.colors.contentNeutralPrimary,
    border: BorderStroke? = null,
) {
    // One size value drives both the outer background side and the inner icon or label metrics.
    val layoutParams = size.layoutParams

    Panel(
        modifier = modifier
            .richIcon(layoutParams = layoutParams),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            // The overlay is emitted first, so it sits beneath the icon in the stack.
            // propagateMinConstraints stretches it to the panel's size.
            overlay?.invoke()
            Box(
                modifier = Modifier.requiredSize(size = layoutParams.iconSideSize),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                icon()
            }
        }
    }
}

/**
 * Компонент ricon-иконки с текстом внутри.
 */
@Composable
@Suppress("LongMethod")
fun RichIcon(
    label: RichIconLabelSlot,
    modifier: Modifier = Modifier,
    overlay: @Composable (() -> Unit)? = null,
    size: RichIconSize = LocalRichIconSize.current ?: RichIconSize(500),
    shape: Shape = RichIconDefaults.shape(size),
    backgroundColor: Color = KiteTheme.colors.overlayNeutral,
    contentColor: Color = KiteTheme.colors.contentNeutralPrimary,
    border: BorderStroke? = null,
) {
    val layoutParams = size.layoutParams
    Panel(
        modifier = modifier
            .richIcon(layoutParams = layoutParams),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            overlay?.invoke()
            Box(
                modifier = Modifier
                    .padding(bottom = with(LocalDensity.current) { layoutParams.labelCompensation.toDp() }),
                contentAlignment = Alignment.Center,
            ) {
                // These locals only affect label content that reads them, which then gets the
                // size-specific style, a single line and Accent typography.
                CompositionLocalProvider(
                    LocalTextStyle provides layoutParams.labelStyle,
                    LocalTextMaxLines provides 1,
                    LocalTypographyStyle provides TypographyStyle.Accent,
                ) {
                    label.invoke()
                }
            }
        }
    }
}

/**
 * requiredSize ignores parent constraints, so the background is always backgroundSideSize.
 * mergeDescendants exposes the whole badge as one Role.Image node.
 */
fun Modifier.richIcon(layoutParams: RichIconLayoutParams) = this
    .requiredSize(size = layoutParams.backgroundSideSize)
    .semantics(mergeDescendants = true) {
        role = Role.Image
    }

/**
 * The null default lets the size parameter fall back to RichIconSize(500) when no ancestor
 * provides a size.
 */
val LocalRichIconSize: ProvidableCompositionLocal<RichIconSize?> = compositionLocalOf { null }
