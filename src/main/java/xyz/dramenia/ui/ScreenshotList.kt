/*
 * Shows the screenshots as a centred horizontal row of items, each drawn by screenshotItem with
 * the shared callbacks.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ScreenshotList(
    callbacks: ScreenshotFieldCallbacks,
    screenshots: SnapshotStateList<ImageData>
) {
    // An empty list emits nothing, so no 72dp row is reserved. Adding an item to the observed list
    // brings the row back on recomposition.
    if (screenshots.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .height(72.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            items(
                count = screenshots.size
            ) { index ->
                screenshotItem(screenshots[index], callbacks)
            }
        }
    }
}
