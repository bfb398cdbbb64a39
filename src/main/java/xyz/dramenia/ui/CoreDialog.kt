package xyz.dramenia.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * What the slide-in and popup dialogs share: the campaign's content, its page index, and the
 * show, hide and dismiss steps (each runs the dialog's own step when the state allows it).
 */
interface CoreDialog {

    fun setPageIndex(index: Int)

    @Composable
    fun OnComposeContent()

    fun createComposeView(content: ComposableLambda): View

    fun getDialogBackgroundBuilder(): DialogState

    fun dismissDialog(afterDismiss: () -> Unit)

    fun consumeDismissFlag(onDismissConsumed: (Boolean) -> Unit)

    fun getFeedbackSettings(): ConfigState

    fun setup(afterShow: () -> Unit)

    fun dismissAndMarkPending(afterDismiss: () -> Unit)
}
