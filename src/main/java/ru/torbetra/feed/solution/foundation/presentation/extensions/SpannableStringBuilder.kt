package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

/**
 * Non-breaking, so the icon stays on the line of the preceding text.
 */
private const val NBSP = "\u00A0"

/**
 * Appends [icon] as [ImageSpan] to the end of the [SpannableStringBuilder] text.
 *
 * Sets [size] (icon width/height, intrinsic size when null) and then tints the icon with [tintColor].
 */
fun SpannableStringBuilder.addTrailingIcon(
    icon: Drawable,
    tintColor: ColorStateList,
    size: Int? = null,
): SpannableStringBuilder = append(NBSP).append(
    NBSP,
    ImageSpan(
        icon.apply {
            // ImageSpan measures itself from these bounds. A given size makes the icon square.
            setBounds(0, 0, size ?: intrinsicWidth, size ?: intrinsicHeight)
            setTintList(tintColor)
        },
        ImageSpan.ALIGN_BOTTOM,
    ),
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
)
