/*
 * Shows three transport choices (plane, train and bus) and lets the user toggle each one between
 * selected and unselected with a tap. The items set holds all state, and setItems replaces it and
 * repaints. Each tap flips one item's state, repaints every item through drawState and then
 * reports that item to the registered callback. A KIND's id is also the id of its tappable group
 * view, so one value links the state, the click target and the text and icon that get recolored.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class MultiTransportSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts with all three kinds unselected and clickable. These defaults are not painted until
     * setItems runs drawState, so the layout's own look shows first.
     */
    private val items =
        mutableSetOf(
            SelectorItem(SelectorState.UNSELECTED, KIND.PLANE, true),
            SelectorItem(SelectorState.UNSELECTED, KIND.TRAIN, true),
            SelectorItem(SelectorState.UNSELECTED, KIND.BUS, true)
        )

    /**
     * Called after a tap has changed and repainted an item. Each setOnItemSelectedListener call
     * replaces it, and while it is null taps still toggle state without reporting.
     */
    private var onItemSelectedListener: ((SelectorItem) -> Unit)? = null

    init {
        inflate(context, R.layout.new_view_transport_selector, this)
        attachListeners()
    }

    fun setOnItemSelectedListener(listener: (SelectorItem) -> Unit) {
        this.onItemSelectedListener = listener
    }

    /**
     * Kinds missing from newItems keep their last painted look and ignore taps, because the click
     * handler then finds no item for their view id.
     */
    fun setItems(newItems: Set<SelectorItem>) {
        items.clear()
        items.addAll(newItems)
        drawState()
    }

    /**
     * Repaints every item from its state. If two items share a kind, the one reached later in
     * iteration decides that kind's look.
     */
    private fun drawState() {
        items.forEach { selectorItem ->
            when (selectorItem.state) {
                SelectorState.UNSELECTED -> {
                    removeHighlight(selectorItem.kind.id)
                }

                SelectorState.SELECTED -> {
                    highlightItem(selectorItem.kind.id)
                }

                SelectorState.DISABLED -> {
                    disableItem(selectorItem.kind.id)
                }
            }
        }
    }

    private fun attachListeners() {
        val listener = OnClickListener { viewClicked: View ->
            val item = items.find { (_, kind: KIND, _ /*clickable*/) ->
                kind.id == viewClicked.id
            }
            // Taps are dropped when no item matches the view id, when the item is not clickable,
            // or when it is DISABLED. These are independent checks, so a clickable item can still
            // be blocked by its DISABLED state.
            if (item == null || !item.clickable || item.state == SelectorState.DISABLED) return@OnClickListener
            item.apply {
                // Toggles only this item: for example, a selected PLANE becomes UNSELECTED while a
                // selected TRAIN stays selected, so more than one item can be selected at once.
                state = if (state == SelectorState.SELECTED) SelectorState.UNSELECTED else SelectorState.SELECTED
                drawState()
                // The callback gets the same item object held in the set, already changed and
                // repainted.
                onItemSelectedListener?.invoke(this)
            }
        }


        // Every direct child of the groups container gets the shared listener. Children whose id
        // matches no KIND find no item and are ignored.
        val container = findViewById<ConstraintLayout>(R.id.groups)
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child.setOnClickListener(listener)
        }
    }

    private fun getKindById(id: Int): KIND {
        when (id) {
            KIND.PLANE.id -> {
                return KIND.PLANE
            }
            KIND.TRAIN.id -> {
                return KIND.TRAIN
            }
            else -> {
               return KIND.BUS
            }
        }
    }

    /**
     * Unselected look: black text and the plain icon. An id that matches no kind changes nothing.
     */
    private fun removeHighlight(id: Int) {
        when (id) {
            KIND.PLANE.id -> {
                findViewById<TextView>(R.id.txt_plane)
                    .setTextColor(ContextCompat.getColor(context, R.color.black_burger))
                findViewById<ImageView>(R.id.image_plane)
                    .setImageResource(R.drawable.ic_plane)
            }
            KIND.TRAIN.id -> {
                findViewById<TextView>(R.id.txt_train)
                    .setTextColor(ContextCompat.getColor(context, R.color.black_burger))
                findViewById<ImageView>(R.id.image_train)
                    .setImageResource(R.drawable.ic_train)
            }
            KIND.BUS.id -> {
                findViewById<TextView>(R.id.txt_bus)
                    .setTextColor(ContextCompat.getColor(context, R.color.black_burger))
                findViewById<ImageView>(R.id.image_bus)
                    .setImageResource(R.drawable.ic_bus)
            }
        }
    }

    /**
     * Selected look: blue text and the blue icon.
     */
    private fun highlightItem(id: Int) {
        when (id) {
            KIND.PLANE.id -> {
                findViewById<TextView>(R.id.txt_plane)
                    .setTextColor(ContextCompat.getColor(context, R.color.blue_color))
                findViewById<ImageView>(R.id.image_plane)
                    .setImageResource(R.drawable.ic_plane_blue)
            }
            KIND.TRAIN.id -> {
                findViewById<TextView>(R.id.txt_train)
                    .setTextColor(ContextCompat.getColor(context, R.color.blue_color))
                findViewById<ImageView>(R.id.image_train)
                    .setImageResource(R.drawable.ic_train_blue)
            }
            KIND.BUS.id -> {
                findViewById<TextView>(R.id.txt_bus)
                    .setTextColor(ContextCompat.getColor(context, R.color.blue_color))
                findViewById<ImageView>(R.id.image_bus)
                    .setImageResource(R.drawable.ic_bus_blue)
            }
        }
    }

    /**
     * Disabled look: gray text and the gray icon. The DISABLED state also makes the click handler
     * ignore taps.
     */
    private fun disableItem(id: Int) {
        when (id) {
            KIND.PLANE.id -> {
                findViewById<TextView>(R.id.txt_plane)
                    .setTextColor(ContextCompat.getColor(context, R.color.new_halva))
                findViewById<ImageView>(R.id.image_plane)
                    .setImageResource(R.drawable.ic_plane_gray)
            }
            KIND.TRAIN.id -> {
                findViewById<TextView>(R.id.txt_train)
                    .setTextColor(ContextCompat.getColor(context, R.color.new_halva))
                findViewById<ImageView>(R.id.image_train)
                    .setImageResource(R.drawable.ic_train_gray)
            }
            KIND.BUS.id -> {
                findViewById<TextView>(R.id.txt_bus)
                    .setTextColor(ContextCompat.getColor(context, R.color.new_halva))
                findViewById<ImageView>(R.id.image_bus)
                    .setImageResource(R.drawable.ic_bus_gray)
            }
        }
    }

    /**
     * state is a var so a tap can change it in place. clickable is a separate flag that blocks
     * taps without changing how the item is painted.
     */
    data class SelectorItem(var state: SelectorState, val kind: KIND, val clickable: Boolean)

    enum class SelectorState {
        UNSELECTED, SELECTED, DISABLED
    }

    /**
     * Each id is the view id of that kind's tappable group. It is used both to match clicks and to
     * pick which text and icon to repaint.
     */
    enum class KIND(val id: Int) {
        PLANE(R.id.group_plane),
        TRAIN(R.id.group_train),
        BUS(R.id.group_bus)
    }
}
