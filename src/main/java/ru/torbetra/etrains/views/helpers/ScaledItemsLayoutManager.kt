/*
 * A LinearLayoutManager that sizes each child to 85% of the RecyclerView's padded space along the
 * scrolling axis. Every way of creating layout params (default, inflated from attributes, or
 * converted from other params) is routed through scaledLayoutParams. That means each child gets
 * the scaled size, while the cross-axis size is left as the parent produced it.
 */
package ru.torbetra.etrains.views.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaledItemsLayoutManager : LinearLayoutManager {
    /**
     * This is the fraction of the available space given to each item. For example, a horizontal
     * list 1000px wide with 50px padding on each side gives (1000 - 100) * 0.85 = 765px per item.
     */
    private val ratio = 0.85f

    @JvmOverloads
    constructor(context: Context?, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun getHorizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    /**
     * This changes the params passed in and returns that same object. Width and height are read at
     * call time, so the result follows the RecyclerView's current size and padding.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            RecyclerView.HORIZONTAL -> layoutParams.width = (getHorizontalSpace() * ratio).toInt()
            RecyclerView.VERTICAL -> layoutParams.height = (getVerticalSpace() * ratio).toInt()
        }

        return layoutParams
    }


    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams? {
        return scaledLayoutParams(super.generateLayoutParams(context, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

}
