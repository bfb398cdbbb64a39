/*
 * Holds fixed composable lambdas for a closable bottom sheet: a 24 dp cross icon, a one-line text
 * body, and a sheet that passes that body to ClosableTutuBottomSheetDialogLayout with a sample
 * title and a close handler that does nothing.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal object ComposableSingletonsClosableTutuBottomSheetDialogLayout {
    /**
     * A null contentDescription gives the icon no label for accessibility services.
     */
    val closeIcon: @Composable () -> Unit = {
        TutuIcon(
            rememberPainter(
                Icons.cross_outline
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
    val contentText: @Composable ColumnScope.() -> Unit = {
        Text("Контент")
    }
    /**
     * Passes the existing contentText lambda rather than a new one, so both fields refer to the
     * same instance.
     */
    val closableSheet: @Composable () -> Unit = {
        ClosableTutuBottomSheetDialogLayout(
            title = "Заголовок диалога",
            onCloseButtonClick = {},
            content = contentText,
        )
    }
}
