/*
 * Holds fixed composable lambdas for an action sheet: actionsScope draws ActiveWithDismissActions
 * with no-op handlers, actionsContent draws a text line, and actionsSheet plugs both into
 * TutuBottomSheetDialogWithActionsLayout under a sample title.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTutuBottomSheetDialogWithActionsLayout {
    val actionsScope: @Composable ColumnScope.() -> Unit = {
        ActiveWithDismissActions(
            actionButtonTitle = "Action",
            onActionButtonClick = {},
            cancelButtonTitle = "Cancel",
            onCancelButtonClick = {}
        )
    }

    val actionsContent: @Composable ColumnScope.() -> Unit = {
        Text("Some content")
    }

    /**
     * Both slots take a ColumnScope receiver, so they can only run inside a column scope.
     */
    val actionsSheet: @Composable () -> Unit = {
        TutuBottomSheetDialogWithActionsLayout(
            title = "Dialog title",
            actions = actionsScope,
            content = actionsContent
        )
    }
}
