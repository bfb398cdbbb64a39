/*
 * Screenshots the decor view through its drawing cache.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap

class ViewBitmapCapture(feedbackActivityHelper: ActivityHost) :
    ScreenshotSource(feedbackActivityHelper) {
    override fun captureScreenshot(): Bitmap {
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        val bitmap: Bitmap = decorView.drawingCache
        // The copy outlives the cache that destroyDrawingCache releases next.
        val copy: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        decorView.destroyDrawingCache()
        return copy
    }
}
