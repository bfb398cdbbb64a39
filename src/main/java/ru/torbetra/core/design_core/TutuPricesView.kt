/*
 * Shows the current price and, when one is given, an old price beside it. setPrices writes both
 * texts in one call and hides the old price when none is passed.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TutuPricesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_old_new_prices, this)
    }

    fun setPrices(actual: String, old: String? = null) {
        findViewById<TextView>(R.id.actualPrice).text = actual
        findViewById<TextView>(R.id.oldPrice).apply {
            // Only null hides the old price; an empty string leaves it visible with no text.
            visibility = if (old == null) View.GONE else View.VISIBLE
            text = old
        }
    }
}
