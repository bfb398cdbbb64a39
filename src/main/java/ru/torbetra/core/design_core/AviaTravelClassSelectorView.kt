/*
 * Implements a three-segment class picker (economy, business, first) from an inflated layout.
 * setup sets the highlighted segment and stores a callback. A click highlights the tapped segment
 * and then reports its KIND. A KIND is matched to its button by comparing KIND ids with view ids,
 * so each KIND id must equal its button's view id.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import ru.torbetra.core.design_core.TravelClassSelectorView.KIND

class AviaTravelClassSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as ECONOMY, but nothing is highlighted until setup or a click, so the initial look
     * comes from the layout itself.
     */
    private var selectedItem = TravelClassSelectorView.KIND.ECONOMY
    /**
     * No-op default, so clicks before setup only change the highlight.
     */
    private var listener: (KIND) -> Unit = {}
    /**
     * Both colours are resolved once at construction and reused for every highlight change.
     */
    private val defaultButtonTextColor = ContextCompat.getColor(context, R.color.blueberry)
    private val selectedButtonTextColor = ContextCompat.getColor(context, R.color.white)
    /**
     * The list is lazy because the views exist only after inflate in init. Resolving it earlier
     * would produce nulls and fail in attachListeners.
     */
    private val buttons by lazy {
        listOf(
            findViewById<TextView>(R.id.tvEconom),
            findViewById<TextView>(R.id.tvBusiness),
            findViewById<TextView>(R.id.tvFirst)
        )
    }

    init {
        // inflate must run before attachListeners, which is the first code to touch buttons.
        inflate(context, R.layout.view_avia_travel_class_selector, this)
        attachListeners()
    }

    /**
     * The listener is not called here; only user clicks notify it.
     */
    fun setup(selectedItem: KIND, listener: (KIND) -> Unit) {
        highlightItem(selectedItem.id)
        this.listener = listener
    }

    private fun attachListeners() {
        // All three buttons share one listener, which tells them apart by view.id alone.
        val onClickListener = OnClickListener { view ->
            highlightItem(view.id)
            // The listener runs after highlightItem, so it receives the new KIND. Tapping the
            // selected segment again still notifies it with the same value. An id matching no KIND
            // leaves selectedItem unchanged and reports the old value.
            listener(selectedItem)
        }

        buttons.forEach {
            it.setOnClickListener(onClickListener)
        }
    }

    /**
     * Each branch restyles all three buttons, so exactly one has the selected colour and a blue
     * background. Left, middle and right keep their own drawable shapes. An id matching no branch
     * changes nothing.
     */
    private fun highlightItem(@IdRes id: Int) {
        when (id) {
            KIND.ECONOMY.id -> {
                selectedItem = KIND.ECONOMY
                findViewById<TextView>(R.id.tvEconom).setTextColor(selectedButtonTextColor)
                findViewById<TextView>(R.id.tvEconom).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left_blue)
                findViewById<TextView>(R.id.tvBusiness).setTextColor(defaultButtonTextColor)
                findViewById<TextView>(R.id.tvBusiness).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_top_bottom)
                findViewById<TextView>(R.id.tvFirst).setTextColor(defaultButtonTextColor)
                findViewById<TextView>(R.id.tvFirst).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right)
            }
            KIND.BUSINESS.id -> {
                selectedItem = KIND.BUSINESS
                findViewById<TextView>(R.id.tvEconom).setTextColor(defaultButtonTextColor)
                findViewById<TextView>(R.id.tvEconom).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left)
                findViewById<TextView>(R.id.tvBusiness).setTextColor(selectedButtonTextColor)
                findViewById<TextView>(R.id.tvBusiness).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_top_bottom_blue)
                findViewById<TextView>(R.id.tvFirst).setTextColor(defaultButtonTextColor)
                findViewById<TextView>(R.id.tvFirst).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right)
            }
            KIND.FIRST.id -> {
                selectedItem = KIND.FIRST
                findViewById<TextView>(R.id.tvEconom).setTextColor(defaultButtonTextColor)
                findViewById<TextView>(R.id.tvEconom).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left)
                findViewById<TextView>(R.id.tvBusiness).setTextColor(defaultButtonTextColor)
                findViewById<TextView>(R.id.tvBusiness).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_top_bottom)
                findViewById<TextView>(R.id.tvFirst).setTextColor(selectedButtonTextColor)
                findViewById<TextView>(R.id.tvFirst).background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right_blue)
            }
        }
    }
}
