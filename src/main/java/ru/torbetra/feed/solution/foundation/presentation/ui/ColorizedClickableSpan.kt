package ru.torbetra.feed.solution.foundation.presentation.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A clickable part of a text drawn in [color], and in [colorPressed] while a finger is on it (ClickableMovementMethod
 * sets [isPressed]), never underlined; a tap runs [onClick].
 */
class ColorizedClickableSpan(
    @ColorInt private val color: Int,
    @ColorInt private val colorPressed: Int,
    private val onClick: () -> Unit,
) : ClickableSpan() {

    var isPressed = false

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = if (isPressed) colorPressed else color
        textPaint.isUnderlineText = false
    }
}
