/*
 * Builds a FrameLayout-based button that shows a main text line, an optional small line, an
 * optional icon, a badge and a spinner while loading. Most visual state lives in one mutable
 * Config; each setter writes to it and then calls updateView, which rebuilds height, text sizes,
 * colors, background and texts from the Config and the inProgress flag. Initialization inflates
 * the layout, fills the Config with resource defaults, binds the child views, overlays XML
 * attributes and renders once. While inProgress is true, progress texts replace normal ones where
 * present, and the button is disabled and deselected.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import ru.torbetra.design.drawable.TutuBrandDrawable

/**
 * A button view that can get into a loading state.
 */
class ProgressButton : FrameLayout {
    //region Variables

    private lateinit var config: Config

    private lateinit var pbLoading: ProgressBar

    private lateinit var tvNormal: TextView
    private lateinit var tvSmall: TextView
    private lateinit var ivIcon: ImageView

    private lateinit var vBadge: View

    private lateinit var progressButtonLayout: ConstraintLayout

    //endregion

    //region Public properties

    /** The button text. */
    val text: String
        get() {
            // Reads the displayed view, not the Config, so in the progress state this returns the
            // progress text (or its normal fallback), and it returns an empty string when the main
            // line is hidden.
            return tvNormal.text.toString()
        }

    /** Set the text color of the button */
    fun setTextColorRes(textColorRes: Int) {
        config.textColorResId = textColorRes
        updateView()
    }

    /** Set the background for the button */
    fun setBackgroundRes(backgroundRes: Int) {
        config.backgroundResId = backgroundRes
        updateView()
    }

    /** Set the main text typeface */
    fun setMainTextTypeface(typeface: Typeface) {
        // The typeface is kept only on the view; updateView never touches it, so later config
        // changes leave it in place.
        tvNormal.typeface = typeface
    }

    /** Set the main text size */
    fun setBtnTextSize(size: Float) {
        config.textSize = size
        updateView()
    }

    fun setBadgeVisibility(visible: Boolean) {
        // Badge visibility is not part of the Config, so updateView does not reset it.
        vBadge.isVisible = visible
    }

    /**
     * Defines whether the progress is currently visible or not.
     * Set to 'true' to display a progress bar instead of the text for normal state.
     * Set to 'false' to switch back to the normal state.
     */
    var inProgress = false
        set(value) {
            // The field is stored before updateView because updateView reads inProgress to choose
            // the texts and spinner visibility.
            field = value
            updateView()
            // Disabling the view while loading keeps it from being clicked again until progress is
            // switched off.
            isEnabled = !value
            isSelected = !value
        }

    //endregion

    //region Public methods

    /** Set the normal title text of the button. */
    fun setText(text: String) {
        config.normalText = text
        updateView()
    }

    /** Set the normal title text of the button. */
    fun setText(@StringRes resId: Int) {
        // The string is resolved once here, so a later locale change does not update it.
        config.normalText = context.getString(resId)
        updateView()
    }

    /** Set the texts of the button. */
    @JvmOverloads
    fun setTexts(
        text: CharSequence? = null,
        progress: CharSequence? = null,
        textSmall: CharSequence? = null,
        progressSmall: CharSequence? = null,
    ) {
        // Arguments left out default to null and clear whatever was set before, e.g.
        // setTexts("Pay") removes an earlier small line.
        config.normalText = text
        config.progressText = progress
        config.normalTextSmall = textSmall
        config.progressTextSmall = progressSmall

        updateView()
    }

    //endregion

    //region Initialisation

    /** Constructor called from code */
    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    /** Constructor called by inflater */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    /** Constructor called by inflater */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Inflation must come first because the findViewById calls below depend on it, and every
        // lateinit view has to be bound before the final updateView.
        inflate(context, R.layout.view_progress_button, this)

        val resources = getResources()
        config = createDefaultConfig(resources)

        pbLoading = findViewById(R.id.pb_loading)
        tvNormal = findViewById(R.id.tv_normal)
        tvSmall = findViewById(R.id.tv_small)
        ivIcon = findViewById(R.id.iv_icon)
        vBadge = findViewById(R.id.vBadge)
        progressButtonLayout = findViewById(R.id.progress_button_layout)

        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ProgressButton, 0, 0,
            )

            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                applyXmlAttributes(config, attributes)
            } finally {
                attributes.recycle()
            }
        }

        updateView()
    }

    /**
     * Background resource id 0 means none, so the rounded brand drawable is used until a resource
     * is set.
     */
    private fun createDefaultConfig(resources: Resources): Config {
        return Config(
            normalText = null,
            progressText = null,
            normalTextSmall = null,
            progressTextSmall = null,
            textSize = resources.getDimension(R.dimen.tutu_default_title_size),
            smallTextSize = resources.getDimension(R.dimen.tutu_default_subtitle_size),
            iconResId = null,
            backgroundResId = 0,
            drawableBackground = createRainbowButtonBackground(),
            textColorResId = android.R.color.white,
            loadingColorResId = android.R.color.white,
        )
    }

    private fun applyXmlAttributes(config: Config, attributes: TypedArray) {
        config.apply {
            normalText = attributes.getString(R.styleable.ProgressButton_pbText)
            progressText = attributes.getString(R.styleable.ProgressButton_pbProgressText)

            normalTextSmall = attributes.getString(R.styleable.ProgressButton_pbTextSmall)
            progressTextSmall = attributes.getString(R.styleable.ProgressButton_pbProgressTextSmall)

            // When the attribute is missing, the default dimension from createDefaultConfig is
            // kept.
            textSize = attributes.getDimension(
                R.styleable.ProgressButton_pbTextSize,
                textSize,
            )

            smallTextSize = attributes.getDimension(
                R.styleable.ProgressButton_pbTextSize,
                smallTextSize,
            )

            // The hasValue check leaves iconResId null when the attribute is absent, so updateView
            // does not set any image.
            if (attributes.hasValue(R.styleable.ProgressButton_pbIcon)) {
                iconResId = attributes.getResourceId(R.styleable.ProgressButton_pbIcon, 0)
            }

            if (attributes.hasValue(R.styleable.ProgressButton_pbBackground)) {
                backgroundResId = attributes.getResourceId(R.styleable.ProgressButton_pbBackground, 0)
            }

            textColorResId = attributes.getResourceId(
                R.styleable.ProgressButton_pbTextColor,
                textColorResId,
            )

            loadingColorResId = attributes.getResourceId(
                R.styleable.ProgressButton_pbLoadingColor,
                loadingColorResId,
            )

            // Config has no isEnabled, so this sets the view's own enabled state from
            // android:enabled, defaulting to its current value.
            isEnabled = attributes.getBoolean(
                R.styleable.ProgressButton_android_enabled,
                isEnabled,
            )
        }
    }

    //endregion

    //region Drawing

    // Create the default brand button background with rounded corners
    private fun createRainbowButtonBackground(): Drawable = context.run {
        val cornerRadius = resources.getDimension(R.dimen.tutu_default_button_corner_radius)
        // RoundRectShape takes eight values, an x and y radius for each of the four corners; the
        // null inset arguments give a filled shape with no inner hole.
        val cornerRadii = FloatArray(8) { cornerRadius }
        val shape = RoundRectShape(cornerRadii, null, null)
        TutuBrandDrawable.clickable(this, shape)
    }

    // Update the views to represent the active config.
    private fun updateView() {
        val requiredHeightPixels = context.resources.getDimension(
            if (getHasTwoTextLinesInNormalState(config) || getHasTwoTextLinesInProgressState(config)) {
                R.dimen.tutu_button_height_two_text_lines
            } else {
                R.dimen.tutu_default_button_height
            },
        )
        // The dimension comes back as a float in pixels and is truncated to an int for the layout
        // height.
        progressButtonLayout.layoutParams.height = requiredHeightPixels.toInt()
        // Sizes are stored in pixels, which is why COMPLEX_UNIT_PX is used rather than sp.
        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
        tvSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.smallTextSize)

        val context = context

        tvNormal.setTextColor(context.getColorCompat(config.textColorResId))
        tvSmall.setTextColor(context.getColorCompat(config.textColorResId))

        config.iconResId?.let {
            ivIcon.setImageResource(it)
            ivIcon.visibility = View.VISIBLE
        }

        val loadingDrawableColor = context.getColorCompat(config.loadingColorResId)
        // SRC_IN replaces the spinner's colors with the loading color while keeping the drawable's
        // alpha shape.
        pbLoading.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                loadingDrawableColor,
                BlendModeCompat.SRC_IN,
            )

        // An explicit background resource takes priority; only when it is 0 does the Config
        // drawable apply.
        if (config.backgroundResId != 0) {
            setBackgroundResource(config.backgroundResId)
        } else {
            config.drawableBackground?.let {
                background = it
            }
        }

        val progressTextNormal =
            if (inProgress) config.progressText ?: config.normalText else config.normalText
        val progressTextSmall =
            if (inProgress) config.progressTextSmall ?: config.normalTextSmall else config.normalTextSmall

        tvNormal.updateTextView(progressTextNormal)
        tvSmall.updateTextView(progressTextSmall)

        pbLoading.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    private fun TextView.updateTextView(text: CharSequence?) {
        // Null or empty text collapses the view to GONE so it takes no space in the layout.
        if (text.isNullOrEmpty()) {
            this.text = ""
            this.visibility = View.GONE
        } else {
            this.text = text
            this.visibility = View.VISIBLE
        }
    }

    private fun getHasTwoTextLinesInNormalState(config: Config): Boolean {
        // Both texts must be non-null for the normal state to need the taller two-line height.
        return config.normalText != null && config.normalTextSmall != null
    }

    private fun getHasTwoTextLinesInProgressState(config: Config): Boolean {
        // Same rule as the normal state, applied to the progress texts.
        return config.progressText != null && config.progressTextSmall != null
    }

    //endregion


    /**
     * Customizable configuration for the button.
     * When the button is in 'normal' state, the text will be the button's text.
     * In 'progress' mode, the progress text is shown, falling back to the normal text.
     */
    data class Config(
        var normalText: CharSequence?,
        var progressText: CharSequence?,
        var normalTextSmall: CharSequence?,
        var progressTextSmall: CharSequence?,
        var textSize: Float,
        var smallTextSize: Float,
        var iconResId: Int?,

        /** Reference to the background resource */
        var backgroundResId: Int,
        /** Reference to the background drawable */
        var drawableBackground: Drawable?,

        @ColorRes var textColorResId: Int,
        @ColorRes var loadingColorResId: Int,
    )
}
