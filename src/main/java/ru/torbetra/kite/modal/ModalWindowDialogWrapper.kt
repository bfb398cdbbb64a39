/*
 * Hosts a modal's composition in its own full-screen dialog window. The init block strips the
 * title, makes the window transparent and edge to edge, installs a ComposeView and registers a
 * back callback. setContent attaches the content under the caller's composition. updateParameters
 * can be called again whenever the dismiss callback, properties or layout direction change. The
 * back callback and cancel read the mutable fields, so they always use the latest values.
 */
package ru.torbetra.kite.modal

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.BackEventCompat
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowCompat
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.torbetra.kite.R
import ru.torbetra.kite.systemui.SystemBarsStyleController

/**
 * The full-screen window of a modal (sheet, dialog, full-screen layout): a dialog without
 * decorations that draws edge to edge and hosts the modal's composition. Back gestures drive
 * [predictiveBackProgress] (unless [useLegacyInteractions]) and end in [onDismissRequest] when the
 * properties allow it.
 */
internal class ModalWindowDialogWrapper(
    private var onDismissRequest: () -> Unit,
    private var properties: ModalWindowProperties,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
    private val predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val useLegacyInteractions: Boolean,
) : ComponentDialog(ContextThemeWrapper(composeView.context, R.style.KiteModalWindowDialogTheme)) {

    /**
     * The tag carries dialogId, so the root view of each modal can be told apart. clipChildren is
     * off, so children may draw past the view's bounds.
     */
    private val dialogLayout = ComposeView(context).apply {
        tag = "Modal:$dialogId"
        clipChildren = false
    }

    init {
        val window = window ?: error("Modal window has no window")
        // requestFeature has to run before setContentView below; Android throws if a feature is
        // requested after content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The window does not pad its content for the system bars, so the composition is laid out
        // under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(dialogLayout)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        // Called with the constructor values, so the secure flag, bar styles and layout direction
        // are already set before the dialog is first shown.
        updateParameters(onDismissRequest, properties, layoutDirection)
        // The callback is enabled from the start, so it takes every back event while this dialog
        // is on top. Started and progressed events feed the gesture's progress, and a cancelled
        // gesture resets it to 0.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackStarted(backEvent: BackEventCompat) = backProgress(backEvent.progress)

            override fun handleOnBackProgressed(backEvent: BackEventCompat) = backProgress(backEvent.progress)

            override fun handleOnBackCancelled() = backProgress(0f)

            override fun handleOnBackPressed() {
                // The qualified names read the dialog's fields, which updateParameters may have
                // replaced. When back dismissal is off, the progress goes back to 0 instead.
                if (this@ModalWindowDialogWrapper.properties.dismissOnBackPress) this@ModalWindowDialogWrapper.onDismissRequest()
                else backProgress(0f)
            }
        })
    }

    private fun backProgress(progress: Float) {
        // snapTo suspends, so it runs in scope. With legacy interactions the progress is never
        // touched, and only the completed back press matters.
        if (!useLegacyInteractions) scope.launch { predictiveBackProgress.snapTo(progress) }
    }

    /**
     * The parent context links this window's composition to the caller's, so the content sees the
     * caller's composition locals.
     */
    fun setContent(parentComposition: CompositionContext, content: @Composable () -> Unit) {
        dialogLayout.setParentCompositionContext(parentComposition)
        dialogLayout.setContent(content)
    }

    fun updateParameters(
        onDismissRequest: () -> Unit,
        properties: ModalWindowProperties,
        layoutDirection: LayoutDirection,
    ) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        // The policy gets the host view's current secure state and decides from it whether this
        // window gets FLAG_SECURE.
        val secure = properties.securePolicy.shouldApplySecureFlag(composeView.isFlagSecureEnabled())
        // The mask limits the change to FLAG_SECURE, so the flag is set or cleared without
        // touching other window flags.
        window?.setFlags(
            if (secure) WindowManager.LayoutParams.FLAG_SECURE else 0,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        window?.let {
            SystemBarsStyleController(it).setUp(properties.statusBarStyle, properties.navigationBarStyle, isDark = false)
        }
        dialogLayout.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    fun disposeComposition() = dialogLayout.disposeComposition()

    // A tap outside or a system cancel goes through the modal's own dismissal, which hides it with
    // its animation.
    override fun cancel() = onDismissRequest()
}
