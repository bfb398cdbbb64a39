/*
 * Draws one screenshot thumbnail with a delete badge over its corner. Taps on either part go to
 * the ScreenshotFieldCallbacks with the same ImageData, and the item keeps no state of its own.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
internal fun screenshotItem(imageData: ImageData, callbacks: ScreenshotFieldCallbacks) {
    val theme = LocalTheme.current
    // The 72dp box exactly fits the 8dp top offset plus the 64dp preview, and the horizontal
    // padding spaces out neighbouring items.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(72.dp)
    ) {
        // Crop fills the 64dp square from the preview bitmap without distortion and cuts off
        // whatever overflows.
        Image(
            bitmap = imageData.preview.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp)
                .size(64.dp)
                .shadow(
                    4.dp,
                    RoundedCornerShape(theme.cornerRadius.pixels().dp)
                )
                .clickable { callbacks.onPreviewClick(imageData) },
            contentScale = ContentScale.Crop
        )
        // The 48dp start padding with no top padding puts the badge 8dp higher than the preview
        // and over its right side. Because padding(4dp) comes after background and clickable, that
        // ring is both coloured and tappable.
        Image(
            painter = rememberVectorPainter(deleteIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(theme.selectedColor.toColor())
                .clickable { callbacks.onDeleteClick(imageData) }
                .padding(4.dp),
            colorFilter = ColorFilter.tint(theme.cardColor.toColor())
        )
    }
}
