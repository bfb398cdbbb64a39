/*
 * Converts dp, sp and dimension resources to pixels using the context's resources and display
 * metrics.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes

/**
 * The product is truncated, not rounded: 3 dp at density 2.625 gives 7.875, returned as 7.
 */
fun Context.dpToPx(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale).toInt()
}

fun Context.getDimen(@DimenRes resId: Int): Int {
    return resources.getDimension(resId).toInt()
}

fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
