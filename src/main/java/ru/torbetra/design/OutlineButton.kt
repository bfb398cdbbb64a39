/*
 * Composite outline button that inflates a layout with a title text view and a progress bar, reads
 * its XML attributes once at construction, and then lets callers change the title, start icon,
 * loading state and spinner tint. Every constructor inflates the same layout and looks up the
 * three child views before initialize runs, because initialize reads and changes those views. All
 * icon overloads end in the private Drawable overload. Loading state drives the enabled state, and
 * the enabled state drives the opacity.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve

class OutlineButton : FrameLayout {

    private val tvTitle: AppCompatTextView
    private val pbLoading: ProgressBar
    private val clRoot: ConstraintLayout

    /**
     * While this is true the button is disabled and the spinner is shown. Setting it back to false
     * always enables the button, even if it was disabled before loading began.
     */
    var inProgress: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
            pbLoading.isVisible = value
        }

    /**
     * The initializer does not run the setter, so the spinner keeps its layout tint until this is
     * assigned. Each assignment replaces the indeterminate drawable's colour filter with an SRC_IN
     * filter, which keeps the drawable's shape and paints it in the resolved colour.
     */
    @ColorRes
    var pbColor = R.color.tutu_white
        set(value) {
            field = value

            val drawable = pbLoading.indeterminateDrawable
            drawable.colorFilter = PorterDuffColorFilter(
                context.getColorCompat(value),
                PorterDuff.Mode.SRC_IN
            )
        }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_outline_button, this)
        tvTitle = findViewById(R.id.outline_button_title)
        pbLoading = findViewById(R.id.pb_loading)
        clRoot = findViewById(R.id.outline_button_layout)
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_outline_button, this)
        tvTitle = findViewById(R.id.outline_button_title)
        pbLoading = findViewById(R.id.pb_loading)
        clRoot = findViewById(R.id.outline_button_layout)
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        inflate(context, R.layout.view_outline_button, this)
        tvTitle = findViewById(R.id.outline_button_title)
        pbLoading = findViewById(R.id.pb_loading)
        clRoot = findViewById(R.id.outline_button_layout)
        initialize(context, attrs)
    }

    /**
     * Without attrs, as in the code-only constructor, nothing is applied and the layout's defaults
     * stand.
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OutlineButton, 0, 0)
            try {
                // Inside this class LayoutParams means FrameLayout's, which fits because clRoot
                // was inflated directly into this view. The params are assigned back so that the
                // new height, either obHeight or the default dimension, triggers a new layout
                // pass.
                val layoutParams = clRoot.layoutParams as LayoutParams
                layoutParams.height = ta.getDimensionPixelSize(
                    R.styleable.OutlineButton_obHeight,
                    context.resources.getDimensionPixelSize(R.dimen.tutu_outline_button_height)
                )
                clRoot.layoutParams = layoutParams

                tvTitle.text = ta.getString(R.styleable.OutlineButton_obTitle)
                tvTitle.setTextAppearance(
                    context,
                    ta.getResourceId(
                        R.styleable.OutlineButton_obTitleStyle,
                        R.style.TutuTextBasic
                    )
                )

                // This is applied after the text appearance, so an explicit font family overrides
                // the typeface from the style. An id of 0 means the attribute is absent.
                val fontId = ta.getResourceId(R.styleable.OutlineButton_android_fontFamily, 0)
                if (fontId > 0) {
                    tvTitle.typeface = ResourcesCompat.getFont(context, fontId)
                }

                // A null id leaves the title without a start icon.
                val iconId = ta.getResourceIdOrNull(R.styleable.OutlineButton_obIcon)
                setIcon(iconId?.let { context.getDrawableCompat(it) })

                // The attention-mark colour is used when obIconTint is absent.
                @ColorInt val iconTint = ta.getColor(
                    R.styleable.OutlineButton_obIconTint,
                    context.getColorCompat(R.color.tutu_attention_mark_color)
                )
                TextViewCompat.setCompoundDrawableTintList(
                    tvTitle,
                    ColorStateList.valueOf(iconTint)
                )
            } finally {
                ta.recycle()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The disabled state is shown only through 40% opacity.
        alpha = if (enabled) 1f else .4f
    }

    /**
     * HIDDEN keeps this overload out of reach of Kotlin sources while it stays in the compiled
     * class.
     */
    @Deprecated(
        message = "DrawableRes иконки больше не поддерживаются, необходимо заменить на версию, использующую Icon",
        level = DeprecationLevel.HIDDEN
    )
    fun setIcon(@DrawableRes iconResId: Int) {
        setIcon(context.getDrawableCompat(iconResId))
    }

    /**
     * @param icon иконка, которая будет отображена слева от заголовка кнопки.
     */
    fun setIcon(icon: Icon?) {
        setIcon(icon?.let { context.resolve(it) })
    }

    /**
     * Passing null removes the start icon. Intrinsic bounds size the drawable by its own width and
     * height.
     */
    private fun setIcon(iconDrawable: Drawable?) {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
    }

    fun setText(text: String) {
        tvTitle.text = text
    }
}
