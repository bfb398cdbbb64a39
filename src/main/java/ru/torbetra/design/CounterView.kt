/*
 * Compound view that inflates a title, a description and a PlusMinusButton counter into itself,
 * then styles them from XML attributes. Property initializers and init blocks run in declaration
 * order. Inflation therefore comes first, then the findViewById lookups, then attribute handling,
 * which needs those views. After construction, setValue and setup only forward to the counter
 * button.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.ranges.IntRange

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above the view fields, or findViewById would run before the layout exists.
     */
    init {
        View.inflate(context, R.layout.view_counter, this)
    }

    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val tvDescription: TextView = findViewById(R.id.tvDescription)
    private val btnCounter: PlusMinusButton = findViewById(R.id.btnCounter)

    init {
        init(context, attrs)
    }

    /**
     * With null attrs, as when the view is created in code, nothing is applied and the layout's
     * defaults stay.
     */
    private fun init(context: Context, attrs: AttributeSet?) = attrs?.let { attributes ->
        val typedArray = context.theme.obtainStyledAttributes(attributes, R.styleable.CounterView, 0, 0)

        try {
            tvTitle.text = typedArray.getString(R.styleable.CounterView_cvTitle)

            // Falls back to the current size, so a missing attribute changes nothing. getDimension
            // returns pixels, hence the PX unit.
            val titleSizePx = typedArray.getDimension(R.styleable.CounterView_cvTitleSize, tvTitle.textSize)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizePx)

            tvDescription.text = typedArray.getString(R.styleable.CounterView_cvDescription)

            val descriptionSizePx = typedArray.getDimension(R.styleable.CounterView_cvDescriptionSize, tvDescription.textSize)
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSizePx)

            // The default of 0 leaves the width alone; a value such as 0.3 sets the button to 30%
            // width. The cast requires a ConstraintLayout parent.
            val counterPercent = typedArray.getFloat(R.styleable.CounterView_cvCounterPercent, 0f)
            if (counterPercent > 0) {
                (btnCounter.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = counterPercent
                    // Reassigning layoutParams makes the changed percentage take effect.
                    btnCounter.layoutParams = this
                }
            }
        } finally {
            // Recycling in finally releases the typed array even if a setter throws.
            typedArray.recycle()
        }
    }

    fun setValue(value: Int) {
        btnCounter.setValue(value)
    }

    fun setup(
        valueRange: IntRange,
        incListener: (Int) -> Unit,
        decListener: (Int) -> Unit,
        maxValueListener: () -> Unit
    ) {
        btnCounter.apply {
            // Only the range's first and last are used; for example, 1..10 gives a minimum of 1
            // and a maximum of 10.
            setMinValue(valueRange.first)
            setMaxValue(valueRange.last)
            setListener(
                incListener = incListener,
                decListener = decListener,
                maxValueListener = maxValueListener
            )
        }
    }
}
