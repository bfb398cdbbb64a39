/*
 * Inflates a layout holding a single option label into this frame at construction. setText writes
 * into that label, looking it up by id on every call.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class AviaTariffOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_avia_tariff_option, this)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.textOption).text = text
    }
}
