/*
 * Holds one fixed composable that shows DismissibleTutuBottomSheetDialogLayout with sample title
 * and content text and an empty callback.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDismissibleTutuBottomSheetDialogLayout {
    val dismissibleSheet: @Composable () -> Unit = {
        DismissibleTutuBottomSheetDialogLayout(
            "Заголовок диалога",
            "Контент",
            {}
        )
    }
}
