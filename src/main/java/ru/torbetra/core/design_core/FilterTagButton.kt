/*
 * Wraps an inflated label TextView in a FrameLayout and presents it as a selectable filter tag.
 * The label text comes from android:text at construction or from setText. setActivated and
 * setEnabled both push the state down to the label and recompute its text colour with the same
 * precedence: activated first, then enabled, then disabled. setActivated also swaps the left icon,
 * which only works after setDrawable has stored the icon sources, since both start out null.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import android.widget.TextView
import ru.torbetra.design.core.R

/**
 * Кнопка-тег фильтра.
 * Выбранное состояние задаётся через activated.
 * Текст берётся из атрибута android:text.
 */
class FilterTagButton : FrameLayout {
    private var imageSource: Int? = null
    private var selectedImageSource: Int? = null

    /**
     * Looked up with findViewById on every access rather than cached, so it only resolves once
     * initialize has inflated the layout into this view.
     */
    private val tvFilterTagButtonLabel: TextView get() = findViewById(ru.torbetra.design.R.id.tvFilterTagButtonLabel)

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Inflate first: tvFilterTagButtonLabel only resolves to a view after the
        // layout is attached to this view.
        inflate(context, ru.torbetra.design.R.layout.filter_tag_button, this)
        // The attribute array has one element, so index 0 is android:text; when the attribute is
        // absent getText yields null and the label shows empty text.
        val arr = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val text = arr.getText(0)
        arr.recycle()
        tvFilterTagButtonLabel.text = text
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        tvFilterTagButtonLabel.isActivated = activated
        // Example: activated=true gives white whatever the enabled state; activated=false gives
        // blue_color on an enabled label and new_curacao_30 on a disabled one.
        val colorId = if (activated) R.color.white else if (tvFilterTagButtonLabel.isEnabled) R.color.blue_color else R.color.new_curacao_30
        tvFilterTagButtonLabel.setTextColor(ContextCompat.getColor(context, colorId))
        updateDrawables(activated)
    }

    private fun updateDrawables(activated: Boolean) {
        with(tvFilterTagButtonLabel) {
            // A null stored source leaves the current left drawable in place instead of clearing
            // it.
            if (activated) {
                selectedImageSource?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                }
            } else {
                imageSource?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvFilterTagButtonLabel.isEnabled = enabled
        // Activated wins over enabled, as in setActivated: an activated tag keeps white text.
        val colorId = if (isActivated) R.color.white else if (enabled) R.color.blue_color else R.color.new_curacao_30
        tvFilterTagButtonLabel.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setText(text: String) {
        with(tvFilterTagButtonLabel) {
            this.text = text
        }
    }

    fun getText(): String {
        return tvFilterTagButtonLabel.text.toString()
    }

    /**
     * Устанавливает разные иконки для активированного и неактивированного состояния
     */
    fun setDrawable(drawable: Int, drawableSelected: Int?, padding: Int?) {
        imageSource = drawable
        selectedImageSource = drawableSelected
        padding?.let {
            with(tvFilterTagButtonLabel) {
                compoundDrawablePadding = it
            }
        }
        tvFilterTagButtonLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }
}
