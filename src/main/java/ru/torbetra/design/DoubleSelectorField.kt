/*
 * A two-option radio selector with a hint label above it. Init reads the XML attributes once to
 * set the hint, the two option labels, the gap, an optional fixed option width and the initial
 * selection. Public methods then delegate to the bound child views. The enabled state lives on the
 * two buttons rather than on the container.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.annotation.StringRes
import ru.torbetra.design.databinding.ViewDoubleSelectorFieldBinding

class DoubleSelectorField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Default for dsSelectorWidth when the attribute is absent; it keeps the buttons at their
         * natural width and padding.
         */
        private const val NOT_FIXED_WIDTH = -1
    }

    /**
     * The ordinals 0, 1 and 2 are the integer values of the dsSelector attribute, so reordering
     * these entries changes what an XML value selects.
     */
    private enum class Selector {
        None, Left, Right;

        companion object {
            /**
             * Cached once so the lookup in bind does not build a new values() array.
             */
            val values = values()
        }
    }

    private val binding = ViewDoubleSelectorFieldBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DoubleSelectorField, 0, 0)
        // The binding property is declared above init, so the views are already inflated and
        // attached when bind runs.
        binding.bind(array)
        array.recycle()
    }

    private fun ViewDoubleSelectorFieldBinding.bind(a: TypedArray) {
        val hint = a.getString(R.styleable.DoubleSelectorField_dsHint)
        val left = a.getString(R.styleable.DoubleSelectorField_dsLeft)
        val right = a.getString(R.styleable.DoubleSelectorField_dsRight)
        val selectorWidth = a.getDimensionPixelSize(R.styleable.DoubleSelectorField_dsSelectorWidth, NOT_FIXED_WIDTH)
        val gap = a.getDimensionPixelSize(R.styleable.DoubleSelectorField_dsGap, 0)

        trsnDoubleSelectorHint.text = hint
        dsRadioGroup.apply {
            dsLeft.text = left
            dsRight.text = right
            dsGap.layoutParams.width = gap
            // A fixed width drops the buttons' horizontal padding so the label gets the whole
            // width; vertical padding is kept.
            if (selectorWidth != NOT_FIXED_WIDTH) {
                dsLeft.setPadding(0, dsLeft.paddingTop, 0, dsLeft.paddingBottom)
                dsLeft.layoutParams.width = selectorWidth
                dsRight.setPadding(0, dsRight.paddingTop, 0, dsRight.paddingBottom)
                dsRight.layoutParams.width = selectorWidth
            }
        }

        // An absent attribute gives ordinal 0, so nothing is selected. A value outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        val which = Selector.values[a.getInt(R.styleable.DoubleSelectorField_dsSelector, Selector.None.ordinal)]
        when (which) {
            // Checking one RadioButton in the group unchecks the other, so at most one side is
            // ever selected.
            Selector.Left -> selectLeft()
            Selector.Right -> selectRight()
            Selector.None -> clearSelection()
        }
    }

    fun clearSelection() {
        binding.dsRadioGroup.clearCheck()
    }

    /**
     * Setting selected on a ViewGroup is also dispatched to its children, so their state-list
     * drawables can reflect it.
     */
    fun highlight(isHighlight: Boolean) {
        this.isSelected = isHighlight
    }

    /**
     * Reports the left button's flag, which matches the right one only while both are changed
     * through setEnabled.
     */
    override fun isEnabled(): Boolean = binding.dsLeft.isEnabled

    fun isLeftSelected(): Boolean = binding.dsLeft.isChecked

    fun isRightSelected(): Boolean = binding.dsRight.isChecked

    fun selectLeft() {
        binding.dsLeft.isChecked = true
    }

    fun selectRight() {
        binding.dsRight.isChecked = true
    }

    /**
     * Only the buttons are toggled; the FrameLayout's own enabled flag and the hint keep their
     * state.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.dsLeft.isEnabled = enabled
        binding.dsRight.isEnabled = enabled
    }

    fun setHint(@StringRes resId: Int) {
        binding.trsnDoubleSelectorHint.setText(resId)
    }

    fun setHint(text: CharSequence) {
        binding.trsnDoubleSelectorHint.text = text
    }

    fun setLeftText(@StringRes resId: Int) {
        binding.dsLeft.setText(resId)
    }

    fun setLeftText(text: CharSequence) {
        binding.dsLeft.text = text
    }

    /**
     * Fires only on taps. The group listener below also fires for selectLeft, selectRight and
     * clearSelection.
     */
    fun setOnLeftClickListener(listener: OnClickListener) {
        binding.dsLeft.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: OnClickListener) {
        binding.dsRight.setOnClickListener(listener)
    }

    /**
     * Passing null removes the current listener.
     */
    fun setOnSelectedChangeListener(listener: RadioGroup.OnCheckedChangeListener?) {
        binding.dsRadioGroup.setOnCheckedChangeListener(listener)
    }

    fun setRightText(@StringRes resId: Int) {
        binding.dsRight.setText(resId)
    }

    fun setRightText(text: CharSequence) {
        binding.dsRight.text = text
    }

}
