/*
 * A four-way transport picker. Tapping an image view under the groups container selects the
 * matching KIND, resets every icon to its plain drawable, gives the chosen one its selected
 * drawable and then notifies the listener. Assigning selectedItem in code highlights the same way
 * but does not notify. Each KIND's id is its image view's id, which is how a clicked view is
 * mapped back to a kind.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.forEach

class TransportSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class KIND(val id: Int) {
        ALL(R.id.image_all),
        PLANE(R.id.image_plane),
        TRAIN(R.id.image_train),
        BUS(R.id.image_bus)
    }

    /**
     * The initializer sets the field without running the setter. So this class highlights no icon
     * until the first assignment or click.
     */
    var selectedItem: KIND = KIND.ALL
        set(value) {
            field = value
            highlightItem(value.id)
        }
        get() { return field }

    interface OnItemSelectedListener {
        fun onItemSelected(kind: KIND)
    }

    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        inflate(context, R.layout.view_transport_selector, this)
        attachListeners()
    }

    fun setOnItemSelectedListener(listener: (KIND) -> Unit) {
        this.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(kind: KIND) {
                listener(kind)
            }
        }
    }

    /**
     * All four icons are reset first, so exactly one shows its selected drawable afterwards.
     */
    private fun highlightItem(id: Int) {
        removeSelection()
        when(id) {
            KIND.ALL.id -> {
                findViewById<ImageView>(R.id.image_all).setImageResource(R.drawable.ic_transport_all_selected)
            }
            KIND.PLANE.id -> {
                findViewById<ImageView>(R.id.image_plane).setImageResource(R.drawable.ic_transport_plane_selected)
            }
            KIND.TRAIN.id -> {
                findViewById<ImageView>(R.id.image_train).setImageResource(R.drawable.ic_transport_train_selected)
            }
            KIND.BUS.id -> {
                findViewById<ImageView>(R.id.image_bus).setImageResource(R.drawable.ic_transport_bus_selected)
            }
        }
    }

    private fun attachListeners() {
        val onClickListener = OnClickListener {
            val kind = when(it.id) {
                KIND.ALL.id -> KIND.ALL
                KIND.PLANE.id -> KIND.PLANE
                KIND.TRAIN.id -> KIND.TRAIN
                KIND.BUS.id -> KIND.BUS
                else -> null
            }
            // Clicks on views that don't match a transport kind are ignored
            if (kind != null) {
                selectedItem = kind
                onItemSelectedListener?.onItemSelected(kind)
            }
        }
        val groups = findViewById<LinearLayout>(R.id.groups)
        // Only direct children of groups get the listener, and a click is matched by that child's
        // own id. A kind is therefore reported only if its image view is itself such a child.
        // Tapping the current kind again notifies again.
        groups.forEach { children -> children.setOnClickListener(onClickListener) }
    }

    private fun removeSelection() {
        findViewById<ImageView>(R.id.image_all).setImageResource(R.drawable.ic_transport_all)
        findViewById<ImageView>(R.id.image_plane).setImageResource(R.drawable.ic_transport_plane)
        findViewById<ImageView>(R.id.image_train).setImageResource(R.drawable.ic_transport_train)
        findViewById<ImageView>(R.id.image_bus).setImageResource(R.drawable.ic_transport_bus)
    }
}
