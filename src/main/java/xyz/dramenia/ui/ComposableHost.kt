package xyz.dramenia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The frame of one field: full width, its column inside.
 */
@Composable
internal fun ComposableHost(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}

/**
 * A field that only shows something: its content in the field frame and column.
 */
@Composable
internal fun FieldContainer(content: @Composable () -> Unit) {
    ComposableHost {
        FeedbackFieldColumn {
            content()
        }
    }
}
