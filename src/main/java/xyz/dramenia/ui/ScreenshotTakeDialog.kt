/*
 * Translucent dialog for taking a screenshot. Constructing it hides the feedback view and shows
 * the dialog at once. Cancelling clears the touch block and shows the feedback view again. Its
 * Compose content gets a bundle of actions, each bound to this dialog, plus the touch-blocked
 * flag. Touch events go through the delegated overlay host, which receives that flag and a
 * fallback to the default dispatch. onCreate attaches the host to the dialog window.
 */
package xyz.dramenia.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.uxfeedback.sdk.R

internal class ScreenshotTakeDialog @AssistedInject constructor(
    feedbackActivityHelper: ActivityHost,
    private val feedbackTheme: ThemeState,
    private val feedbackDialog: FeedbackView,
    internal val screenshotBuilder: ImageProvider,
    internal val touchEventDispatcher: OverlayHost,
    @Assisted
    internal val callback: ScreenshotAddHandler
) : AppCompatDialog(feedbackActivityHelper.activity, R.style.FeedbackTranslucentNoTitleBarDialogStyle), OverlayHost by touchEventDispatcher {
    internal val touchBlocked = MutableStateFlow(false)

    /**
     * show() runs onCreate during construction, so every field used there must be initialized
     * above this block.
     */
    init {
        feedbackDialog.hide()
        show()
        setOnCancelListener(::onDialogCancelled)
    }

    private fun onDialogCancelled(dialog: DialogInterface) {
        touchBlocked.value = false
        feedbackDialog.show()
    }

    @Composable
    private fun OnComposeContent() {
        // remember keeps one actions bundle across recompositions.
        val actions = remember { ScreenshotTakeActions(CaptureBitmapAction(this), ScreenshotCloseAction(this), PositionReporter(this), TouchBlockedToggle(this)) }

        ScreenshotTakeScreen(actions, touchBlocked)
    }

    /** The touch dispatcher decides, using the blocked flag, whether the dialog handles the event. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return onTouchWithState(touchBlocked.value, ev) { super.dispatchTouchEvent(ev) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(context)

        DialogUtils.setupDialog(this)

        composeView.setContent {
            CompositionLocalProvider(LocalTheme provides feedbackTheme) {
                OnComposeContent()
            }
        }
        setContentView(composeView)

        attachToWindow(window)
    }
}
