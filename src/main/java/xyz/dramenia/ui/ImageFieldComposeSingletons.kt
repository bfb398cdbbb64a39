/*
 * Holds one shared composable lambda that reads the image field from a composition local and shows
 * its bitmap as a 56 by 56 dp preview.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

internal object ImageFieldComposeSingletons {
    val imageFieldPreview: @Composable () -> Unit = {
        val imageFieldState: FeedbackFieldImage? = LocalFeedbackField.current.image
        imageFieldState?.x3?.bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .width(56.dp)
                    .height(56.dp)
            )
        }
    }
}
