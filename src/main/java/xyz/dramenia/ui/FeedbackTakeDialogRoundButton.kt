/*
 * Composes a 56dp circular button filled with a FeedbackColor and showing a centred vector icon.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
internal fun roundButton(color: FeedbackColor, imageVector: ImageVector, onClick: () -> Unit) {
    // The colour's intValue is read as an ARGB integer. Size comes last in the chain, yet the
    // shadow, background and click area all take its 56dp square.
    Box(
        modifier = Modifier
            .shadow(2.dp, CircleShape)
            .background(Color(color.intValue), CircleShape)
            .clickable(onClick = onClick)
            .size(56.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = imageVector,
            contentDescription = null
        )
    }
}
