/*
 * A FrameLayout button that inflates a layout holding a progress bar, a main and a small text
 * line, an icon and a badge, and redraws them from one mutable Config. Construction inflates the
 * layout, builds a default Config, overlays any XML attributes and then calls updateView. Each
 * Config-backed setter writes a field and calls updateView again, which recomputes height, text
 * sizes, colours, icon, background and which texts show. Setting inProgress swaps in the progress
 * texts, shows the spinner and disables the button, while the typeface and badge setters change
 * child views directly.
 */
package ru.torbetra.design.core

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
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
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.torbetra.design.drawable.TutuBrandDrawable

class ProgressButton : FrameLayout {

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    /**
     * Assigned in initialize, which every constructor calls, so it exists before any setter or
     * updateView runs.
     */
    private lateinit var config: Config

    private lateinit var pbLoading: ProgressBar
    private lateinit var tvNormal: TextView
    private lateinit var tvSmall: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var vBadge: View
    private lateinit var progressButtonLayout: ConstraintLayout

    /**
     * updateView runs before the enabled and selected flags change; true shows the spinner and
     * progress texts and clears both flags, false restores normal texts and sets both flags.
     */
    var inProgress = false
        set(value) {
            field = value
            updateView()

            isEnabled = !value
            isSelected = !value
        }

    fun setText(text: String) {
        config.normalText = text

        updateView()
    }

    fun setText(@StringRes resId: Int) {
        config.normalText = context.getString(resId)

        updateView()
    }

    fun setTextColorRes(@ColorRes textColorRes: Int) {
        config.textColorResId = textColorRes

        updateView()
    }

    fun setBtnTextSize(size: Float) {
        config.textSize = size

        updateView()
    }

    /**
     * The typeface is not stored in Config, and updateView never touches it, so it survives later
     * redraws.
     */
    fun setMainTextTypeface(typeface: Typeface) {
        tvNormal.typeface = typeface
    }

    fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        config.backgroundResId = backgroundRes
        updateView()
    }

    fun setBadgeVisibility(visible: Boolean) {
        vBadge.isVisible = visible
    }

    val text: String
        get() = tvNormal.text.toString()

    /**
     * With JvmOverloads, Java callers get one overload per trailing default, and every omitted
     * argument becomes null and clears that text; setTexts("Pay") leaves progress null, so "Pay"
     * also shows while loading.
     */
    @JvmOverloads
    fun setTexts(
        text: CharSequence? = null,
        progress: CharSequence? = null,
        textSmall: CharSequence? = null,
        progressSmall: CharSequence? = null,
    ) {
        config.normalText = text
        config.progressText = progress
        config.normalTextSmall = textSmall
        config.progressTextSmall = progressSmall
        updateView()
    }

    /**
     * Builds the starting state, with text sizes from dimens, white text and spinner, and a
     * rounded clickable drawable as background, while backgroundResId 0 marks that no resource
     * background is set.
     */
    private fun createDefaultConfig(res: Resources): Config {
        val defaultTitleSize = res.getDimension(R.dimen.default_title_size)
        val defaultSubtitleSize = res.getDimension(R.dimen.default_subtitle_size)

        val borderRadius =
            context.resources.getDimension(ru.torbetra.design.R.dimen.tutu_default_button_corner_radius)
        // RoundRectShape takes eight radii, an x and y pair for each of the four corners, so one
        // radius is repeated eight times; the null inner arguments give a filled shape with no
        // cut-out.
        val radius = FloatArray(8) { borderRadius }

        val shape = RoundRectShape(radius, null, null)
        val defaultBackgroundDrawable = TutuBrandDrawable.clickable(context, shape)

        return Config(
            normalText = null,
            progressText = null,
            normalTextSmall = null,
            progressTextSmall = null,
            textSize = defaultTitleSize,
            smallTextSize = defaultSubtitleSize,
            iconResId = null,
            backgroundResId = 0,
            drawableBackground = defaultBackgroundDrawable,
            textColorResId = android.R.color.white,
            loadingColorResId = android.R.color.white
        )
    }

    private fun applyXmlAttributes(config: Config, attributes: TypedArray) {
        config.normalText = attributes.getString(R.styleable.ProgressButton_text)
        config.progressText = attributes.getString(R.styleable.ProgressButton_progressText)
        config.normalTextSmall = attributes.getString(R.styleable.ProgressButton_textSmall)
        config.progressTextSmall = attributes.getString(R.styleable.ProgressButton_progressTextSmall)
        // Falls back to the current Config size when the attribute is absent, so a missing
        // attribute keeps the dimen default.
        config.textSize = attributes.getDimension(
            R.styleable.ProgressButton_textSize,
            config.textSize
        )
        config.smallTextSize = attributes.getDimension(
            R.styleable.ProgressButton_textSize,
            config.smallTextSize
        )

        // The hasValue guard keeps iconResId null when no icon is declared, so updateView leaves
        // the icon view alone.
        if (attributes.hasValue(R.styleable.ProgressButton_icon)) {
            config.iconResId = attributes.getResourceId(
                R.styleable.ProgressButton_icon,
                0
            )
        }

        // Without this attribute backgroundResId stays 0 and updateView uses the default drawable.
        if (attributes.hasValue(R.styleable.ProgressButton_background)) {
            config.backgroundResId = attributes.getResourceId(
                R.styleable.ProgressButton_background,
                0
            )
        }
        config.textColorResId = attributes.getResourceId(
            R.styleable.ProgressButton_textColor,
            config.textColorResId
        )
        config.loadingColorResId = attributes.getResourceId(
            R.styleable.ProgressButton_loadingColor,
            config.loadingColorResId
        )
        // Reads android:enabled, keeping the current state when it is not set.
        isEnabled = attributes.getBoolean(R.styleable.ProgressButton_android_enabled, isEnabled)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // The layout must be inflated before the findViewById calls, and config must exist before
        // applyXmlAttributes and updateView read it.
        inflate(context, R.layout.view_progress_button, this)
        config = createDefaultConfig(resources)
        pbLoading = findViewById(R.id.pb_loading)
        tvNormal = findViewById(R.id.tv_normal)
        tvSmall = findViewById(R.id.tv_small)
        ivIcon = findViewById(R.id.iv_icon)
        vBadge = findViewById(R.id.vBadge)
        progressButtonLayout = findViewById(R.id.progress_button_layout)

        // The single-argument constructor passes null here, so that button keeps the pure
        // defaults.
        attrs?.let {
            val attributesFromXml = context.theme.obtainStyledAttributes(
                it,
                R.styleable.ProgressButton,
                0,
                0
            )
            // Recycling in finally returns the TypedArray even if applying an attribute throws.
            try {
                applyXmlAttributes(config, attributesFromXml)
            } finally {
                attributesFromXml.recycle()
            }
        }

        updateView()
    }

    /**
     * Both lines must be non-null; an empty string still counts here even though updateTextView
     * hides it.
     */
    private fun getHasTwoTextLinesInNormalState(config: Config): Boolean {
        return config.normalText != null && config.normalTextSmall != null
    }

    private fun getHasTwoTextLinesInProgressState(config: Config): Boolean {
        return config.progressText != null && config.progressTextSmall != null
    }

    /**
     * Height depends only on whether either state has two lines, not on inProgress, so toggling
     * progress keeps the height; e.g. normal texts plus only a progress main text gives the
     * default height.
     */
    private fun updateView() {
        progressButtonLayout.layoutParams.run {
            val defaultHeightId = when {
                getHasTwoTextLinesInNormalState(config) -> R.dimen.button_height_two_text_lines
                getHasTwoTextLinesInProgressState(config) -> R.dimen.button_height_two_text_lines
                else -> R.dimen.default_button_height
            }

            height = context.resources.getDimension(defaultHeightId).toInt()
        }
        // getDimension returns pixels, so sizes are applied in px units to avoid scaling them
        // twice.
        tvNormal.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
        tvSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.smallTextSize)

        // Установка цвета текста и иконки
        tvNormal.setTextColor(ContextCompat.getColor(context, config.textColorResId))
        tvSmall.setTextColor(ContextCompat.getColor(context, config.textColorResId))

        // A set icon is shown, but nothing here hides it again.
        config.iconResId?.let {
            ivIcon.setImageResource(it)
            ivIcon.isVisible = true
        }

        // Установка цвета загрузки
        val loadingColor = ContextCompat.getColor(context, config.loadingColorResId)
        pbLoading.indeterminateDrawable.setColorFilter(loadingColor, PorterDuff.Mode.SRC_IN)

        when {
            // A resource id wins over the drawable; with neither, the current background is left
            // in place.
            config.backgroundResId != 0 -> setBackgroundResource(config.backgroundResId)
            config.drawableBackground != null -> background = config.drawableBackground
        }

        val normalText = config.normalText
        // Missing progress texts fall back to the normal ones, so a button with only normalText
        // shows the same label while loading.
        val progressText = config.progressText ?: normalText
        val textSmall = config.normalTextSmall
        val progressTextSmall = config.progressTextSmall ?: textSmall

        // Обновление текста в зависимости от состояния
        val normalTextToShow = if (inProgress) progressText else normalText
        val textSmallToShow = if (inProgress) progressTextSmall else textSmall

        updateTextView(tvNormal, normalTextToShow)
        updateTextView(tvSmall, textSmallToShow)
        pbLoading.isVisible = inProgress
    }

    /**
     * Null or empty text hides the view and clears it, which lets the small line collapse when
     * unused.
     */
    private fun updateTextView(textView: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            textView.text = ""
            textView.isVisible = false
        } else {
            textView.text = text
            textView.isVisible = true
        }
    }

    /**
     * Holds the state updateView renders; colour and background ids are resolved on each redraw,
     * null iconResId means no icon and backgroundResId 0 means use drawableBackground.
     */
    data class Config(
        var normalText: CharSequence?,
        var progressText: CharSequence?,
        var normalTextSmall: CharSequence?,
        var progressTextSmall: CharSequence?,
        var textSize: Float,
        var smallTextSize: Float,
        var iconResId: Int?,
        var backgroundResId: Int,
        var drawableBackground: Drawable?,
        var textColorResId: Int,
        var loadingColorResId: Int
    )
}
