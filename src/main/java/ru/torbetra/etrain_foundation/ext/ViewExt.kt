/*
 * View helpers: a debounced click listener, and an Int scaled by the system display density.
 */
package ru.torbetra.etrain_foundation.ext

import android.content.res.Resources
import android.os.SystemClock
import android.view.View

fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) return
            else action()

            // The time is stamped only after an accepted click, so with 600 ms, taps at 1000, 1400
            // and 1700 ms run at 1000 and 1700.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
