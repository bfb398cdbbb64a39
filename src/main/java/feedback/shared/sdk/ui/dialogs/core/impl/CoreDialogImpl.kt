/*
 * Runs a Compose-based feedback dialog inside an AppCompatDialog, holding the current page index,
 * the close and link handlers, and the state that must outlive an activity recreation. setup is
 * the entry point: it registers a lifecycle observer on the current AppCompatActivity, configures
 * the dialog window, and installs a cancel listener that clears dialogRotateHelper's maps and
 * notifies dialogCloseListener. If the activity is destroyed without finishing, the observer
 * stores each registered provider's value in savedValues. dismissDialog picks a path based on
 * whether the activity is finishing or already destroyed. dismissAndMarkPending and
 * consumeDismissFlag share dismissPending, so a later check can report that a dismissal was
 * requested.
 */
package feedback.shared.sdk.ui.dialogs.core.impl

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.Lazy
import feedback.shared.sdk.api.network.entities.Campaign
import javax.inject.Inject
import xyz.dramenia.ui.ActivityHost
import xyz.dramenia.ui.ConfigState
import xyz.dramenia.ui.CopyrightHelper
import xyz.dramenia.ui.CoreDialog
import xyz.dramenia.ui.DialogActions
import xyz.dramenia.ui.DialogCloseListener
import xyz.dramenia.ui.DialogContent
import xyz.dramenia.ui.DialogContentLambda
import xyz.dramenia.ui.DialogRotateHelper
import xyz.dramenia.ui.DialogState
import xyz.dramenia.ui.DialogUtils
import xyz.dramenia.ui.FieldStateHelper
import xyz.dramenia.ui.FormListener
import xyz.dramenia.ui.ThemeState
import xyz.dramenia.ui.ViewSubcomponent

class CoreDialogImpl @Inject constructor(
    private val feedbackActivityHelper: ActivityHost,
    internal val currentCampaign: Campaign,
    internal val feedbackTheme: ThemeState,
    internal val copyrightHelper: CopyrightHelper,
    internal val transformManager: FormListener,
    private val dialogCloseListener: DialogCloseListener,
    private val dialogBackgroundBuilder: DialogState,
    private val feedbackSettings: ConfigState,
    internal val parentDialog: Lazy<AppCompatDialog>,
    internal val pagesComponent: ViewSubcomponent,
    internal val dialogRotateHelper: DialogRotateHelper
) : CoreDialog {

    // Marks a pending dismissal; consumed by consumeDismissFlag.
    var dismissPending = false

    init {
        FieldStateHelper.defaultValue(Int)
    }

    // Current page index.
    internal val pageIndex = mutableIntStateOf(0)
    /**
     * The index is kept in mutable int state, so composables that read pageIndex recompose when it
     * changes.
     */
    override fun setPageIndex(index: Int) {
        pageIndex.intValue = index
    }

    /**
     * Handlers for closing the dialog and opening links.
     */
    internal val dialogHandlers = DialogActions(
        onCloseClick = {
            parentDialog.get().cancel()
        },
        onLinkClicked = { url ->
            try {
                // With no current activity the safe call makes this a no-op.
                feedbackActivityHelper.getCurrentActivity()
                    ?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (error: Exception) {
                // If starting the activity throws, for example because no app can handle the
                // intent, the error is swallowed and the click does nothing.
                return@DialogActions
            }
        }
    )

    // Saves the rotation-dependent values when the activity is destroyed without finishing.
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // The observer unregisters itself, so it fires once per registration; setup adds it
            // again on the next show.
            owner.lifecycle.removeObserver(this)
            feedbackActivityHelper.getAppCompatActivity()?.let { act ->
                if (!act.isFinishing) {
                    // Each provider is called with Unit and its result is stored under the same
                    // key. A provider that throws leaves its key's previous entry in place, and
                    // the loop goes on.
                    for ((key, provider) in dialogRotateHelper.valueProviders) {
                        try {
                            dialogRotateHelper.savedValues[key] = provider(Unit)
                        } catch (error: Exception) {
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun OnComposeContent() {
        DialogContent()
    }

    /**
     * Creates a ComposeView wrapping the provided composable content.
     */
    override fun createComposeView(content: ComposableLambda): View {
        val activity = feedbackActivityHelper.getActivity()

        return ComposeView(activity).apply {
            setContent {
                // The content is wrapped together with this dialog and invoked directly with the
                // current composer.
                xyz.dramenia.ui.DialogContentLambda(this@CoreDialogImpl, content)
                    .invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Returns the dialog's background builder.
     */
    override fun getDialogBackgroundBuilder(): DialogState {
        return dialogBackgroundBuilder
    }

    /**
     * Dismisses the dialog or invokes the provided callback, depending on the activity state.
     */
    override fun dismissDialog(afterDismiss: () -> Unit) {
        parentDialog.get()?.let { dialog ->
            try {
                // This is true only when a current activity exists and is finishing; with a null
                // activity it is false.
                val rotateDialog =
                    feedbackActivityHelper.getCurrentActivity()?.isFinishing == true

                if (rotateDialog) {
                    // When the activity is finishing, the observer is detached so onDestroy saves
                    // nothing. Then afterDismiss runs and the close listener is notified, without
                    // calling dialog.dismiss.
                    feedbackActivityHelper.getAppCompatActivity()?.lifecycle?.removeObserver(
                        lifecycleObserver
                    )
                    afterDismiss()
                    dialogCloseListener.onDismiss()
                    return
                }

                // If the activity is already destroyed, the dialog is dismissed directly.
                // Otherwise only afterDismiss runs and the dialog itself is left to it.
                if (feedbackActivityHelper.getCurrentActivity()?.isDestroyed == true) {
                    dialog.dismiss()
                } else {
                    afterDismiss()
                }

            } catch (error: Exception) {
                // Any exception is discarded, and no callback or listener from the remaining steps
                // runs.
                null
            }
        }
    }

    /**
     * Consumes the dismiss flag and invokes the provided callback.
     */
    override fun consumeDismissFlag(onDismissConsumed: (Boolean) -> Unit) {
        parentDialog.get()?.let { dialog ->
            try {
                // The callback fires when the dialog is not showing or a dismissal was marked, and
                // receives the flag before it is reset. Example: after dismissAndMarkPending, the
                // first call passes true. If the dialog is still showing, a second call does
                // nothing.
                if (!dialog.isShowing || dismissPending) {
                    onDismissConsumed(dismissPending)
                    dismissPending = false
                }
                return
            } catch (error: Exception) {
                return
            }
        }
    }

    /**
     * Returns the feedback settings.
     */
    override fun getFeedbackSettings(): ConfigState {
        return feedbackSettings
    }

    /**
     * Configures the dialog window and listeners, then invokes the provided callback.
     */
    override fun setup(afterShow: () -> Unit) {
        parentDialog.get()?.let { dialog ->
            feedbackActivityHelper.getAppCompatActivity()?.let { activity ->
                activity.lifecycle.addObserver(lifecycleObserver)
            }

            DialogUtils.setupDialog(dialog)
            dialog.window?.apply {
                setWindowAnimations(-1)
                FieldStateHelper.setLightStatusBar(
                    this,
                    feedbackTheme.isAnimationEnabled
                )

                FieldStateHelper.setLightNavigationBar(
                    this,
                    feedbackTheme.isAnimationEnabled
                )
            }
            // Touching outside does not cancel; onCloseClick calls cancel(), which reaches the
            // listener below.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnCancelListener {
                // Cancelling drops all saved and pending rotation values, so a later show does not
                // restore stale state.
                dialogRotateHelper.valueProviders.clear()
                dialogRotateHelper.savedValues.clear()
                dialogCloseListener.onDismiss()
            }

            // afterShow runs only inside the let; the observer registration is skipped when no
            // AppCompatActivity is available.
            afterShow()
        }
    }

    /**
     * Invokes the provided callback and marks a pending dismissal.
     */
    override fun dismissAndMarkPending(afterDismiss: () -> Unit) {
        afterDismiss()
        // The flag is set after the callback returns, so the next consumeDismissFlag call passes
        // true.
        dismissPending = true
    }
}
