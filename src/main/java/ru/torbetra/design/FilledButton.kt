/*
 * Builds a filled button from an inflated layout that holds a title, an icon at the start of the
 * title, and a loading spinner. When XML attributes are given, the init block reads them and
 * applies the text style, size, text, height, icon and icon tint. `setInProgress` stores a flag,
 * and `updateProgress` then moves the spinner next to the title or to the centre, shows or hides
 * it, and disables the button while loading. Every `setIcon` overload, and the attribute reading,
 * hands its drawable to the private `Drawable?` overload.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import kotlin.DeprecationLevel
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve

/**
 * Кнопка с заливкой: текст, иконка слева от текста и индикатор загрузки.
 *
 * layout-пример
 * ```
 *     <ru.torbetra.design.FilledButton
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:fbText="..."
 *     app:fbTextStyle="@style/TutuTitleThird" />
 *  ```
 */
@Suppress("UNUSED_PARAMETER")
class FilledButton
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

        private val contRoot: ViewGroup
        private val tvTitle: TextView
        private val pbLoading: ProgressBar

        private var inProgress = false

        init {
            inflate(context, R.layout.view_filled_button, this)

            contRoot = findViewById(R.id.contRoot)
            tvTitle = findViewById(R.id.tvTitle)
            pbLoading = findViewById(R.id.pbLoading)

            isClickable = true
            // Runs only after the three child views are found, because reading the attributes
            // writes into them.
            init(context, attrs)
        }

        private fun init(
            context: Context,
            attrs: AttributeSet? = null
        ) {
            // With a null AttributeSet, as when the view is built from code, no styling is applied
            // and the inflated layout's own values stay.
            attrs?.let {
                val typedArray = context.theme.obtainStyledAttributes(
                    it,
                    R.styleable.FilledButton,
                    0,
                    0
                )

                tvTitle.setTextAppearance(typedArray.getResourceId(
                    R.styleable.FilledButton_fbTextStyle,
                    R.style.TutuTitleThird
                ))

                // Applied after `setTextAppearance`, so this size overrides any size the
                // appearance sets. `getDimension` already returns pixels, which is why the unit is
                // PX.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(
                        R.styleable.FilledButton_fbTextSize,
                        context.resources.getDimension(R.dimen.tutu_filled_button_text_size)
                    )
                )

                // `getString` gives null when fbText is absent, so the title stays empty and
                // `updateProgress` will centre the spinner.
                tvTitle.text = typedArray.getString(R.styleable.FilledButton_fbText)

                // The height goes on the inner container, not on this FrameLayout. Assigning
                // `layoutParams` back makes the new height take effect.
                val layoutParams = contRoot.layoutParams
                layoutParams.height = typedArray.getDimensionPixelSize(
                    R.styleable.FilledButton_fbHeight, context.resources.getDimensionPixelSize(
                        R.dimen.tutu_filled_button_height
                    )
                )

                contRoot.layoutParams = layoutParams
                // When the lookup gives null, the private `setIcon` receives null and the title
                // gets no start drawable.
                setIcon(typedArray.getResourceIdOrNull(R.styleable.FilledButton_fbIcon)
                    ?.let { resId -> context.getDrawableCompat(resId) })

                val iconTint =
                    typedArray.getColor(
                        R.styleable.FilledButton_fbIconTint,
                        context.getColorCompat(R.color.tutu_attention_mark_color)
                    )

                // The tint list is set on the title's compound drawables, which includes the icon
                // placed just above.
                TextViewCompat.setCompoundDrawableTintList(tvTitle, ColorStateList.valueOf(iconTint))

                // Recycled only after the last attribute read.
                typedArray.recycle()
            }
        }

        fun getInProgress(): Boolean = inProgress

        // Converts the dimension resource to pixels and resizes the inner container, the same one
        // that fbHeight sizes.
        fun setHeight(
            @DimenRes heightRes: Int
        ) {
            val layoutParams = contRoot.layoutParams
            layoutParams.height = context.resources.getDimensionPixelSize(heightRes)

            contRoot.layoutParams = layoutParams
        }

        private fun setIcon(iconDrawable: Drawable?) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        }

        @Suppress("unused")
        @Deprecated(
            message = "DrawableRes иконки больше не поддерживаются, " +
                "необходимо заменить на версию, использующую Icon",
            level = DeprecationLevel.HIDDEN
        )
        // With `DeprecationLevel.HIDDEN`, Kotlin source cannot call this overload, but it still
        // exists on the class.
        fun setIcon(@DrawableRes iconResId: Int) {
            setIcon(context.getDrawableCompat(iconResId))
        }

        // A null icon passes null on and removes the start drawable.
        fun setIcon(icon: Icon?) {
            setIcon(icon?.let { context.resolve(it) })
        }

        // Each call re-runs `updateProgress`, even when the value has not changed.
        fun setInProgress(value: Boolean) {
            inProgress = value
            updateProgress()
        }

        fun setText(@StringRes textRes: Int) {
            tvTitle.setText(textRes)
        }

        fun setText(text: String) {
            tvTitle.text = text
        }

        private fun updateProgress() {
            // The spinner is recoloured with SRC_IN on every update.
            pbLoading.indeterminateDrawable
                .setColorFilter(
                    PorterDuffColorFilter(
                        pbLoading.context.getColorCompat(R.color.tutu_curacao),
                        PorterDuff.Mode.SRC_IN
                    )
                )

            // This cast needs the spinner's parent to be a ConstraintLayout, or it throws
            // ClassCastException.
            val params = pbLoading.layoutParams as ConstraintLayout.LayoutParams

            // Loading with an empty title ties the spinner's start and end to the parent, which
            // centres it. Loading with text ties the spinner's end to the title's start, so it
            // sits left of the text. When not loading, the text-relative constraints are restored.
            if (inProgress) {
                if (tvTitle.text.isEmpty()) {
                    params.startToStart = ConstraintSet.PARENT_ID
                    params.endToStart = ConstraintSet.UNSET
                    params.endToEnd = ConstraintSet.PARENT_ID
                } else {
                    params.startToStart = ConstraintSet.UNSET
                    params.endToStart = tvTitle.id
                    params.endToEnd = ConstraintSet.UNSET
                }
            } else {
                params.startToStart = ConstraintSet.UNSET
                params.endToStart = tvTitle.id
                params.endToEnd = ConstraintSet.UNSET
            }
            // Assigning the params back applies the changed constraints.
            pbLoading.layoutParams = params

            pbLoading.isVisible = inProgress
            // While loading the button is disabled. `setInProgress(false)` always enables it
            // again, which overrides any earlier `setEnabled(false)`.
            isEnabled = !inProgress
        }
    }
