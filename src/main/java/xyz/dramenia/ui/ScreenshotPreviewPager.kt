/*
 * A full-screen black pager for screenshot previews, with a control panel over it. The pager
 * starts at the given index and copies its current page into position, which the panel reads. A
 * tap on any image toggles the panel's visibility. ScreenshotPreviewState groups the list, the
 * chosen image and the close action for whoever opens the preview.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * What the screenshot preview shows: the field's images, the one tapped, and its close action.
 */
class ScreenshotPreviewState(
    val screenshots: List<ImageData>,
    val selected: ImageData,
    val onAction: () -> Unit,
)

/**
 * The screenshots side by side, starting at [startIndex]; a tap shows or hides the top panel
 * (position and close).
 */
@Composable
internal fun ScreenshotPreviewPager(startIndex: Int, screenshots: List<ImageData>, onAction: () -> Unit) {
    /**
     * A negative start index, such as -1, is clamped to page 0. The page-count lambda follows the
     * size of the list.
     */
    val pagerState = rememberPagerState(initialPage = startIndex.coerceAtLeast(0)) { screenshots.size }
    /**
     * Both states are remembered without keys, so a later startIndex does not reset them.
     */
    val position = remember { mutableIntStateOf(startIndex.coerceAtLeast(0)) }
    val panelVisible = remember { mutableStateOf(true) }
    /**
     * Re-runs whenever the current page changes and copies it into the position state that the
     * panel reads.
     */
    LaunchedEffect(pagerState.currentPage) { position.intValue = pagerState.currentPage }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // ContentScale.Fit keeps each whole image visible, with the black background filling the
        // rest.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            Image(
                bitmap = screenshots[page].preview.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable { panelVisible.value = !panelVisible.value },
            )
        }
        // This box is declared after the pager, so the panel is drawn on top of the images.
        Box(modifier = Modifier.align(Alignment.TopCenter)) {
            PreviewDialogPanel(position, screenshots.size, panelVisible, onAction)
        }
    }
}
