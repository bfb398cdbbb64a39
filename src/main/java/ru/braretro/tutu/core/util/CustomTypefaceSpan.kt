/*
 * Swaps in this span's typeface for both the drawing and the measuring pass, so the measured width
 * matches the drawn text. When the new typeface lacks bold or italic that the paint's current
 * typeface had, those styles are faked on the paint.
 */
package ru.braretro.tutu.core.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        if (typeface != null) {
            val oldStyle: Int
            val oldTypeface: Typeface? = paint.typeface
            oldStyle = oldTypeface?.style ?: 0
            // Styles the old typeface had but the new one lacks are emulated on the paint
            val fake = oldStyle and typeface.style.inv()
            if (fake.and(Typeface.BOLD) != 0) {
                paint.isFakeBoldText = true
            }
            if (fake.and(Typeface.ITALIC) != 0) {
                paint.textSkewX = -0.25f
            }
        }
        // This runs even when typeface is null, which clears the paint's typeface.
        paint.typeface = typeface
    }
}
