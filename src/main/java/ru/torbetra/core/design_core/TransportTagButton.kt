/*
 * A selectable tag button with an icon, two labels and a progress spinner. The icons and labels
 * are read from XML attributes once, at inflation. setSelected then swaps the icon between its
 * plain and selected drawables and recolors both labels and the spinner tint. setInProgress
 * switches between showing the spinner and showing the labels.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class TransportTagButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @ColorInt
    private var selectedColor = ContextCompat.getColor(context, R.color.white)

    @ColorInt
    private var defaultColor = ContextCompat.getColor(context, R.color.new_curacao)

    /**
     * Both icon ids come from getResourceId with a default of 0, so after init they are never
     * null. A missing attribute yields 0, which removes the icon view's background.
     */
    @DrawableRes
    private var imageSource: Int? = 0

    @DrawableRes
    private var selectedImageSource: Int? = 0

    private var firstLabel: String? = null
    private var secondLabel: String? = null

    private var inProgress = false

    init {
        inflate(context, R.layout.transport_tag_button, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TransportTagButton,
            0, 0
        ).apply {
            imageSource = getResourceId(R.styleable.TransportTagButton_ttbIcon, 0)
            selectedImageSource =
                getResourceId(R.styleable.TransportTagButton_ttbSelectedIcon, 0)
            firstLabel = getString(R.styleable.TransportTagButton_ttbFirstLabel)
            secondLabel = getString(R.styleable.TransportTagButton_ttbSecondLabel)
            recycle()
        }
        // Only the label text is set here. Label colors stay as the layout defines them until
        // setSelected is first called.
        findViewById<TextView>(R.id.tagFirstLabel).text = firstLabel
        findViewById<TextView>(R.id.tagSecondLabel).text = secondLabel
        // The icon is drawn as the view's background, not as its image.
        imageSource?.let { findViewById<ImageView>(R.id.tagIcon).setBackgroundResource(it) }
    }

    /**
     * Calls super first so the view's selected state is updated. It then applies white to both
     * labels and the spinner when selected, and the default color otherwise.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected.not()) {
            imageSource?.let { findViewById<ImageView>(R.id.tagIcon).setBackgroundResource(it) }
            findViewById<TextView>(R.id.tagFirstLabel).setTextColor(defaultColor)
            findViewById<TextView>(R.id.tagSecondLabel).setTextColor(defaultColor)
            findViewById<ProgressBar>(R.id.tagProgressBar).indeterminateTintList =
                ColorStateList.valueOf(defaultColor)
        } else {
            selectedImageSource?.let {
                findViewById<ImageView>(R.id.tagIcon).setBackgroundResource(it)
            }
            findViewById<TextView>(R.id.tagFirstLabel).setTextColor(selectedColor)
            findViewById<TextView>(R.id.tagSecondLabel).setTextColor(selectedColor)
            findViewById<ProgressBar>(R.id.tagProgressBar).indeterminateTintList =
                ColorStateList.valueOf(selectedColor)
        }
    }

    fun setFirstLabelText(text: String) {
        findViewById<TextView>(R.id.tagFirstLabel).text = text
    }

    fun setSecondLabelText(text: String) {
        findViewById<TextView>(R.id.tagSecondLabel).text = text
    }

    /**
     * The labels become INVISIBLE rather than GONE, so they keep their space and the button does
     * not resize while the spinner shows.
     */
    fun setInProgress(progress: Boolean) {
        this.inProgress = progress
        if (progress) {
            findViewById<ProgressBar>(R.id.tagProgressBar).visibility = VISIBLE
            findViewById<TextView>(R.id.tagFirstLabel).visibility = INVISIBLE
            findViewById<TextView>(R.id.tagSecondLabel).visibility = INVISIBLE
        } else {
            findViewById<ProgressBar>(R.id.tagProgressBar).visibility = GONE
            findViewById<TextView>(R.id.tagFirstLabel).visibility = VISIBLE
            findViewById<TextView>(R.id.tagSecondLabel).visibility = VISIBLE
        }
    }

}
