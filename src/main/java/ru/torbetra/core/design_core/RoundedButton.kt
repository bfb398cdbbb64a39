/*
 * A rounded, button-like FrameLayout that shows a text line, or a hint line when the text is null
 * or empty, plus an optional icon, an optional dismiss button and two short animations. All
 * appearance state lives in one Config. Constructors copy XML attributes into it once, and most
 * public setters change it and then call updateView, which pushes the whole Config onto the child
 * views. Because updateView rewrites visibility, colors, sizes and auto-size mode every time,
 * direct changes to the child views are lost on the next setter call. The dribble and fade-in
 * animations share one AnimatorSet, so a request for either is dropped while the other is running.
 */
package ru.torbetra.core.design_core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.core.design_core.animation.AnimationUtils
import ru.torbetra.core.design_core.animation.SpringInterpolator

/**
 * These are the values for Config.autoSizeTextType. updateView compares against the same literals,
 * and anything other than "uniform" turns auto-sizing off.
 */
const val AUTO_SIZE_NONE = "none"
const val AUTO_SIZE_UNIFORM = "uniform"
/**
 * Sentinel value for Config.imgIconResId; updateView hides the icon view when the id is -1.
 */
const val NO_ICON = -1

const val TENSION = 0.24F
const val DRIBBLE_OFFSET_DP = 14F
const val TRANSLATION_DURATION = 60L
const val SWAP_DURATION = 200L
const val FADE_IN_DURATION = 300L

class RoundedButton : FrameLayout {

    /**
     * Holds everything updateView renders. Sizes are pixels: they come from getDimension and are
     * applied with COMPLEX_UNIT_PX. The color and background fields hold resource ids, not
     * resolved values.
     */
    class Config(
        var text: CharSequence?,
        var hintText: CharSequence?,
        var textSize: Float,
        var hintTextSize: Float,
        var autoSizeMaxTextSize: Float,
        var autoSizeMaxHintTextSize: Float,
        var autoSizeMinTextSize: Float,
        var autoSizeMinHintTextSize: Float,
        var autoSizeTextType: String = "none",
        var textColorResId: Int,
        var hintTextColorResId: Int,
        var imgIconResId: Int = -1,
        var backgroundResId: Int = R.drawable.rounded_btn_background_selector,
        var height: Float
    ) {

        /**
         * Reads only the text, hint, sizes, auto-size type and the two colors; icon, background
         * and height keep their current values. text and hintText become null when their attribute
         * is absent, while every other field falls back to its current value.
         */
        fun applyXmlAttributes(attributes: TypedArray) {
            text = attributes.getString(R.styleable.RoundedButton_rbText)
            hintText = attributes.getString(R.styleable.RoundedButton_rbHintText)
            textSize = attributes.getDimension(R.styleable.RoundedButton_rbTextSize, textSize)
            hintTextSize = attributes.getDimension(R.styleable.RoundedButton_rbHintTextSize, hintTextSize)
            autoSizeMaxTextSize = attributes.getDimension(R.styleable.RoundedButton_rbAutoSizeMaxTextSize, autoSizeMaxTextSize)
            autoSizeMaxHintTextSize = attributes.getDimension(R.styleable.RoundedButton_rbAutoSizeMaxHintTextSize, autoSizeMaxHintTextSize)
            autoSizeMinTextSize = attributes.getDimension(R.styleable.RoundedButton_rbAutoSizeMinTextSize, autoSizeMinTextSize)
            autoSizeMinHintTextSize = attributes.getDimension(R.styleable.RoundedButton_rbAutoSizeMinHintTextSize, autoSizeMinHintTextSize)
            autoSizeTextType = attributes.getString(R.styleable.RoundedButton_rbAutoSizeTextType) ?: autoSizeTextType
            textColorResId = attributes.getResourceId(R.styleable.RoundedButton_rbTextColor, textColorResId)
            hintTextColorResId = attributes.getResourceId(R.styleable.RoundedButton_rbHintTextColor, hintTextColorResId)
        }
    }

    interface OnDismissListener {

        fun onDismiss()
    }

    /**
     * Property initializers run after the superclass call but before any constructor body, so
     * initialize can already read this. These defaults remain wherever XML and setters leave a
     * field alone.
     */
    private val config = Config(
        text = null,
        hintText = null,
        textSize = resources.getDimension(R.dimen.dc_direct_title_first_size),
        hintTextSize = resources.getDimension(R.dimen.dc_direct_title_first_size),
        autoSizeMaxTextSize = resources.getDimension(R.dimen.dc_direct_title_first_size),
        autoSizeMaxHintTextSize = resources.getDimension(R.dimen.dc_direct_title_first_size),
        autoSizeMinTextSize = resources.getDimension(R.dimen.auto_size_minimal_text_size),
        autoSizeMinHintTextSize = resources.getDimension(R.dimen.auto_size_minimal_text_size),
        textColorResId = R.color.black_burger,
        hintTextColorResId = R.color.mushroom,
        height = resources.getDimension(R.dimen.rounded_button_height)
    )

    private val buttonTextView: TextView
    private val buttonHintTextView: TextView
    private val dismissBtn: ImageButton
    private val textContainer: FrameLayout
    private val imageIcon: ImageView
    private val root: View
    private val dribbleOffset = UiUtils.dpToPx(context, DRIBBLE_OFFSET_DP)
    private var onDismissListener: OnDismissListener? = null
    /**
     * A single set is shared by both animations and replaced on each start. Its isRunning state is
     * what makes a new request be skipped.
     */
    private var animatorSet: AnimatorSet? = null
    private val springInterpolator = SpringInterpolator(TENSION)
    private var accelerateInterpolator = AccelerateInterpolator()

    /**
     * All three constructors inflate the layout and bind the child views before calling
     * initialize, because updateView dereferences every child.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_rounded_button, this)
        buttonTextView = findViewById(R.id.buttonTextView)
        buttonHintTextView = findViewById(R.id.buttonHintTextView)
        dismissBtn = findViewById(R.id.dismissBtn)
        textContainer = findViewById(R.id.textContainer)
        imageIcon = findViewById(R.id.imgIcon)
        root = findViewById(R.id.roundedButtonLayout)
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_rounded_button, this)
        buttonTextView = findViewById(R.id.buttonTextView)
        buttonHintTextView = findViewById(R.id.buttonHintTextView)
        dismissBtn = findViewById(R.id.dismissBtn)
        textContainer = findViewById(R.id.textContainer)
        imageIcon = findViewById(R.id.imgIcon)
        root = findViewById(R.id.roundedButtonLayout)
        initialize(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_rounded_button, this)
        buttonTextView = findViewById(R.id.buttonTextView)
        buttonHintTextView = findViewById(R.id.buttonHintTextView)
        dismissBtn = findViewById(R.id.dismissBtn)
        textContainer = findViewById(R.id.textContainer)
        imageIcon = findViewById(R.id.imgIcon)
        root = findViewById(R.id.roundedButtonLayout)
        initialize(context, attrs)
    }

    /**
     * A dismiss click first clears the text, which hides the dismiss button and shows the hint,
     * and only then notifies the listener. The trailing updateView shows the dismiss button at
     * once if text is already present.
     */
    fun setOnDismissListener(dismissListener: () -> Unit) {
        this.onDismissListener = object : OnDismissListener {
            override fun onDismiss() {
                dismissListener.invoke()
            }
        }
        dismissBtn.setOnClickListener {
            clearText()
            this.onDismissListener?.onDismiss()
        }
        updateView()
    }

    /**
     * Only the callback is dropped. The click handler on dismissBtn stays attached, so a later
     * click still clears the text but notifies nobody.
     */
    fun removeOnDismissListener() {
        this.onDismissListener = null
        updateView()
    }

    fun setText(text: CharSequence?) {
        config.text = text
        updateView()
    }

    fun getText(): CharSequence? {
        return config.text
    }

    /**
     * Stores an empty string rather than null. updateView treats the two alike, but getText
     * returns "" afterwards.
     */
    fun clearText() {
        config.text = ""
        updateView()
    }

    fun setHint(hint: CharSequence) {
        config.hintText = hint
        updateView()
    }

    fun setText(resId: Int) {
        config.text = context.getString(resId)
        updateView()
    }

    /**
     * Also sets the uniform auto-size upper bound to the same value. The hint size is left
     * unchanged.
     */
    fun setTextSize(textSize: Float) {
        config.textSize = textSize
        config.autoSizeMaxTextSize = textSize
        updateView()
    }

    fun setHint(resId: Int) {
        config.hintText = context.getString(resId)
        updateView()
    }

    /**
     * Before setOnDismissListener has been called, dismissBtn has no handler set by this class, so
     * this has no effect here.
     */
    fun onDismissClick() {
        dismissBtn.performClick()
    }

    /**
     * Does nothing while the shared set is running, including a running fade-in. Otherwise it
     * shifts the text container by dribbleOffset times the direction's factor, then plays a
     * spring-interpolated move back to 0. play(...).before(...) makes the two moves run in
     * sequence.
     */
    fun runDribbleAnimation(animationDirection: DribbleAnimationDirection) {
        if (animatorSet != null) {
            if (animatorSet?.isRunning == true) return
        }

        animatorSet = AnimatorSet().apply {
            val textStartMovingAnimator = AnimationUtils.getTranslationXAnimator(
                textContainer,
                0f,
                dribbleOffset * animationDirection.factor,
                0,
                TRANSLATION_DURATION
            )
            val textDribbledAnimator = AnimationUtils.getTranslationXAnimator(
                textContainer,
                dribbleOffset * animationDirection.factor,
                0f,
                0,
                1200
            ).apply {
                interpolator = springInterpolator
            }
            play(textStartMovingAnimator).before(textDribbledAnimator)
        }.also { it.start() }
    }

    /**
     * Fades only the main text view from alpha 0 to 1, with acceleration; the hint view is not
     * animated.
     */
    fun runFadeInAnimation() {
        if (animatorSet != null) {
            if (animatorSet?.isRunning == true) return
        }

        animatorSet = AnimatorSet().apply {
            val alphaAnimation = ObjectAnimator.ofFloat(buttonTextView, "alpha", 0f, 1f).apply {
                duration = FADE_IN_DURATION
                interpolator = accelerateInterpolator
            }
            play(alphaAnimation)
        }.also { it.start() }
    }

    /**
     * The bounds are pixels and are truncated to Int when applied, so 12.7f becomes 12.
     */
    fun setAutoSizeParams(
        textType: String,
        minTextSize: Float,
        maxTextSize: Float,
        minHintTextSize: Float,
        maxHintTextSize: Float
    ) {
        config.autoSizeTextType = textType
        config.autoSizeMinTextSize = minTextSize
        config.autoSizeMaxTextSize = maxTextSize
        config.autoSizeMinHintTextSize = minHintTextSize
        config.autoSizeMaxHintTextSize = maxHintTextSize
        updateView()
    }

    fun setImageIcon(imageIconRes: Int) {
        config.imgIconResId = imageIconRes
        updateView()
    }

    fun setTextColorRes(textColorRes: Int) {
        config.textColorResId = textColorRes
        updateView()
    }

    fun setHintTextColorRes(hintTextColorRes: Int) {
        config.hintTextColorResId = hintTextColorRes
        updateView()
    }

    fun setBackgroundRes(backgroundRes: Int) {
        config.backgroundResId = backgroundRes
        updateView()
    }

    /**
     * Unlike setTextSize, this also sets the hint size and leaves the auto-size bounds unchanged.
     */
    fun setBtnTextSize(size: Float) {
        config.textSize = size
        config.hintTextSize = size
        updateView()
    }

    /**
     * The height is applied to both the root and the text container, truncated to Int, so 47.9f
     * becomes 47 px.
     */
    fun setBtnHeight(height: Float) {
        config.height = height
        updateView()
    }

    /**
     * Bypasses Config and updateView, so the next setter call resets this visibility from whether
     * the text is empty.
     */
    fun setBtnVisibility(visibility: Int) {
        buttonTextView.visibility = visibility
    }

    /**
     * recycle sits in finally, so the TypedArray is released even if reading it throws.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundedButton,
                0,
                0
            )
            try {
                config.applyXmlAttributes(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
        updateView()
    }

    private fun updateView() {
        buttonHintTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.hintTextSize)
            setTextColor(ContextCompat.getColor(context, config.hintTextColorResId))
            // A null hint leaves whatever text the hint view already shows.
            config.hintText?.let { text = it }
        }
        buttonTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize)
            setTextColor(ContextCompat.getColor(context, config.textColorResId))
            // When the text is non-empty, the dismiss button is shown only if a dismiss listener
            // is set.
            if (config.text.isNullOrEmpty()) {
                dismissBtn.isVisible = false
                isVisible = false
                buttonHintTextView.isVisible = true
            } else {
                text = config.text
                buttonHintTextView.isVisible = false
                isVisible = true
                dismissBtn.isVisible = onDismissListener != null
            }
        }
        imageIcon.apply {
            if (config.imgIconResId != -1) {
                setImageResource(config.imgIconResId)
                isVisible = true
            } else {
                isVisible = false
            }
        }
        root.apply {
            setBackgroundResource(config.backgroundResId)
            layoutParams.height = config.height.toInt()
        }
        textContainer.apply {
            layoutParams.height = config.height.toInt()
        }
        dismissBtn.apply {
            // Compares resource ids, so only R.color.white itself tints the dismiss icon. Another
            // color resource that resolves to white does not.
            if (config.textColorResId == R.color.white) {
                setColorFilter(Color.WHITE)
            } else {
                clearColorFilter()
            }
        }
        // In uniform mode both views auto-size between their configured bounds in 1 px steps.
        if (config.autoSizeTextType == "uniform") {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                buttonHintTextView,
                config.autoSizeMinHintTextSize.toInt(),
                config.autoSizeMaxHintTextSize.toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                buttonTextView,
                config.autoSizeMinTextSize.toInt(),
                config.autoSizeMaxTextSize.toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                buttonTextView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                buttonHintTextView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
        }
    }

    private companion object {

        const val DRIBBLE_OFFSET_DP = 14f
    }
}
