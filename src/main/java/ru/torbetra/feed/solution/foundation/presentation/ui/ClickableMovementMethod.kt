package ru.torbetra.feed.solution.foundation.presentation.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Lets the clickable spans of a text view take taps (as LinkMovementMethod does), and shows a ColorizedClickableSpan
 * pressed while the finger is on it.
 */
object ClickableMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout
        if (layout != null) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val touched = buffer.getSpans(offset, offset, ColorizedClickableSpan::class.java)
            buffer.getSpans(0, buffer.length, ColorizedClickableSpan::class.java).forEach { span ->
                span.isPressed = (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE && span.isPressed) && span in touched
            }
            widget.invalidate()
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
