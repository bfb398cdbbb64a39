/*
 * Draws the small bar centred at the top of the sheet in the theme's divider colour.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The grip at the top of the slide-in sheet.
 */
@Composable
internal fun DialogHandle() {
    // The full-width outer box only centres the bar horizontally and pins it to the top.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // A 2dp corner radius is half the 4dp height, which rounds the ends fully.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(width = 36.dp, height = 4.dp)
                .background(LocalTheme.current.dividerColor.toColor(), RoundedCornerShape(2.dp)),
        )
    }
}
