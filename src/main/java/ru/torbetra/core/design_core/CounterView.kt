/*
 * Wraps a PlusMinusButton from view_counter together with a title and a description. During
 * construction, XML attributes set the texts and their sizes, and an optional positive percent
 * overrides the button's constraint width. Afterwards, setup and setValue forward the range, the
 * callbacks and the values to the button, which they look up by id.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Обёртка над нашим [PlusMinusButton]
 *
 */
class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating must come before init, because init finds tvTitle, tvDescription and
        // btnCounter by id among the inflated children.
        inflate(context, R.layout.view_counter, this)
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.also { attributeSet ->
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.CounterView, 0, 0)
                .apply {
                    try {
                        findViewById<TextView>(R.id.tvTitle).apply {
                            text = getString(R.styleable.CounterView_cvTitle)
                            // The fallback is the view's current textSize in pixels, so an unset
                            // attribute keeps the layout's size. COMPLEX_UNIT_PX matches
                            // getDimension, which returns pixels.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getDimension(R.styleable.CounterView_cvTitleSize, textSize)
                            )
                        }
                        findViewById<TextView>(R.id.tvDescription).apply {
                            text = getString(R.styleable.CounterView_cvDescription)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                getDimension(R.styleable.CounterView_cvDescriptionSize, textSize)
                            )
                        }
                        val percent = getFloat(R.styleable.CounterView_cvCounterPercent, 0f)
                        // Zero, which is the default when the attribute is missing, and negative
                        // values keep the layout's percent. For example, 0.4 makes the button take
                        // 40% of the constrained width.
                        if (percent > 0) {
                            // изменяем принудительно [matchConstraintPercentWidth]
                            findViewById<PlusMinusButton>(R.id.btnCounter).apply {
                                val layoutParam = this.layoutParams as ConstraintLayout.LayoutParams
                                layoutParam.matchConstraintPercentWidth = percent
                                // Assigning layoutParams back makes the new percent take effect on
                                // the next layout.
                                this.layoutParams = layoutParam
                            }
                        }
                    } finally {
                        // The TypedArray is recycled even if a lookup throws.
                        recycle()
                    }
                }
        }
    }

    /**
     * Инициализация
     * @param valueRange диапазон значений счётчика
     * @param incListener колбэк на изменение - инкримент
     * @param decListener колбэк на изменение - декримент
     * @param maxValueListener уведомление о достижении максимального значения
     *
     */
    fun setup(
        valueRange: IntRange,
        incListener: (newValue: Int) -> Unit,
        decListener: (newValue: Int) -> Unit,
        maxValueListener: () -> Unit
    ) {
        findViewById<PlusMinusButton>(R.id.btnCounter).apply {
            // IntRange first and last are both inclusive, so 1..10 gives min 1 and max 10. Any
            // step is ignored.
            setMinValue(valueRange.first)
            setMaxValue(valueRange.last)
            setListener(
                incListener = incListener,
                decListener = decListener,
                maxValueListener = maxValueListener
            )
        }
    }

    fun setValue(value: Int) {
        findViewById<PlusMinusButton>(R.id.btnCounter).setValue(value)
    }
}
