/*
 * Applies a typeface to a span of text for both measuring and drawing, so layout widths match what
 * is drawn. Any bold or italic that the paint had but the new typeface lacks is faked on the
 * paint.
 */
package ru.torbetra.design.core.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(
    private val typeface: Typeface?
) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        if (typeface != null) {
            val oldStyle = paint.typeface?.style ?: 0
            // This keeps the styles the old paint had that the new face does not. For example, an
            // old BOLD_ITALIC (3) with a new NORMAL (0) gives 3, so both fake bold and skew are
            // set.
            val fakeStyle = oldStyle and typeface.style.inv()
            if ((fakeStyle and Typeface.BOLD) != 0) {
                paint.isFakeBoldText = true
            }
            if ((fakeStyle and Typeface.ITALIC) != 0) {
                paint.textSkewX = -0.25f
            }
        }
        // A null typeface still overwrites the paint's typeface, which resets it to the default.
        paint.typeface = typeface
    }
}
