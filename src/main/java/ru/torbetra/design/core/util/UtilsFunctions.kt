/*
 * Holds small helpers for spanning text with a typeface, reading the system bar heights, padding a
 * string, debouncing clicks and styling the system bars. setupBars makes the window draw edge to
 * edge behind both bars and colors them from resources.
 */
@file:JvmName("UtilsKt")

package ru.torbetra.design.core.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.torbetra.design.core.R

/**
 * Null input comes back unchanged. Otherwise the span covers the whole text, and exclusive bounds
 * keep text inserted at either edge unstyled.
 */
fun CharSequence?.getCustomTypefaceSpan(typeface: Typeface?): CharSequence? = when {
    this != null -> {
        val spannable = SpannableString(this)
        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            0,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable
    }
    else -> {
        this
    }
}

/**
 * If the platform has no dimen with that name, getIdentifier returns 0 and getDimensionPixelSize
 * throws Resources.NotFoundException.
 */
fun Resources.getNavBarHeight(): Int =
    getDimensionPixelSize(getIdentifier("navigation_bar_height", "dimen", "android"))

fun Resources.getStatusBarHeight(): Int =
    getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))

/**
 * For example, "abc" becomes "abc ".
 */
fun String?.appendWhitespace(): String? = when {
    this != null -> {
        String.format("%s ", this)
    }
    else -> null
}

fun View.setOnClickListenerWithDebounce(
    debounceTime: Long = 1500L,
    action: () -> Unit
) {
    this.setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, so separate calls debounce independently.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With the 1500 ms default, a click at 10000 runs, one at 11000 is ignored, and one at
            // 11600 runs. Ignored clicks return early and do not move the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            } else {
                action()
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Activity.setupBars(
    isLightNavigationBar: Boolean = true,
    isLightStatusBar: Boolean = true,
    @ColorRes statusColorRes: Int = R.color.transparent,
    @ColorRes navigationColorRes: Int = R.color.transparent,
) {
    // Plain assignment replaces every earlier flag on the decor view before the light-bar flags
    // are added.
    window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

    if (isLightNavigationBar) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    if (isLightStatusBar) {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    // The translucent status flag is cleared and bar backgrounds are enabled so that the colors
    // set below take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    window.statusBarColor = ContextCompat.getColor(this, statusColorRes)
    window.navigationBarColor = ContextCompat.getColor(this, navigationColorRes)
}
