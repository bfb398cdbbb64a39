/*
 * Wraps feedback field content in a centered column with 6dp above and 24dp below. The column
 * writes its position in its parent into the shared LocalOffsetState whenever its layout position
 * is reported, so code reading that state can follow where the field sits.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp

@Suppress("FunctionNaming")
@Composable
internal fun FeedbackFieldColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The state comes from the nearest composition-local provider, so every column under one
    // provider writes the same value and the latest report wins.
    val offsetYState = LocalOffsetState.current
    // Reports the column's position within its parent to the shared offset state.
    val finalModifier =
        modifier.padding(top = 6.dp, bottom = 24.dp).onGloballyPositioned { coordinates ->
            offsetYState.value = coordinates.positionInParent()
        }
    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
