/*
 * Wraps the Material 3 ModalBottomSheet in the app's style: a top-rounded sheet in the theme's
 * icecream colour, a custom drag handle that can show a title, and a 1dp divider above the
 * caller's content. The default sheet state skips the partially expanded stop, so the sheet is
 * either fully open or dismissed. The caller's content is composed inside TutuTheme, below the
 * divider. Two previews render the whole sheet and the handle alone.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

/**
 * windowInsets is a composable lambda, so the default BottomSheetDefaults.windowInsets is read
 * during composition and passed unchanged as contentWindowInsets.
 */
@Composable
fun TutuModalBottomSheet(
    title: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    content: @Composable () -> Unit
) {
    // The dragHandle slot is replaced so that an optional title sits between the grip bar and the
    // divider.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = TutuTheme.colors.icecream,
        dragHandle = {
            DragHandle(title, Modifier.padding(top = 8.dp))
        },
        contentWindowInsets = windowInsets,
        content = {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .requiredHeight(1.dp)
                    .background(TutuTheme.colors.cloud)
            )
            TutuTheme {
                // Only the caller's content is wrapped in TutuTheme. The divider above it takes
                // its colour from the surrounding TutuTheme.colors.
                content()
            }
        }
    )
}

@Composable
private fun DragHandle(title: String?, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The grip bar is 32 by 4 dp, with 8dp corners that fully round its ends.
        Box(
            Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(TutuTheme.colors.sashagrey, RoundedCornerShape(8.dp))
        )

        // With a null title the handle shows only the grip bar, with 8dp of padding above it.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.directBold17
            )
        }
    }
}

@Preview
@Composable
private fun BottomSheetPreview() {
    // Because content is empty, this preview shows only the handle, the title and the divider.
    TutuModalBottomSheet(
        title = "Title",
        onDismissRequest = {},
        content = {}
    )
}

@Preview
@Composable
private fun DragHandlePreview() {
    DragHandle("Title")
}
