/*
 * Builds a clickable, focusable tag from one inflated label. The label's start drawable switches
 * between a normal and a selected image as the view's activated state changes. The label text
 * comes from android:text in XML or from `setText`. The image ids are stored by `setDrawable`, and
 * `setActivated` later picks between them through `updateDrawables`.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px

/**
 * Компонент, в котором настраивается картинка, прикрепляемая к левой части строчки
 * */
class FilterTagButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tvFilterTagButtonLabel: TextView
    // Stays null until `setDrawable` runs. While it is null, `updateDrawables` leaves the current
    // drawable unchanged.
    private var imageSource: Int? = null
    private var selectedImageSource: Int? = null

    init {
        inflate(context, R.layout.filter_tag_button, this)

        tvFilterTagButtonLabel = findViewById(R.id.tvFilterTagButtonLabel)

        // The attribute array holds a single entry, so index 0 is android:text.
        val typedArray =
            context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))

        tvFilterTagButtonLabel.text = typedArray.getText(0)
        typedArray.recycle()
        isClickable = true
        isFocusable = true
    }

    // If the selected image is null, activation keeps whatever drawable is showing.
    private fun updateDrawables(activated: Boolean) = if (activated) {
        selectedImageSource?.let {
            tvFilterTagButtonLabel.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
    } else {
        imageSource?.let {
            tvFilterTagButtonLabel.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
    }

    fun getText() = tvFilterTagButtonLabel.text.toString()

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        // Passing the activated state on lets selectors in the label react to it.
        tvFilterTagButtonLabel.isActivated = activated
        updateDrawables(activated)
    }

    fun setDrawable(
        @DrawableRes drawable: Int,
        @DrawableRes drawableSelected: Int?,
        @Px padding: Int?
    ) {
        imageSource = drawable
        selectedImageSource = drawableSelected
        // A null padding keeps the label's current drawable padding.
        padding?.let {
            tvFilterTagButtonLabel.compoundDrawablePadding = it
        }
        // Always shows the normal image. If called while activated, the selected image appears
        // only after the next `setActivated`.
        tvFilterTagButtonLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        tvFilterTagButtonLabel.isEnabled = enabled
    }

    fun setText(text: String) {
        tvFilterTagButtonLabel.text = text
    }
}
