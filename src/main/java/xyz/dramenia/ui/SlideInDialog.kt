/*
 * Shows the feedback UI as a bottom sheet dialog and delegates dialog logic and touch handling to
 * the injected CoreDialog and OverlayHost. show, hide and cancel each go through coreDialog, which
 * decides whether the sheet is built and shown, only expanded, collapsed, or cancelled.
 */
package xyz.dramenia.ui

import android.os.Bundle
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.uxfeedback.sdk.R
import javax.inject.Inject

class SlideInDialog @Inject constructor(
    feedbackActivityHelper: ActivityHost,
    private val coreDialog: CoreDialog,
    private val touchEventDispatcher: OverlayHost
) : BottomSheetDialog(feedbackActivityHelper.activity, R.style.FeedbackBottomSheetDialogStyle), FeedbackView,
    CoreDialog by coreDialog,
    OverlayHost by touchEventDispatcher {
    private val bottomSheetLayout: FrameLayout? by lazy {
        findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    }

    override fun show() {
        // A sheet that is already visible is only re-expanded. Otherwise the Compose content is
        // set and configured before the dialog is first shown.
        coreDialog.consumeDismissFlag { isVisible ->
            if (isVisible) {
                // This undoes the skipCollapsed = false that hide sets.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                setContentView(
                    createComposeView(
                        composableLambdaInstance(1589971684, true, SlideInDialogContentLambda(this))
                    )
                )
                coreDialog.setup(SlideInConfigureAction(this))
                super.show()
            }
        }
    }

    override fun cancel() {
        // The real cancel runs only through the callback handed to coreDialog.
        coreDialog.dismissDialog { super.cancel() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // onTouch receives each event together with the default dispatch as a callback, and its
        // result is returned.
        return touchEventDispatcher.onTouch(ev) { super.dispatchTouchEvent(ev) }
    }

    override fun hide() {
        // super.hide is never called, so hiding collapses the sheet instead of removing the
        // window.
        coreDialog.dismissAndMarkPending {
            behavior.skipCollapsed = false
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure()
        this.setOnShowListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // configure runs again on every show, after the sheet is expanded.
            configure()
        }

        // hand the bottom sheet view to the touch dispatcher
        touchEventDispatcher.attachToLayout(bottomSheetLayout)

        // hand the dialog window to the touch dispatcher
        touchEventDispatcher.attachToWindow(window)
    }
}
