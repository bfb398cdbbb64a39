/*
 * A three-way travel class picker. Clicking one of its text views highlights it, clears the other
 * two and reports the new KIND to the listener passed to setup. setup applies the initial
 * highlight without calling the listener.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

typealias onTravelClassChange = (TravelClassSelectorView.KIND) -> Unit

class TravelClassSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val defaultButtonTextColor = ContextCompat.getColor(context, R.color.halva)
    private val selectedButtonTextColor = ContextCompat.getColor(context, R.color.black_burger)
    private val selectedButtonBackground =
        ContextCompat.getDrawable(context, R.drawable.bg_travel_class_selector_button)

    /**
     * Lazy because property initializers run before the init block inflates the layout. An eager
     * lookup here would find no views.
     */
    private val buttons by lazy {
        listOf(
            findViewById<TextView>(R.id.tvEconom),
            findViewById<TextView>(R.id.tvBusiness),
            findViewById<TextView>(R.id.tvFirst)
        )
    }

    /**
     * A no-op default, so clicks before setup call nothing.
     */
    private var listener: onTravelClassChange = {}

    private var selectedItem: KIND = KIND.ECONOMY

    init {
        inflate(context, R.layout.view_travel_class_selector, this)
        attachListeners()
    }

    enum class KIND(val id: Int) {
        ECONOMY(R.id.tvEconom),
        BUSINESS(R.id.tvBusiness),
        FIRST(R.id.tvFirst)
    }

    fun setup(selectedItem: KIND, listener: onTravelClassChange) {
        highlightItem(selectedItem.id)
        this.listener = listener
    }

    private fun attachListeners() {
        // highlightItem updates selectedItem before the listener reads it. Tapping the class that
        // is already selected notifies again.
        val onClickListener = OnClickListener {
            highlightItem(it.id)
            listener.invoke(selectedItem)
        }
        buttons.forEach { it.setOnClickListener(onClickListener) }
    }

    /**
     * An id that matches no KIND changes neither the highlight nor selectedItem.
     */
    private fun highlightItem(id: Int) {
        when (id) {
            KIND.ECONOMY.id -> {
                selectedItem = KIND.ECONOMY
                highlightButton(findViewById(R.id.tvEconom))
            }

            KIND.BUSINESS.id -> {
                selectedItem = KIND.BUSINESS
                highlightButton(findViewById(R.id.tvBusiness))
            }

            KIND.FIRST.id -> {
                selectedItem = KIND.FIRST
                highlightButton(findViewById(R.id.tvFirst))
            }
        }
    }

    private fun highlightButton(selectedButton: TextView) {
        // Every other button loses its background and gets the default text color. The selected
        // button gets the shared background drawable.
        val needResetButtons = buttons - selectedButton
        needResetButtons.forEach {
            it.background = null
            it.setTextColor(defaultButtonTextColor)
        }
        selectedButton.background = selectedButtonBackground
        selectedButton.setTextColor(selectedButtonTextColor)
    }
}
