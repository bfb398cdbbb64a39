/*
 * Draws a dialog sheet in a box padded 6 dp from the top. A handle goes at the top-left, and a
 * second box is drawn over it. That box has a shadow, a theme background and rounded top corners,
 * and it holds the caller's content.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

@Composable
internal fun SlideInDialog(
    content: @Composable () -> Unit,
) {
    // The theme supplies the background colour and the corner radius, and the radius is shared by
    // the shadow and the top corners so they line up.
    val localColor = LocalTheme.current
    Box(
        modifier = Modifier.padding(
            top = 6.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        DialogHandle()
        // The shadow is drawn behind the background with a -2 dp offset so it shows above the
        // sheet, and only the top corners are rounded. Nested-scroll interop lets scrolling
        // content inside work with view-based scrolling parents.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .drawBehind(
                    ShadowDrawer(
                        color = DefaultShadowColor,
                        alpha = 0.2f,
                        blurRadius = 4.dp,
                        spreadRadius = 0.dp,
                        offsetY = (-2).dp,
                        shadowCornerRadius = localColor.cornerRadius.pixels().dp,
                    )
                )
                .background(
                    color = localColor.onPrimaryColor.toColor(),
                    shape = RoundedCornerShape(
                        localColor.cornerRadius.pixels().dp,
                        localColor.cornerRadius.pixels().dp,
                        0.dp,
                        0.dp
                    )
                )
        ) {
            content()
        }
    }
}
