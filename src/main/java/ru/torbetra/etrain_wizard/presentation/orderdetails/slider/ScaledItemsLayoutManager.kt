/*
 * Sizes each child to 85% of the padded space along the scroll axis. The cross-axis size is left
 * as it is. Default, XML-inflated and converted layout params all pass through scaledLayoutParams,
 * so every child gets the same size.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScaledItemsLayoutManager : LinearLayoutManager {
    private val ratio = 0.85f

    @JvmOverloads
    constructor(
        context: Context?,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false,
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The space excludes padding and uses the current width. If params are generated before the
     * manager is measured, the width is 0.
     */
    private fun getHorizontalSpace() = width - paddingStart - paddingEnd

    private fun getVerticalSpace() = height - paddingTop - paddingBottom

    /**
     * For example, a horizontal manager 1000 px wide with 50 px padding on each side gives (1000 -
     * 100) * 0.85 = 765 px per child.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams) = when (orientation) {
        HORIZONTAL -> layoutParams.apply { width = (getHorizontalSpace() * ratio).toInt() }
        VERTICAL -> layoutParams.apply { height = (getVerticalSpace() * ratio).toInt() }
        else -> layoutParams
    }

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams()
        .run(this::scaledLayoutParams)

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) =
        super.generateLayoutParams(c, attrs).run(this::scaledLayoutParams)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) =
        super.generateLayoutParams(lp).run(this::scaledLayoutParams)
}
