/*
 * Exposes Activity.setupBars as a static entry point for Java code. The call is forwarded
 * unchanged, with the same transparent-color and light-bar defaults.
 */
package ru.torbetra.design.core.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import ru.torbetra.design.core.R

@Keep
object Utils {

    @JvmStatic
    fun setupBars(
        activity: Activity,
        isLightNavigationBar: Boolean = true,
        isLightStatusBar: Boolean = true,
        @ColorRes statusColorRes: Int = R.color.transparent,
        @ColorRes navigationColorRes: Int = R.color.transparent,
    ) {
        // Kotlin resolves this to the extension function in UtilsFunctions, not to this method.
        activity.setupBars(
            isLightNavigationBar,
            isLightStatusBar,
            statusColorRes,
            navigationColorRes
        )
    }
}
