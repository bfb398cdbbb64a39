/*
 * Places children at absolute pixel offsets stored in its own LayoutParams. It takes the size
 * offered by the parent, or a fixed dp default when the parent sets no limit. onMeasure sizes this
 * view and measures each child. onLayout then puts each child's top-left corner at lp.left/lp.top.
 * The LayoutParams overrides make sure every child carries this class's params, so the cast in
 * onLayout holds.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.torbetra.design.core.util.UiUtils

/**
 * These dp defaults are used only under UNSPECIFIED and are turned into px once, at construction.
 */
private const val DEFAULT_SCHEME_WIDTH = 350f // dp
private const val DEFAULT_SCHEME_HEIGHT = 90f // dp

/**
 * Places each child at the absolute left/top given in its LayoutParams, at its measured size.
 */
class CarSchemeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val defaultWidth = UiUtils.dpToPx(context, DEFAULT_SCHEME_WIDTH).toInt()
    private val defaultHeight = UiUtils.dpToPx(context, DEFAULT_SCHEME_HEIGHT).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // AT_MOST takes the whole available size, not a content size. For example, AT_MOST 1080
        // gives a width of 1080.
        val finalWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            defaultWidth // UNSPECIFIED case
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val finalHeight = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            defaultHeight // UNSPECIFIED case
        }

        setMeasuredDimension(finalWidth, finalHeight)
        // Children are measured against the incoming specs, not finalWidth/finalHeight. Under
        // UNSPECIFIED, a MATCH_PARENT child therefore does not get the default size.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Padding and the left/top arguments are ignored. Offsets are relative to this view's own
     * top-left corner.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams

            // The child is positioned by the LayoutParams left/top values
            // and sized by its measure from the LayoutParams width and height.
            child.layout(
                lp.left, lp.top,
                lp.left + child.measuredWidth, lp.top + child.measuredHeight
            )
        }
    }

    /**
     * Attributes from XML fill only width and height. left and top start at 0 and must be set in
     * code.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    // Override to allow type-checking of LayoutParams.
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params fill this view and sit at 0,0.
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    class LayoutParams : ViewGroup.LayoutParams {

        /**
         * These are pixel offsets from this layout's top-left corner, read in onLayout.
         */
        var left: Int = 0
        var top: Int = 0

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)
        /**
         * Only width and height are copied. left and top reset to 0, even when the source is this
         * class's LayoutParams.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(width: Int, height: Int) : super(width, height)
    }
}
