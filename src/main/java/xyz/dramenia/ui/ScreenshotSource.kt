/*
 * Base for screenshot capture from a host activity; decorView is read from the activity's current
 * window on every access.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap
import android.view.View
import android.view.Window

abstract class ScreenshotSource(val feedbackActivityHelper: ActivityHost) {
    val decorView: View
        get() {
            val window: Window = feedbackActivityHelper.activity.window
            return window.decorView
        }

    abstract fun captureScreenshot(): Bitmap?
}
