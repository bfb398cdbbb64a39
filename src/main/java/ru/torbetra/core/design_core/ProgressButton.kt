/*
 * A button view that inflates a layout holding a progress spinner, a main and a small text line,
 * an icon and a badge, and draws them all from one mutable Config. The Config starts from resource
 * defaults, in which a build flag picks either a selector resource or a generated gradient state
 * list. XML attributes then override it. Every public setter writes into the Config and calls
 * updateView, which recomputes height, text sizes, colours, icon, background, texts and spinner
 * visibility from the Config and the inProgress flag. Setting inProgress swaps in the progress
 * texts, shows the spinner and clears enabled and selected.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import ru.torbetra.design.isVisible
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class ProgressButton : FrameLayout {

    /**
     * Single source of render state; it is assigned in initialize before any updateView call,
     * which reads it.
     */
    private lateinit var config: Config

    /**
     * Reads the main TextView, so while in progress it returns progressText when one is set, not
     * normalText.
     */
    val text: String
        get() = tvNormal.text.toString()

    private lateinit var ivIcon: ImageView
    private lateinit var pbLoading: ProgressBar
    private lateinit var tvNormal: TextView
    private lateinit var tvSmall: TextView
    private lateinit var vBadge: View

    private lateinit var progressButtonLayout: ConstraintLayout

    /**
     * The field is assigned before updateView so the render sees the new state; clearing isEnabled
     * also makes the rainbow background fall through to its disabled entry.
     */
    var inProgress: Boolean = false
        set(value) {
            field = value
            updateView()
            isEnabled = !value
            isSelected = !value
        }

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }


    /**
     * All three constructors route here, so every instance inflates, builds its defaults and
     * renders once.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {

        // Attaches the layout into this view; the findViewById calls below depend on it.
        inflate(context, R.layout.view_progress_button, this)

        // Defaults are built before the XML attributes are read, so any attribute present
        // overrides them.
        config = createDefaultConfig(resources)
        pbLoading = findViewById(R.id.pb_loading)
        tvNormal = findViewById(R.id.tv_normal)
        tvSmall = findViewById(R.id.tv_small)
        ivIcon = findViewById(R.id.iv_icon)
        vBadge = findViewById(R.id.vBadge)

        progressButtonLayout = findViewById(R.id.progress_button_layout)

        if (attrs != null) {
            // Reads with no default style attribute or style resource, so only the XML and the
            // theme supply values.
            val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ProgressButton, 0, 0
            )
            try {
                applyXmlAttributes(config, array)
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                array.recycle()
            }
        }
        updateView()
    }

    fun setMainTextTypeface(typeface: Typeface) {
        tvNormal.typeface = typeface
    }

    /**
     * With JvmOverloads, each omitted argument becomes null and clears that text; setTexts("Pay")
     * drops any earlier progress and small texts.
     */
    @JvmOverloads
    fun setTexts(
        text: CharSequence? = null,
        progress: CharSequence? = null,
        textSmall: CharSequence? = null,
        progressSmall: CharSequence? = null
    ) {
        config.normalText = text
        config.progressText = progress
        config.normalTextSmall = textSmall
        config.progressTextSmall = progressSmall
        updateView()
    }

    /**
     * Changes only the main text; progress and small texts keep their values.
     */
    fun setText(resId: Int) {
        config.normalText = context.getString(resId)
        updateView()
    }

    fun setText(text: String) {
        config.normalText = text
        updateView()
    }

    /**
     * Takes a colour resource id, resolved through ContextCompat.getColor on the next render, not
     * a colour value.
     */
    fun setTextColorRes(textColorRes: Int) {
        config.textColorResId = textColorRes
        updateView()
    }

    /**
     * The size is in pixels, because updateView applies it with COMPLEX_UNIT_PX.
     */
    fun setBtnTextSize(size: Float) {
        config.textSize = size
        updateView()
    }

    /**
     * A nonzero id wins over drawableBackground; passing 0 makes updateView fall back to the
     * drawable, if any.
     */
    fun setBackgroundRes(backgroundRes: Int) {
        config.backgroundResId = backgroundRes
        updateView()
    }

    /**
     * Badge visibility is not stored in Config, so updateView never changes it.
     */
    fun setBadgeVisibility(visible: Boolean) {
        vBadge.isVisible = visible
    }

//FUNCTIONS
    private fun updateView() {
        val layoutParams = progressButtonLayout.layoutParams
        val resources = context.resources
        // The two-line height is used when either state has both of its texts non-null; an empty
        // small text still counts, although updateTextView hides it.
        val dimenId = when {
            getHasTwoTextLinesInNormalState(config) -> {
                R.dimen.button_height_two_text_lines
            }
            getHasTwoTextLinesInProgressState(config) -> {
                R.dimen.button_height_two_text_lines
            }
            else -> {
                R.dimen.default_button_height
            }
        }
        // The height is written into the existing params object of the inner layout.
        layoutParams.height = resources.getDimension(dimenId).toInt()

        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
        tvSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.smallTextSize)
        tvNormal.setTextColor(ContextCompat.getColor(context, config.textColorResId))
        tvSmall.setTextColor(ContextCompat.getColor(context, config.textColorResId))

        val iconRes = config.iconResId
        // A null id leaves the icon view as it is; nothing here hides it again.
        if (iconRes != null) {
            ivIcon.setImageResource(iconRes)
            ivIcon.visibility = VISIBLE
        }

        val loadingColor = ContextCompat.getColor(context, config.loadingColorResId)
        // SRC_IN keeps the spinner's shape and replaces only its colour.
        pbLoading.indeterminateDrawable.setColorFilter(loadingColor, PorterDuff.Mode.SRC_IN)

        if (config.backgroundResId != 0) {
            setBackgroundResource(config.backgroundResId)
        } else {
            config.drawableBackground?.let { background = it }
        }

        // In progress, a missing progress text falls back to the normal one: progressText null and
        // normalText "Pay" shows "Pay" beside the spinner.
        val textVal = if (inProgress) (config.progressText ?: config.normalText) else config.normalText
        val smallTextVal =
            if (inProgress) (config.progressTextSmall ?: config.normalTextSmall) else config.normalTextSmall
        updateTextView(tvNormal, textVal)
        updateTextView(tvSmall, smallTextVal)
        pbLoading.visibility = if (inProgress) VISIBLE else GONE
    }

    private fun updateTextView(textView: TextView, text: CharSequence?) {
        // Null or empty text sets the view to GONE so it takes no space in the layout.
        if (text.isNullOrEmpty()) {
            textView.text = ""
            textView.visibility = GONE
        } else {
            textView.text = text
            textView.visibility = VISIBLE
        }
    }

    //RAINBOW BUTTON
    private fun createRainbowButtonBackground(): Drawable {

        // Colour stops pair a colour resource with a position from 0 to 1 along the gradient.
        val drawableRainbowDefault = context.createRainbowRectangle(
            arrayOf(
                ColorWithPosition(colorRes = R.color.gradient_1, position = 0f),
                ColorWithPosition(colorRes = R.color.gradient_2, position = 0.72f),
                ColorWithPosition(colorRes = R.color.gradient_3, position = 1f)
            )
        )

        val drawableRainbowClick = context.createRainbowRectangle(
            arrayOf(
                ColorWithPosition(colorRes = R.color.gradient_1, position = 0f),
                ColorWithPosition(colorRes = R.color.gradient_2, position = 0.57f),
                ColorWithPosition(colorRes = R.color.gradient_3, position = 0.79f),
                ColorWithPosition(colorRes = R.color.gradient_4, position = 1f)
            )
        )

        val drawableRainbowDisabled = context.createRainbowRectangle(
            arrayOf(
                ColorWithPosition(colorRes = R.color.gradient_1, position = 0f),
                ColorWithPosition(colorRes = R.color.gradient_2, position = 0.72f),
                ColorWithPosition(colorRes = R.color.gradient_3, position = 1f)
            ),
            alpha = 0.5f
        )

        // A StateListDrawable uses the first entry whose states match, so pressed-and-enabled must
        // come before enabled, and the empty set last catches the disabled state.
        return StateListDrawable().apply {
            addState(PRESSED_ENABLED_STATE_SET, drawableRainbowClick)
            addState(ENABLED_STATE_SET, drawableRainbowDefault)
            addState(EMPTY_STATE_SET, drawableRainbowDisabled)
        }
    }

    private fun createDefaultConfig(resources: Resources): Config {
        val defDimenTitleSize = resources.getDimension(R.dimen.default_title_size)
        val defDimenSubtitleSize = resources.getDimension(R.dimen.default_subtitle_size)
        // With the flag on, the resource id is 0 and the drawable is set, which sends updateView
        // to the gradient branch.
        val backgroundRes = if (BuildConfig.RAINBOW_BUTTON) 0 else R.drawable.progress_btn_selector
        val backgroundDrawable = if (BuildConfig.RAINBOW_BUTTON) createRainbowButtonBackground() else null
        return Config(
            normalText = null,
            progressText = null,
            normalTextSmall = null,
            progressTextSmall = null,
            textSize = defDimenTitleSize,
            smallTextSize = defDimenSubtitleSize,
            iconResId = null,
            backgroundResId = backgroundRes,
            drawableBackground = backgroundDrawable,
            textColorResId = android.R.color.white,
            loadingColorResId = android.R.color.white
        )
    }

    /**
     * Mutable so setters and XML parsing can change single fields in place; both text sizes are in
     * pixels.
     */
    data class Config(
        var normalText: CharSequence?,
        var progressText: CharSequence?,
        var normalTextSmall: CharSequence?,
        var progressTextSmall: CharSequence?,
        var textSize: Float,          //px
        var smallTextSize: Float,     //px
        var iconResId: Int?,
        var backgroundResId: Int,
        var drawableBackground: Drawable?,
        var textColorResId: Int,
        var loadingColorResId: Int
    )


    private fun applyXmlAttributes(config: Config, attributes: TypedArray) {
        config.apply {
            normalText = attributes.getString(R.styleable.ProgressButton_text)
            progressText = attributes.getString(R.styleable.ProgressButton_progressText)
            normalTextSmall = attributes.getString(R.styleable.ProgressButton_textSmall)
            progressTextSmall = attributes.getString(R.styleable.ProgressButton_progressTextSmall)
            // Both sizes read the same textSize attribute, so setting it in XML also overrides the
            // small text size.
            textSize = attributes.getDimension(R.styleable.ProgressButton_textSize, textSize)
            smallTextSize = attributes.getDimension(R.styleable.ProgressButton_textSize, smallTextSize)
            // The hasValue check keeps the default icon and background when the attribute is
            // absent; a present value that is not a resource gives 0.
            if (attributes.hasValue(R.styleable.ProgressButton_icon)) {
                iconResId = attributes.getResourceId(R.styleable.ProgressButton_icon, 0)
            }
            if (attributes.hasValue(R.styleable.ProgressButton_background)) {
                backgroundResId = attributes.getResourceId(R.styleable.ProgressButton_background, 0)
            }
            textColorResId = attributes.getResourceId(R.styleable.ProgressButton_textColor, textColorResId)
            loadingColorResId = attributes.getResourceId(R.styleable.ProgressButton_loadingColor, loadingColorResId)
            // Inside apply, isEnabled resolves to the view's own property, since Config has no
            // such field.
            isEnabled = attributes.getBoolean(R.styleable.ProgressButton_android_enabled, isEnabled)
        }
    }

    /**
     * Tests for null only, not emptiness.
     */
    private fun getHasTwoTextLinesInNormalState(config: Config) =
        config.normalText != null && config.normalTextSmall != null

    private fun getHasTwoTextLinesInProgressState(config: Config) =
        config.progressText != null && config.progressTextSmall != null
}
