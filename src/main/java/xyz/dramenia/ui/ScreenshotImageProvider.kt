package xyz.dramenia.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.view.PixelCopy

/**
 * A screenshot of the activity under the dialogs: copied from its window surface where the
 * platform can, else drawn from its views.
 */
internal class ScreenshotImageProvider(private val host: ActivityHost) : ImageProvider {

    private val pixelCopy by lazy { PixelCopyHelper() }

    override fun getImage(): Bitmap {
        val window = host.activity.window
        val view = window.decorView
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                if (pixelCopy.copyPixels(window, Rect(0, 0, width, height), bitmap) == PixelCopy.SUCCESS) {
                    return bitmap
                }
            } catch (e: Exception) {
                // the surface cannot be copied: draw the views instead
            }
        }
        return try {
            ViewBitmapCapture(host).captureScreenshot()
        } catch (e: Exception) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
    }
}
