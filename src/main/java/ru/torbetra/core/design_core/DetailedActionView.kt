/*
 * Shows a title, a description and an outline action button inflated from view_detailed_action.
 * Their texts are filled once from XML attributes during construction. Clicks are wired later
 * through setActionButtonClickListener, and each call replaces the button's earlier listener.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.R
import ru.torbetra.design.OutlineButton
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class DetailedActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_detailed_action, this)
        // This must follow inflate, because initialize finds the inflated children by id.
        initialize(context, attrs)
    }

    /**
     * Настройка кастомных параметров из xml
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        // With no attributes, typedArray is null and the run block is skipped, so the layout
        // defaults stay.
        val typedArray = attrs?.let {
            context.theme.obtainStyledAttributes(
                it, R.styleable.DetailedActionView, 0, 0
            )
        }
        typedArray?.run {
            try {
                findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.styleable.DetailedActionView_davTitle)
                findViewById<TextView>(R.id.tvDescription).text =
                    getString(R.styleable.DetailedActionView_davDescription)
                val btnText = getString(R.styleable.DetailedActionView_davButtonTitle)
                // A missing button title keeps the layout's button text. A missing title or
                // description still overwrites its TextView with null.
                if (btnText != null) {
                    findViewById<OutlineButton>(R.id.btnAction).setText(btnText)
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Обработчик клика по кнопке действия
     */
    fun setActionButtonClickListener(listener: () -> Unit) {
        findViewById<OutlineButton>(R.id.btnAction).setOnClickListener { listener() }
    }
}
