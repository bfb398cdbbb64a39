/*
 * Counter widget with minus and plus buttons around a number that is kept between minValue and
 * maxValue. A click first recomputes both buttons' enabled look from the value before the change,
 * then hands that old value to the current Listener. The default listener changes currentValue and
 * the text itself. A listener set through setListener replaces it, and after that clicks no longer
 * change currentValue, so the caller pushes the new number back with setValue. setValue,
 * setMinValue and setMaxValue clamp the shown number without calling any listener.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import ru.torbetra.icon.resolve
import ru.torbetra.kite.icons.Icons

class PlusMinusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The bounds default to 0 and Int.MAX_VALUE, and the count starts at the lower bound.
     */
    private var minValue = 0
    private var maxValue = Int.MAX_VALUE
    private var currentValue = minValue

    private val minusBtn: ImageButton
    private val plusBtn: ImageButton
    private val valueTxt: TextView

    /**
     * The enabled and disabled backgrounds and tints are loaded once here, and the two enable
     * helpers below swap between them.
     */
    private val plusButtonSelector: Drawable?
    private val plusButtonDisabledSelector: Drawable?
    private val minusButtonSelector: Drawable?
    private val minusButtonDisabledSelector: Drawable?

    private val enabledTintSelector: ColorStateList?
    private val disabledTintSelector: ColorStateList?
    private var listener: Listener

    init {
        inflate(context, R.layout.plus_minus_button, this)
        minusBtn = findViewById(R.id.minusBtn)
        minusBtn.setImageDrawable(context.resolve(Icons.minus_outline))
        plusBtn = findViewById(R.id.plusBtn)
        plusBtn.setImageDrawable(context.resolve(Icons.plus_outline))
        valueTxt = findViewById(R.id.valueTxt)
        valueTxt.text = currentValue.toString()

        minusBtn.setOnClickListener { decrementValue() }
        plusBtn.setOnClickListener { incrementValue() }

        plusButtonSelector = context.getDrawableCompat(R.drawable.plus_minus_button_right_selector)
        plusButtonDisabledSelector =
            context.getDrawableCompat(R.drawable.plus_minus_button_right_disabled_selector)
        minusButtonSelector = context.getDrawableCompat(R.drawable.plus_minus_button_left_selector)
        minusButtonDisabledSelector =
            context.getDrawableCompat(R.drawable.plus_minus_button_left_disabled_selector)

        enabledTintSelector = context.getColorStateListCompat(R.color.design_enabled_tint_selector)
        disabledTintSelector =
            context.getColorStateListCompat(R.color.design_disabled_tint_selector)

        // It ignores its argument and moves currentValue by one, so the text shows the value after
        // the click.
        listener = object : Listener {

            override fun onIncrement(value: Int) {
                valueTxt.text = (++currentValue).toString()
            }

            override fun onDecrement(value: Int) {
                valueTxt.text = (--currentValue).toString()
            }

            override fun onMaxValue() {
                //do nothing
            }
        }
        // The count starts at the minimum, so minus stays off until the first increment.
        setMinusButtonEnabled(false)
    }

    private fun decrementValue() {
        setPlusButtonEnabled(true)
        // This is checked on the value before the change. With minValue 0 and currentValue 1 it
        // gives false, and the listener then brings the value to 0, which matches the disabled
        // minus.
        setMinusButtonEnabled(currentValue > minValue + 1)
        val value = currentValue
        if (value > minValue) {
            listener.onDecrement(value)
        }
    }

    private fun incrementValue() {
        setMinusButtonEnabled(true)
        // Likewise, with maxValue 3 and currentValue 2 the plus button turns off, and the default
        // listener raises the value to 3. onMaxValue runs only if a click arrives while the value
        // is already at or above maxValue.
        setPlusButtonEnabled(currentValue < maxValue - 1)
        val value = currentValue
        if (value < maxValue) {
            listener.onIncrement(value)
        } else {
            listener.onMaxValue()
        }
    }

    private fun setMinusButtonEnabled(enabled: Boolean) {
        minusBtn.isEnabled = enabled
        if (enabled) {
            minusBtn.background = minusButtonSelector
            minusBtn.imageTintList = enabledTintSelector
        } else {
            minusBtn.background = minusButtonDisabledSelector
            minusBtn.imageTintList = disabledTintSelector
        }
    }

    private fun setPlusButtonEnabled(enabled: Boolean) {
        plusBtn.isEnabled = enabled
        if (enabled) {
            plusBtn.background = plusButtonSelector
            plusBtn.imageTintList = enabledTintSelector
        } else {
            plusBtn.background = plusButtonDisabledSelector
            plusBtn.imageTintList = disabledTintSelector
        }
    }

    /**
     * Each call replaces the previous listener, including the default one. The Int passed to
     * incListener and decListener is the value before the click.
     */
    fun setListener(
        incListener: (Int) -> Unit,
        decListener: (Int) -> Unit,
        maxValueListener: () -> Unit
    ) {
        listener = object : Listener {
            override fun onIncrement(value: Int) {
                incListener.invoke(value)
            }

            override fun onDecrement(value: Int) {
                decListener.invoke(value)
            }

            override fun onMaxValue() {
                maxValueListener.invoke()
            }

        }
    }

    /**
     * Equal values are ignored and negative values throw. Lowering the bound below the current
     * value clamps that value and its text, but the buttons' enabled states stay as they were
     * until the next click or setValue.
     */
    fun setMaxValue(max: Int) {
        if (max != maxValue) {
            if (max >= 0) {
                maxValue = max
                if (max < currentValue) {
                    currentValue = max
                    valueTxt.text = max.toString()
                }
            } else {
                throw IllegalArgumentException("maxValue must be >= 0")
            }
        }
    }

    /**
     * This mirrors setMaxValue for the lower bound.
     */
    fun setMinValue(min: Int) {
        if (min != minValue) {
            if (min >= 0) {
                minValue = min
                if (min > currentValue) {
                    currentValue = min
                    valueTxt.text = min.toString()
                }
            } else {
                throw IllegalArgumentException("minValue must be >= 0")
            }
        }
    }

    fun setValue(value: Int) {
        var newValue = value
        // The minimum branch is tested first, so when minValue equals maxValue the value lands on
        // that bound with minus off and plus on. With bounds 0..5, a value of 9 gives 5, with
        // minus on and plus off.
        when {
            newValue <= minValue -> {
                setMinusButtonEnabled(false)
                setPlusButtonEnabled(true)
                newValue = minValue
            }
            newValue >= maxValue -> {
                setMinusButtonEnabled(true)
                setPlusButtonEnabled(false)
                newValue = maxValue
            }
            else -> {
                setPlusButtonEnabled(true)
                setMinusButtonEnabled(true)
            }
        }

        currentValue = newValue
        valueTxt.text = newValue.toString()
    }

    private interface Listener {

        fun onIncrement(value: Int)

        fun onDecrement(value: Int)

        fun onMaxValue()
    }
}
