/*
 * Builds a bottom sheet: a panel padded by the sheet window insets, with header, content and
 * footer laid out by MainLayoutInternal, plus a footer block that puts optional actions above
 * padded content. The sheet watches which insets its ancestors and its own inset padding have
 * already consumed, and passes only the rest to the inner layout so the same inset is not padded
 * twice.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.mainlayout.MainLayoutInternal
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.token.LocalComponentTokenProvider

@Composable
public fun BottomSheetLayout(
    modifier: Modifier = Modifier,
    header: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    insets: WindowInsets = BottomSheetLayoutDefaults.contentWindowInsets,
    values: PaddingValues = BottomSheetLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Recreated when insets changes; its value is then overwritten by the consumption callback
    // below.
    val sheetInsets = remember(insets) { MutableWindowInsets(insets) }
    val componentTokens = LocalComponentTokenProvider.current
    val tokens = componentTokens.modalTokens
    val shape: Shape = BottomSheetLayoutDefaults.shape
    // Subtracts consumed insets from the requested ones, e.g. a 48dp bottom inset already consumed
    // by 48dp leaves 0dp for the content. Remembering it keeps the modifier's lambda stable across
    // recompositions.
    val onConsumedWindowInsetsChanged = remember(sheetInsets, insets) {
        { consumed: WindowInsets -> sheetInsets.insets = insets.exclude(consumed) }
    }
    // The listener follows windowInsetsPadding, so it also sees the sheet insets that this padding
    // consumed, and the caller's modifier is applied inside that padding.
    Panel(
        modifier = Modifier.windowInsetsPadding(insets = BottomSheetLayoutDefaults.sheetWindowInsets)
            .onConsumedWindowInsetsChanged(onConsumedWindowInsetsChanged)
            .then(modifier),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // The inner layout gets the reduced sheetInsets, not the raw insets, and a minimum height
        // taken from the modal tokens.
        MainLayoutInternal(
            header,
            content,
            sheetInsets,
            values,
            footer,
            null,
            false,
            Modifier.defaultMinSize(minHeight = tokens.layoutModalSmallMinHeightXs),
        )
    }
}

@Suppress("unused")
@Composable
public fun BottomSheetLayoutDefaults.Footer(
    modifier: Modifier = Modifier,
    actions: @Composable (() -> Unit)? = {},
    containerColor: Color = footerContainerColor,
    contentColor: Color = primaryContentColorFor(containerColor),
    insets: WindowInsets = footerWindowInsets,
    content: @Composable () -> Unit,
) {
    val shape = RectangleShape
    Panel(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // Insets are applied inside the panel, so the footer colour still reaches under the inset
        // area.
        Column(
            modifier = Modifier.windowInsetsPadding(insets),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null actions skips this row, while the default empty lambda draws nothing.
            actions?.invoke()
            // fillMaxWidth after the padding makes the minimum width equal the full width less
            // 32dp, and propagateMinConstraints forces the content to that width.
            Box(
                modifier = Modifier.padding(all = 16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
                content = { content() },
            )
        }
    }
}
