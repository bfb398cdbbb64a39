/*
 * Paints the scrim color over the whole view except a centred square whose side is 70% of the
 * view's smaller dimension. The geometry is recomputed on every draw, so it follows size changes
 * without extra handling.
 */
package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.torbetra.etrains_tickets_solution.R

/**
 * Dims the camera preview around a square frame in the middle, where the terminal's QR code goes.
 */
class ScanOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The paint, rect and path are kept as fields so each onDraw reuses them instead of allocating
     * new ones.
     */
    private val scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.scan_overlay_scrim)
    }
    private val frame = RectF()
    private val scrim = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 1080 by 1920 view gives side 756 and a frame from (162, 582) to (918,
        // 1338).
        val side = minOf(width, height) * FRAME_PART
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        // Reset first so rectangles from earlier draws do not pile up. Even-odd fill then leaves
        // unpainted the area covered by both rectangles, and that area is the hole.
        scrim.reset()
        scrim.fillType = Path.FillType.EVEN_ODD
        scrim.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        scrim.addRect(frame, Path.Direction.CW)
        canvas.drawPath(scrim, scrimPaint)
    }

    private companion object {
        const val FRAME_PART = 0.7f
    }
}
