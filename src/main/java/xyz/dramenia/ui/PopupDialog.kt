/*
 * Hosts feedback content in an AppCompatDialog built on the activity from ActivityHost, with
 * CoreDialog members delegated to the injected coreDialog. Each of cancel, hide and show hands its
 * real work to a coreDialog call as a lambda, so when the underlying dialog calls run is up to
 * coreDialog.
 */
package xyz.dramenia.ui

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import javax.inject.Inject
import ru.uxfeedback.sdk.R

internal class PopupDialog @Inject constructor(
  feedbackActivityHelper: ActivityHost,
  private val coreDialog: CoreDialog
) : AppCompatDialog(feedbackActivityHelper.activity, R.style.FeedbackPopupDialogStyle),
  FeedbackView,
  CoreDialog by coreDialog {

  override fun cancel() {
    coreDialog.dismissDialog {
      super@PopupDialog.cancel()
    }
  }

  override fun hide() {
    coreDialog.dismissAndMarkPending {
      hideDialog(this@PopupDialog)
    }
  }

  override fun show() {
    // A true flag takes the showDialog path, while false sets the Compose content view before the
    // dialog is shown.
    coreDialog.consumeDismissFlag { x ->
      when (x) {
        true -> {
          showDialog(
            this@PopupDialog,
          )
        }

        false -> {
          setContentView(
            createComposeView(
              composableLambdaInstance(-109459186, true, @Composable { PopupDialogContentLambda(this@PopupDialog)() })
            )
          )
          coreDialog.setup {
            super@PopupDialog.show()
          }
          super@PopupDialog.show()
        }
      }
    }
  }
}
