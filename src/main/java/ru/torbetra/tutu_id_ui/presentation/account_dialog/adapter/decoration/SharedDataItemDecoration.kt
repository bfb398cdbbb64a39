/*
 * Draws separators between the rows of a vertical RecyclerView list. In init, the inherited
 * DividerItemDecoration is given a second drawable, which it uses for its own drawing and for the
 * spacing it reserves under each row. onDrawOver then paints dividerDrawable on top of the rows,
 * below every row except the last one.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.tutu_id_ui.R

internal class SharedDataItemDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    /**
     * Throws IllegalArgumentException at construction if the resource resolves to null, so
     * onDrawOver can use it without null checks.
     */
    private val dividerDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.tutuid_divider_vertical))

    init {
        // If this lookup returns null, the base class keeps its default drawable and its spacing.
        ContextCompat.getDrawable(context, R.drawable.tutuid_divider_vertical_mock)?.let {
            setDrawable(it)
        }
    }

    /**
     * For example, with 3 items, positions 0 and 1 pass and position 2 fails; a child that reports
     * NO_POSITION also fails.
     */
    private fun shouldDrawDivider(child: View, parent: RecyclerView): Boolean {
        val childPosition = parent.getChildAdapterPosition(child)
        val adapter = parent.adapter
        return childPosition != RecyclerView.NO_POSITION &&
                adapter != null && childPosition != adapter.itemCount - 1
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (shouldDrawDivider(child, parent)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }
        canvas.restore()
    }
}
