/*
 * Compound view that inflates a title, a description and an OutlineButton into itself and fills
 * them from XML attributes. The views are looked up after inflation and before attribute handling,
 * which depends on them. Callers then attach click handling through setActionButtonClickListener.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class DetailedActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This must precede the view fields, or findViewById would find nothing.
     */
    init {
        View.inflate(context, R.layout.view_detailed_action, this)
    }

    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val tvDescription: TextView = findViewById(R.id.tvDescription)
    private val btnAction: OutlineButton = findViewById(R.id.btnAction)

    init {
        initialize(context, attrs)
    }

    /**
     * Does nothing when attrs is null; the typed array is always recycled once it has been
     * obtained.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        attrs?.let { attributes ->
            val typedArray =
                context.theme.obtainStyledAttributes(attributes, R.styleable.DetailedActionView, 0, 0)
            try {
                tvTitle.text = typedArray.getString(R.styleable.DetailedActionView_davTitle)

                tvDescription.text = typedArray.getString(R.styleable.DetailedActionView_davDescription)

                // The button text is set only when the attribute exists, so otherwise the layout's
                // text stays.
                typedArray.getString(R.styleable.DetailedActionView_davButtonTitle)
                    ?.let { buttonTitle ->
                        btnAction.setText(buttonTitle)
                    }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Wraps the lambda in a click listener, and the clicked view is not passed on.
     */
    fun setActionButtonClickListener(listener: () -> Unit) {
        btnAction.setOnClickListener { listener() }
    }
}
