/*
 * Supplies the two layouts of an animated take-dialog transition, both painted with
 * TakeDialogBackgroundColor. Because Content extends AnimatedContentScope, it can only be called
 * inside such a scope, for example AnimatedContent's content lambda, which animates between them
 * as the Boolean changes.
 */
package xyz.dramenia.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object TakeDialogAnimatedContent {
    // Rounded block while the state is set, a full-size fill otherwise.
    @Composable
    fun AnimatedContentScope.Content(state: Boolean) {
        if (state) {
            // Padding comes before clip, so the 48dp margin stays unclipped. A 38dp radius is more
            // than half the 72dp height, so the 136x72dp block gets fully rounded ends.
            Box(
                modifier =
                    Modifier
                        .padding(48.dp)
                        .clip(
                            RoundedCornerShape(
                                38.dp,
                            ),
                        ).width(136.dp)
                        .height(72.dp)
                        .background(TakeDialogBackgroundColor),
            )
        } else {
            // Takes all the space the parent allows, with no clip or rounding.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(TakeDialogBackgroundColor),
            )
        }
    }
}
