/*
 * Shows a full-size transparent layer with a loader in the center and a close icon in the top-end
 * corner, so the user can leave while content is still loading. onClose is passed straight to the
 * icon.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.loader.Loader

@Composable
internal fun LoadingScreen(
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 60.dp)
            .background(
                color = Color.Transparent,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        CloseIcon(
            onClose = onClose,
            modifier = Modifier
                .align(
                    Alignment.TopEnd,
                )
                .padding(
                    top = 12.dp,
                    end = 16.dp,
                ),
        )
        Loader(modifier = Modifier.align(Alignment.Center))
    }
}
