/*
 * Provides a counter with minus and plus buttons and the value shown between them, kept within
 * minValue and maxValue. "Disabling" a button only swaps its background and icon; clicks still
 * reach incrementValue and decrementValue, which check the bounds again. By default the clicks
 * change currentValue directly. After setListener, clicks only report to the lambdas, and the
 * shown value changes only through setValue, setMinValue or setMaxValue.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Кнопочка с плюсом и минусиком
 */
class PlusMinusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
	// текущее выбранное значение
	private var currentValue = 0

	// нижний и верхний предел для кнопок
	private var minValue = 0
	/**
	 * Because max is required to be at least 0, maxValue - 1 in incrementValue cannot overflow.
	 */
	private var maxValue = Integer.MAX_VALUE

	// кнопка плюсика в активном состоянии
	private val plusButtonSelector: Drawable?

	// кнопка плюсика в неактивном состоянии
	private val plusButtonDisabledSelector: Drawable?

	// изображение на кнопке плюсика в активном состоянии
	private val plusImageSelector: Drawable?

	// изображение на кнопке плюсика в неактивном состоянии
	private val plusImageDisabledSelector: Drawable?


	// кнопка минусика в активном состоянии
	private val minusButtonSelector: Drawable?

	// кнопка минусика в неактивном состоянии
	private val minusButtonDisabledSelector: Drawable?

	// изобажение на кнопке минусика в активном состоянии
	private val minusImageSelector: Drawable?

	// изображение на кнопке минусика в неактивном состоянии
	private val minusImageDisabledSelector: Drawable?

	// обработчик нажатий на кнопки
	private var listener: Listener

	init {
		inflate(context, R.layout.plus_minus_button, this)
		findViewById<ImageButton>(R.id.minusBtn).setOnClickListener { decrementValue() }
		findViewById<ImageButton>(R.id.plusBtn).setOnClickListener { incrementValue() }

		// инициализация всяких изображений
		fun getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(context, id)
		plusButtonSelector = getDrawable(R.drawable.plus_minus_button_right_selector)
		plusButtonDisabledSelector = getDrawable(R.drawable.plus_minus_button_right_disabled_selector)
		plusImageSelector = getDrawable(R.drawable.plus_selector)
		plusImageDisabledSelector = getDrawable(R.drawable.plus_disabled_selector)
		minusButtonSelector = getDrawable(R.drawable.plus_minus_button_left_selector)
		minusButtonDisabledSelector = getDrawable(R.drawable.plus_minus_button_left_disabled_selector)
		minusImageSelector = getDrawable(R.drawable.minus_selector)
		minusImageDisabledSelector = getDrawable(R.drawable.minus_disabled_selector)

		// This default listener changes currentValue by one and shows the result, ignoring the
		// value it is passed. setListener replaces it.
		listener = object : Listener {
			override fun onIncrement(value: Int) {
                findViewById<TextView>(R.id.valueTxt).text = (++currentValue).toString()
			}

			override fun onDecrement(value: Int) {
                findViewById<TextView>(R.id.valueTxt).text = (--currentValue).toString()
			}

			override fun onMaxValue() {}
		}

		// по умолчанию кнопка минус отключена
		setMinusButtonEnabled(false)
	}

	/**
	 * The equality check returns before require, and the button drawables are not updated here. A
	 * negative min throws IllegalArgumentException.
	 */
	fun setMinValue(min: Int) {
		if (min == minValue) {
			return
		}
		require(min >= 0, { "minValue must be >= 0" })
		minValue = min
		if (min > currentValue) {
			currentValue = min
            findViewById<TextView>(R.id.valueTxt).text = (currentValue).toString()
		}
	}

	/**
	 * This only lowers currentValue when needed. For example, if the current value is 7,
	 * setMaxValue(5) shows 5. The button drawables are left unchanged.
	 */
	fun setMaxValue(max: Int) {
		if (max == maxValue) {
			return
		}
		require(max >= 0, { "maxValue must be >= 0" })
		maxValue = max
		if (max < currentValue) {
			currentValue = max
            findViewById<TextView>(R.id.valueTxt).text = (currentValue).toString()
		}
	}

	/**
	 * Clamps the value into the range and sets both drawables to match. For example, with a range
	 * of 0 to 10, passing -3 stores 0 and disables minus, while passing 12 stores 10 and disables
	 * plus.
	 */
	fun setValue(value: Int) {
		val toSet: Int
		if (value <= minValue) {
			setMinusButtonEnabled(false)
			setPlusButtonEnabled(true)
			toSet = minValue
		} else if (value >= maxValue) {
			setMinusButtonEnabled(true)
			setPlusButtonEnabled(false)
			toSet = maxValue
		} else {
			setPlusButtonEnabled(true)
			setMinusButtonEnabled(true)
			toSet = value
		}

		currentValue = toSet
        findViewById<TextView>(R.id.valueTxt).text = (currentValue).toString()
	}

	/**
	 * After this call, clicks no longer change currentValue, so the lambdas have to call setValue
	 * with the new value themselves.
	 */
	fun setListener(
            incListener: (value: Int) -> Unit,
            decListener: (value: Int) -> Unit,
            maxValueListener: () -> Unit
	) {
		listener = object : Listener {
			override fun onIncrement(value: Int) = incListener(value)

			override fun onDecrement(value: Int) = decListener(value)

			override fun onMaxValue() = maxValueListener()
		}
	}

	/**
	 * The value passed to onIncrement is the one before the step. For example, with max 5 and
	 * current 4, plus is disabled and onIncrement(4) is called. With current 5, only onMaxValue
	 * runs.
	 */
	private fun incrementValue() {
		setMinusButtonEnabled(true)
		if (currentValue < maxValue - 1) {
			setPlusButtonEnabled(true)
		} else {
			setPlusButtonEnabled(false)
		}
		if (currentValue < maxValue) {
			listener.onIncrement(currentValue)
		} else {
			listener.onMaxValue()
		}
	}

	/**
	 * For example, with min 0 and current 1, minus is disabled and onDecrement(1) is called. At
	 * the minimum, no callback runs.
	 */
	private fun decrementValue() {
		setPlusButtonEnabled(true)
		if (currentValue > minValue + 1) {
			setMinusButtonEnabled(true)
		} else {
			setMinusButtonEnabled(false)
		}
		if (currentValue > minValue) {
			listener.onDecrement(currentValue)
		}
	}

	private fun setPlusButtonEnabled(enabled: Boolean) {
		val minusBtn = findViewById<ImageButton>(R.id.plusBtn)
		if (enabled) {
			minusBtn.background = plusButtonSelector
			minusBtn.setImageDrawable(plusImageSelector)
		} else {
			minusBtn.background = plusButtonDisabledSelector
			minusBtn.setImageDrawable(plusImageDisabledSelector)
		}
	}

	private fun setMinusButtonEnabled(enabled: Boolean) {
		val minusBtn = findViewById<ImageButton>(R.id.minusBtn)
		if (enabled) {
			minusBtn.background = minusButtonSelector
			minusBtn.setImageDrawable(minusImageSelector)
		} else {
			minusBtn.background = minusButtonDisabledSelector
			minusBtn.setImageDrawable(minusImageDisabledSelector)
		}
	}

	private interface Listener {
		fun onIncrement(value: Int)

		fun onDecrement(value: Int)

		fun onMaxValue()
	}
}
