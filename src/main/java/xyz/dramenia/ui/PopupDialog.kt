package xyz.dramenia.ui

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.internal.composableLambdaInstance
import javax.inject.Inject
import ru.uxfeedback.sdk.R

internal class PopupDialog @Inject constructor(
  feedbackActivityHelper: ActivityHost,
  private val coreDialog: CoreDialog
) : AppCompatDialog(feedbackActivityHelper.activity, R.style.FeedbackPopupDialogStyle),
  FeedbackView,
  CoreDialog by coreDialog {

  /**
   * The dialog's own cancel runs when coreDialog invokes this action, not on the call itself.
   */
  override fun cancel() {
    coreDialog.setOnCancel {
      super@PopupDialog.cancel()
    }
  }

  override fun hide() {
    coreDialog.setOnHide {
      hideDialog(this@PopupDialog)
    }
  }

  /**
   * When not yet visible, content is set before the first show, and the show action is kept for
   * later reshows.
   */
  override fun show() {
    coreDialog.setOnVisibilityChange { x ->
      when (x) {
        true -> {
          showDialog(
            this@PopupDialog,
          )
        }

        false -> {
          setContentView(
            createContentView(
              composableLambdaInstance(-109459186, true, PopupContentFactory(this@PopupDialog))
            )
          )
          coreDialog.setOnShow {
            super@PopupDialog.show()
          }
          super@PopupDialog.show()
        }
      }
    }
  }
}
