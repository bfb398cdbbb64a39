package xyz.dramenia.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The translucent panel colour of the screenshot dialog.
 */
internal val TakeDialogBackgroundColor: Color = Color(0x99232735)

/**
 * The screenshot dialog's actions: take (capture and hand over), close, report the panel's
 * bounds, and switch between the dimmed screen and using the app under the panel.
 */
internal class ScreenshotTakeActions(
    val take: () -> Unit,
    val close: () -> Unit,
    val position: (LayoutCoordinates) -> Unit,
    val interact: () -> Unit,
)

/**
 * Closes the screenshot dialog without a screenshot.
 */
internal class ScreenshotCloseAction(private val dialog: ScreenshotTakeDialog) : () -> Unit {
    override fun invoke() {
        dialog.cancel()
    }
}

/**
 * Switches the screenshot dialog between dimming the screen and letting the app under its panel
 * take touches, so the user can go to the screen to take.
 */
internal class TouchBlockedToggle(private val dialog: ScreenshotTakeDialog) : () -> Unit {
    override fun invoke() {
        dialog.touchBlocked.value = !dialog.touchBlocked.value
    }
}

/**
 * The screenshot dialog: a panel of round buttons at the bottom (take, close) over the dimmed
 * screen; a tap on the dimmed screen leaves only the panel and lets the app under it take touches,
 * a tap on the panel dims the screen again.
 */
@Composable
internal fun ScreenshotTakeScreen(actions: ScreenshotTakeActions, touchBlocked: MutableStateFlow<Boolean>) {
    val theme = LocalTheme.current
    val usingApp by touchBlocked.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedContent(
            targetState = usingApp,
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable(actions.interact),
            contentAlignment = Alignment.BottomCenter,
            label = "takeDialog",
            content = ScreenshotTakeDialogSingletons.takeDialogContent,
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 48.dp)
                .onGloballyPositioned(actions.position),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            roundButton(theme.primaryColor, discIcon(theme.buttonTextColor.toColor())) {
                actions.take()
                actions.close()
            }
            roundButton(theme.dangerColor, squareIcon(theme.cardColor.toColor()), actions.close)
        }
    }
}
