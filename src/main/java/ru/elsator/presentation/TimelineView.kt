/*
 * Draws a progress bar as one thick horizontal line, with the filled fraction on the left in
 * progressColor and the rest in backgroundTimeColor.
 */
package ru.elsator.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import ru.elsator.R

class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    @JvmField
    val paint = Paint()

    @ColorInt
    var backgroundTimeColor: Int = 0

    @ColorInt
    var progressColor: Int = ContextCompat.getColor(context, R.color.buzz_ads_time_bar)

    /**
     * Fraction of the width to fill; 0.25 on a 400px canvas fills 100px.
     */
    @JvmField
    var progress = 0f


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The stroke width equals the view height (see onSizeChanged), so a line at half the
        // stroke covers the whole height.
        val posY = paint.strokeWidth / 2
        val progressWidth = progress * canvas.getWidth()
        paint.color = progressColor
        canvas.drawLine(0f, posY, progressWidth, posY, paint)
        // At full progress no background segment remains.
        if (progressWidth == canvas.getWidth().toFloat()) {
            return
        }
        paint.color = backgroundTimeColor
        canvas.drawLine(progressWidth + 1, posY, canvas.getWidth().toFloat(), posY, paint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        paint.strokeWidth = height.toFloat()
    }

}
