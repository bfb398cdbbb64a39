/*
 * Shows a checkbox next to a text label, with the text taken from the cvText XML attribute or set
 * in code. The checked state is read and written straight on the inflated checkbox. bind wires the
 * change listeners and a whole-view click that toggles the checkbox, and clearSubscriptions swaps
 * both for no-ops.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

class TutuConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_tutu_confirm, this)
        // Must run after inflate, because initialize looks up the text view that inflate creates.
        initialize(context, attrs)
    }

    var isChecked: Boolean
        get() = findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked
        set(value) {
            findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = value
        }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // A view built in code has no attrs, so the label keeps the layout's text.
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TutuConfirmView,
                0,
                0
            )
            try {
                // getString yields null when cvText is unset, which leaves the label empty.
                findViewById<TextView>(R.id.textView).text =
                    ta.getString(R.styleable.TutuConfirmView_cvText)
            } finally {
                // Recycling in finally returns the typed array even if the lookup throws.
                ta.recycle()
            }
        }
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.textView).text = text
    }

    fun setMovement(movementMethod: MovementMethod) {
        findViewById<TextView>(R.id.textView).movementMethod = movementMethod
    }

    fun bind(isChecked: Boolean, vararg checkListeners: (Boolean) -> Unit) {
        // The state is set before the new listener is attached, so the new listeners are not
        // called for this initial value.
        findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = isChecked

        findViewById<AppCompatCheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener { _: CompoundButton, value: Boolean ->
                checkListeners.forEach { it.invoke(value) }
            }

        // A click anywhere on the view flips the checkbox, which in turn calls every listener with
        // the new value.
        setOnClickListener {
            findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked =
                !findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked
        }
    }

    fun clearSubscriptions() {
        // Empty handlers replace the click toggle and the check listener, so later changes call
        // none of the old listeners.
        setOnClickListener {}
        findViewById<AppCompatCheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener { _: CompoundButton, _: Boolean -> }
    }
}
