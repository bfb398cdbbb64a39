/*
 * Builds the body of a bottom-sheet dialog: one column with the sheet background, an optional bold
 * title, the caller's content, then the caller's action buttons. The content and actions slots
 * both run inside that column, so their children stack vertically in that order.
 * ActiveWithDismissActions is a ready-made filler for the actions slot, and the preview shows the
 * two used together.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.button.TutuOutlineButton

/**
 * The ColumnScope receiver means this can only be called inside a column body, such as the actions
 * slot. It stacks a full-width filled button above a full-width outline button.
 */
@Composable
fun ColumnScope.ActiveWithDismissActions(
    activeButtonString: String,
    onActiveClick: () -> Unit,
    dismissButtonString: String,
    onDismissClick: () -> Unit
) {
    TutuFilledButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onActiveClick
    ) {
        Text(activeButtonString)
    }

    Spacer(Modifier.height(8.dp))

    TutuOutlineButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onDismissClick
    ) {
        Text(dismissButtonString)
    }
}

@Composable
fun TutuBottomSheetDialogWithActionsLayout(
    title: String?,
    actions: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding comes after bottomSheetBackground, so the background covers the padded area too.
    // Swapping the two would inset the rounded background.
    Column(
        modifier = modifier
            .bottomSheetBackground()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title drops both the text and its 8dp spacer, so the content starts right at the
        // 20dp top padding.
        if (title != null) {
            Text(
                text = title,
                style = TutuTextStyles.directBold20
            )
            Spacer(Modifier.height(8.dp))
        }

        content()

        // This 16dp gap is always present, even if the content slot emits nothing.
        Spacer(Modifier.height(16.dp))

        actions()
    }
}

@Preview
@Composable
private fun TutuBottomSheetDialogWithActionsLayoutPreview() {
    // The preview sits inside TutuTheme because bottomSheetBackground reads TutuTheme.colors.
    TutuTheme {
        TutuBottomSheetDialogWithActionsLayout(
            title = "Отменить рейс?",
            actions = { ActiveWithDismissActions("ОТМЕНИТЬ", {}, "ЗАКРЫТЬ") {} }
        ) {
            Text("Это действие нельзя отменить. Пропадут все введённые данные.")
        }
    }
}
