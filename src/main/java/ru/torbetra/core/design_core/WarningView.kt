/*
 * A warning banner that inflates its layout into itself at construction, then sets and shows the
 * description text when setDescription is called.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class WarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.warning_view, this, true)
    }

    fun setDescription(description: String) {
        findViewById<TextView>(R.id.warningDescription).apply {
            text = description
            // Revealed only here, so until a description is set, the text keeps whatever
            // visibility the layout gives it.
            visibility = View.VISIBLE
        }
    }
}
