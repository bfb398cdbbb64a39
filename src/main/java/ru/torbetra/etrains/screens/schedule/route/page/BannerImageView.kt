/*
 * Draws its drawable under a MATRIX scale type, scaled to cover the padded view and cropped so
 * that the right edge of the image stays visible. The matrix is rebuilt whenever the frame
 * changes.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class BannerImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        scaleType = ImageView.ScaleType.MATRIX
    }

    /**
     * The matrix is computed before super.setFrame, from the measured size, so it is ready when
     * the new frame is laid out.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        computeDrawableMatrix()
        return super.setFrame(l, t, r, b)
    }

    private fun computeDrawableMatrix() {
        val d: Drawable = drawable ?: return

        val m = imageMatrix
        val viewWidth = measuredWidth - (paddingLeft + paddingRight).toFloat()
        val viewHeight = measuredHeight - (paddingTop + paddingBottom).toFloat()

        val dHeight = d.intrinsicHeight.toFloat()
        val dWidth = d.intrinsicWidth.toFloat()
        // scale to right
        val scale: Float = if (d.intrinsicWidth * viewHeight > d.intrinsicHeight * viewWidth) {
            viewHeight / dHeight
        } else {
            viewWidth / dWidth
        }

        // Example: a 400x200 drawable in a 200x200 view gives 400*200 > 200*200, so scale =
        // 200/200 = 1, and src becomes 200..400 by 0..200, the right half of the image, filling
        // the view.
        val src = RectF(dWidth - viewWidth / scale, 0f, dWidth, dHeight)
        val dst = RectF(0f, 0f, viewWidth, viewHeight)
        m.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
        imageMatrix = m
    }
}
