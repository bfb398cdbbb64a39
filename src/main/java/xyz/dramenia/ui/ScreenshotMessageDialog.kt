/*
 * A popup dialog that shows one screenshot-field message in a themed, rounded card. A message that
 * needs confirmation gets a cancel action and a delete action, and any other message gets one
 * acknowledge action. The text and the confirm flag come from the ScreenshotMessageType. The
 * optional completion is stored as onCancel, and the dialog shows itself on construction.
 */
package xyz.dramenia.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import ru.uxfeedback.sdk.R

/**
 * A message of a screenshot field (see [ScreenshotMessageType]); a confirmation runs
 * [onCancel] when confirmed. Shows itself when made.
 */
class ScreenshotMessageDialog(
    feedbackActivityHelper: ActivityHost,
    private val theme: Theme,
    private val model: ScreenshotMessageType,
    completion: (() -> Unit)?,
) : AppCompatDialog(feedbackActivityHelper.activity, R.style.FeedbackPopupDialogStyle) {

    /**
     * It may be null, and nothing in this class invokes it.
     */
    val onCancel: (() -> Unit)? = completion

    init {
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogUtils.setupDialog(this)
        setContentView(ComposeView(context).apply {
            setContent {
                CompositionLocalProvider(LocalTheme provides theme) {
                    // The outer padding leaves a transparent margin around the card. The
                    // background paints the card with the theme's corner radius, and the inner
                    // padding spaces the content inside it.
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .background(theme.cardColor.toColor(), RoundedCornerShape(theme.cornerRadius.pixels().dp))
                            .padding(16.dp),
                    ) {
                        FeedbackText(model.message, Modifier.padding(bottom = 16.dp), theme.textColor, theme.bodyTextSize)
                        // Actions are aligned to the right, with 16dp between them.
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.End)) {
                            // Confirmation messages get two actions, and every other message gets
                            // one.
                            if (model.confirm) {
                                // The backing-out action uses the link colour and the destructive
                                // action uses the danger colour. Each click handler is built with
                                // this dialog.
                                FeedbackText(CANCEL, Modifier.noRippleClickable(CancelAction(this@ScreenshotMessageDialog)), theme.linkColor, theme.bodyTextSize)
                                FeedbackText(DELETE, Modifier.noRippleClickable(CancelWithCallback(this@ScreenshotMessageDialog)), theme.dangerColor, theme.bodyTextSize)
                            } else {
                                FeedbackText(OK, Modifier.noRippleClickable(CancelAction(this@ScreenshotMessageDialog)), theme.linkColor, theme.bodyTextSize)
                            }
                        }
                    }
                }
            }
        })
    }

    private companion object {
        const val CANCEL = "Отмена"
        const val DELETE = "Удалить"
        const val OK = "Понятно"
    }
}
