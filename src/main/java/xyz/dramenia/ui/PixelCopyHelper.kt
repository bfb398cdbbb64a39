/*
 * Turns the asynchronous PixelCopy request into a blocking call. copyPixels starts a copy whose
 * callback arrives on a private handler thread, then waits on the monitor until
 * onPixelCopyFinished stores the result and notifies.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Window

class PixelCopyHelper : PixelCopy.OnPixelCopyFinishedListener {
    private var handler: Handler
    private var copyResult: Int = -1

    init {
        val handlerThread = HandlerThread("PixelCopyHelper")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    @Synchronized
    fun copyPixels(source: Window, srcRect: Rect, dest: Bitmap): Int {
        copyResult = -1
        PixelCopy.request(source, srcRect, dest, this, handler)

        // wait releases the lock so the synchronized callback can run. After 500 ms without a
        // notify, wait returns and copyPixels yields -1.
        try {
            (this as Object).wait(500)
        } catch (e: InterruptedException) {
            throw IllegalStateException("PixelCopy request didn't complete within 500ms")
        }
        return copyResult
    }

    @Synchronized
    override fun onPixelCopyFinished(copyResult: Int) {
        this.copyResult = copyResult
        (this as Object).notify()
    }

}
