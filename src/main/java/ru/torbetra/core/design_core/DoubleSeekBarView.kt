/*
 * Two-thumb range slider. Each thumb ImageView moves by translationX under touch and is clamped
 * between the slider edges and the other thumb, and the vRange bar is stretched between the two
 * thumbs. initView should run before any touch, since it sets circleSize and sliderSize, which the
 * borders are computed from. During a drag, progressListener receives both thumbs' translationX in
 * pixels with released false; on the closing event it receives them with released true.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Компонент, реализующий функциональность двойного seek bar
 * Идентификаторы:
 * iv_minimum_seek_bar - ImageView ползунка-минимума
 * iv_maximum_seek_bar - ImageView ползунка-максимума
 * vRange - View полосы на слайдере, отображающее выбранный диапазон
 */
class DoubleSeekBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val UNDEFINED_POS = -1
        private const val DEFAULT_POS = -1f
    }

    private var start = UNDEFINED_POS
    private var end = UNDEFINED_POS

    /**
     * rawX of the last handled touch, or DEFAULT_POS when no drag is in progress. Movement is
     * measured from it.
     */
    private var startPos = DEFAULT_POS
    private var circleSize = 0
    private var sliderSize = 0

    /**
     * Обработчики изменения позиции
     */
    var progressListener: ((leftPos: Float, rightPos: Float, released: Boolean) -> Unit)? = null

    init {
        View.inflate(context, R.layout.double_seek_bar_view, this)
        // The minimum thumb ranges from 0 up to one thumb width left of the maximum thumb. The
        // borders are read on each touch, so they follow the other thumb.
        findViewById<ImageView>(R.id.iv_minimum_seek_bar).setOnTouchListener { currentView, event ->
            getTouchListener(
                event,
                currentView,
                0f,
                findViewById<ImageView>(R.id.iv_maximum_seek_bar).translationX - circleSize
            )
        }
        // The maximum thumb ranges from one thumb width right of the minimum thumb up to
        // sliderSize - circleSize.
        findViewById<ImageView>(R.id.iv_maximum_seek_bar).setOnTouchListener { currentView, event ->
            getTouchListener(
                event,
                currentView,
                findViewById<ImageView>(R.id.iv_minimum_seek_bar).translationX + circleSize,
                (sliderSize - circleSize).toFloat()
            )
        }
    }

    /**
     * Позиционирование ползунков
     * @param start - левое значение слайдера
     * @param end - правое значение слайдера
     * @param defaultStart - границы слайдера
     * @param defaultEnd - границы слайдера
     * @param circleSize - размер ползунка
     * @param viewSize - размер всей полосы слайдера
     */
    fun initView(
        start: Int, end: Int, defaultStart: Int, defaultEnd: Int, circleSize: Int, viewSize: Int
    ) {
        this.start = start
        this.end = end
        this.circleSize = circleSize
        this.sliderSize = viewSize

        // With an undefined end, only the maximum thumb moves to the far end; the minimum thumb
        // and vRange keep their positions.
        if (end == UNDEFINED_POS) {
            findViewById<ImageView>(R.id.iv_maximum_seek_bar).translationX =
                (sliderSize - circleSize).toFloat()
        } else {
            // Integer math. With viewSize 300 and circleSize 20, trackSize is 260; for bounds
            // 0..100 and values 25..75, the minimum thumb goes to 65 and the maximum to
            // 260*75/100+20 = 215. Equal defaultStart and defaultEnd make steps zero, and the
            // division throws.
            val trackSize = viewSize - 2 * circleSize
            val steps = defaultEnd - defaultStart
            val minStep = start - defaultStart
            val maxStep = end - defaultStart
            val posOfMinValue = trackSize * minStep / steps
            val posOfMaxValue = trackSize * maxStep / steps + circleSize
            findViewById<ImageView>(R.id.iv_minimum_seek_bar).translationX =
                posOfMinValue.toFloat()
            findViewById<ImageView>(R.id.iv_maximum_seek_bar).translationX =
                posOfMaxValue.toFloat()
            updateRange()
        }
    }

    private fun getTouchListener(
        event: MotionEvent,
        currentView: View,
        leftBorder: Float,
        rightBorder: Float
    ): Boolean =
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            when {
                // The first DOWN or MOVE event only records rawX and does not move the thumb.
                startPos == DEFAULT_POS -> startPos = event.rawX

                (currentView.translationX >= leftBorder && currentView.translationX <= rightBorder) -> {
                    val movement = event.rawX - startPos
                    // With leftBorder 0, translationX 10 and movement -30, the thumb stops at 0
                    // rather than -20.
                    if (currentView.translationX + movement < leftBorder) {
                        currentView.translationX = leftBorder
                    } else if (currentView.translationX + movement > rightBorder) {
                        currentView.translationX = rightBorder
                    } else {
                        currentView.translationX += movement
                    }
                    startPos = event.rawX
                }
            }
            updateRange()
            callListener(isStillMoving = true)
            true
        } else {
            // Any other action, such as UP or CANCEL, resets the drag origin and reports a
            // release.
            startPos = DEFAULT_POS
            callListener(isStillMoving = false)
            false
        }

    private fun callListener(isStillMoving: Boolean) {
        // While dragging, the parent may not intercept touches, so a scrolling container cannot
        // take the gesture; on release it is allowed again.
        parent.requestDisallowInterceptTouchEvent(isStillMoving)
        progressListener?.invoke(
            findViewById<ImageView>(R.id.iv_minimum_seek_bar).translationX,
            findViewById<ImageView>(R.id.iv_maximum_seek_bar).translationX,
            !isStillMoving
        )
    }

    private fun updateRange() {
        findViewById<View>(R.id.vRange).translationX =
            findViewById<ImageView>(R.id.iv_minimum_seek_bar).translationX
        // The bar's width is the gap between the thumbs' translationX values, truncated to Int.
        findViewById<View>(R.id.vRange).layoutParams.width =
            (findViewById<ImageView>(R.id.iv_maximum_seek_bar).translationX
                    - findViewById<ImageView>(R.id.iv_minimum_seek_bar).translationX).toInt()
        findViewById<View>(R.id.vRange).requestLayout()
    }
}
