/*
 * A full-screen dialog that previews a list of images in Compose. It opens at the chosen image and
 * uses the given theme.
 */
package xyz.dramenia.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import ru.uxfeedback.sdk.R

/**
 * The full-screen preview of a screenshot field's images, opened at [imageData]. Shows itself when
 * made.
 */
class Screen(
    feedbackActivityHelper: ActivityHost,
    private val theme: Theme,
    private val images: List<ImageData>,
    private val imageData: ImageData,
) : AppCompatDialog(feedbackActivityHelper.activity, R.style.FeedbackTranslucentNoTitleBarDialogStyle) {

    /**
     * show runs during construction, so creating the dialog is enough to display it, and onCreate
     * then builds its content.
     */
    init {
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogUtils.setupDialog(this)
        // Stretches the window to the full screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(ComposeView(context).apply {
            setContent {
                CompositionLocalProvider(LocalTheme provides theme) {
                    // The preview's close action cancels this dialog, which also fires any cancel
                    // listener set on it.
                    ScreenshotPreviewLambda(ScreenshotPreviewState(images, imageData) { cancel() })
                }
            }
        })
    }
}
