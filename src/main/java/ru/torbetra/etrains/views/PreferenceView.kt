/*
 * A settings row made of a label, a value text, a switch and a divider, set up from XML attributes
 * at construction and through setters afterwards. A tap on the row flips the switch. The switch's
 * change listener forwards the new state to the CheckListener that setCheckListener installs. A
 * checkable row hides its value text, so only the label and switch are shown.
 */
package ru.torbetra.etrains.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import ru.torbetra.etrains.R
import ru.torbetra.etrains.databinding.ViewPreferenceBinding

class PreferenceView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPreferenceBinding =
        ViewPreferenceBinding.inflate(LayoutInflater.from(context), this, true)
    // This stays null until setCheckListener is called, so toggles made before then change only
    // the switch.
    private var listener: CheckListener? = null

    interface CheckListener {
        fun onCheck(isChecked: Boolean)
    }

    init {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        binding.switcher.setOnCheckedChangeListener { _, isChecked ->
            listener?.onCheck(isChecked)
        }

        // Flipping the switch here fires the change listener above, so taps on the row and on the
        // switch both reach the same callback.
        setOnClickListener {
            binding.switcher.isChecked = !binding.switcher.isChecked
        }

        // A view created in code has no attributes, so it keeps the layout's defaults.
        attrs?.let { readAttrs(it) }
    }

    private fun readAttrs(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PreferenceView, 0, 0)
        try {
            // When the label attribute is missing, the label falls back to the toolbar_title
            // string.
            val labelStringResId = typedArray.getResourceId(
                R.styleable.PreferenceView_label,
                R.string.toolbar_title
            )
            binding.tvLabel.setText(labelStringResId)

            val valueString = typedArray.getString(R.styleable.PreferenceView_value)
            binding.tvValue.text = valueString

            // The switch is hidden unless isCheckable is set, while the divider is shown unless
            // shouldShowDivider is false.
            val isCheckable = typedArray.getBoolean(R.styleable.PreferenceView_isCheckable, false)
            binding.switcher.isVisible = isCheckable

            val shouldShowDivider =
                typedArray.getBoolean(R.styleable.PreferenceView_shouldShowDivider, true)
            binding.vDivider.isVisible = shouldShowDivider

        } finally {
            typedArray.recycle()
        }
    }

    fun getValue(): String {
        return binding.tvValue.text.toString()
    }

    fun setCheckListener(action: (isChecked: Boolean) -> Unit) {
        listener = object : CheckListener {
            override fun onCheck(isChecked: Boolean) {
                action(isChecked)
            }
        }
        // Installing a check listener hides the value text, which turns this into a switch row.
        binding.tvValue.isVisible = false
    }

    fun setChecked(isChecked: Boolean) {
        // This shows the switch even when the XML attributes left it hidden. A changed state also
        // reaches the check listener.
        binding.switcher.isVisible = true
        binding.switcher.isChecked = isChecked
    }

    fun setLabel(@StringRes stringResId: Int) {
        binding.tvLabel.setText(stringResId)
    }

    fun setSingleLine(isSingleLine: Boolean) {
        // True hides the value text and leaves only the label, while false shows the value again.
        binding.tvValue.isVisible = !isSingleLine
    }

    fun setValue(@StringRes stringResId: Int) {
        binding.tvValue.setText(stringResId)
    }

    fun setValue(value: String) {
        binding.tvValue.text = value
    }
}
