/*
 * Draws a compact counter chip on top of ShortcutButton. A count of zero or less shows a fixed
 * icon and label, and a count above zero shows an icon with the count text overlapping it. Both
 * public overloads hand off to CounterMiniImpl, which works out the checked state from count and
 * picks the content. The first overload shows the bare number, and the second shows a pluralized
 * label and a clear button that calls onClear. Each toggle calls onClick and drops the new checked
 * value, so the caller keeps the count.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.R
import ru.torbetra.design.compose.icon.LocalIconSize
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
fun CounterMini(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The trailing slot is empty, so only the number appears and the chip has no clear control.
    CounterMiniImpl(
        count = count,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        checkedContent = {
            CheckedContent(count.toString()) {
                // nop
            }
        },
    )
}

@Composable
fun CounterMini(
    count: Int,
    onClick: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clearInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // count is passed twice: once to choose the plural form and once as the format argument, so a
    // count of 3 picks the form for 3 and puts 3 into the text.
    CounterMiniImpl(
        count = count,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        checkedContent = {
            CheckedContent(pluralStringResource(R.plurals.design_counter_mini_checked_text, count, count)) {
                Spacer(Modifier.width(4.dp))
                // With minimum interactive size enforcement off, the IconButton does not grow to
                // the default touch target and stays within the mini button's height.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    IconButton(
                        onClick = onClear,
                        modifier = Modifier.height(IntrinsicSize.Max),
                        enabled = enabled,
                        interactionSource = clearInteractionSource,
                        content = { ClearIcon() },
                    )
                }
            }
        },
    )
}

@Composable
private fun CounterMiniImpl(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    checkedContent: @Composable () -> Unit,
) {
    val size = ShortcutButtonDefaults.counterMiniSize
    // Zero and negative counts both take the unchecked branch.
    val checked = count > 0
    ShortcutButton(
        checked = checked,
        onCheckedChange = remember(onClick) { { onClick() } },
        size = size,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        content = {
            CompositionLocalProvider(LocalIconSize provides size.iconSize) {
                if (checked) checkedContent() else UncheckedContent()
            }
            Spacer(modifier = Modifier.width(4.dp))
        },
    )
}

@Composable
private fun UncheckedContent() {
    TutuIcon(painter = rememberPainter(Icons.slider_3_outline), contentDescription = null)
    Text(text = stringResource(R.string.design_counter_mini_unchecked_text))
}

@Composable
private fun CheckedContent(text: String, content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.CenterStart) {
        TutuIcon(painter = rememberPainter(Icons.slider_1_outline), contentDescription = null)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Half the icon size puts the text over the icon's right half, so an icon size of
            // 24.dp would give a 12.dp offset.
            Spacer(Modifier.width(LocalIconSize.current / 2))
            Text(text = text)
        }
    }
    // Called after the Box, so trailing content such as the clear button sits beside the icon and
    // text instead of stacking on them.
    content()
}

@Composable
internal fun ClearIcon(modifier: Modifier = Modifier) {
    val painter = rememberPainter(Icons.cross_circle)
    // The tint follows LocalContentColor, so the cross matches the surrounding content color.
    TutuIcon(painter = painter, contentDescription = null, modifier = modifier, tint = LocalContentColor.current)
}
