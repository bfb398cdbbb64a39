/*
 * Builds a toolbar view from an inflated layout holding a title, a main action container with its
 * icon, and a menu icon, then gives it a three-stop gradient background. Construction runs in a
 * fixed order: inflate, bind the child views, apply XML attributes through initialize, then push
 * the title below the status bar with a top margin. After that, callers change the title, attach
 * click callbacks and toggle the main action, whose visibility also shifts the title's start
 * margin.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Тулбар с градиентным фоном
 */
class GradientToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val tvTitle: TextView
    private val contMainAction: View
    private val ivMainAction: ImageView
    private val ivMenuAction: ImageView

    init {
        FrameLayout.inflate(context, R.layout.view_gradient_toolbar, this)
        tvTitle = findViewById(R.id.tv_title)
        contMainAction = findViewById(R.id.contMainAction)
        ivMainAction = findViewById(R.id.ivMainAction)
        ivMenuAction = findViewById(R.id.ivMenuAction)
        // Must follow the findViewById calls, since initialize writes through the bound child
        // views.
        initialize(context, attrs)
        // добавляем маргин top для Toolbar
        (tvTitle.layoutParams as ViewGroup.MarginLayoutParams)
                .topMargin = resources.getStatusBarHeight()
        // The colour stops sit at positions 0, 0.72 and 1 along the gradient.
        background = context.createRainbowRectangle(
            arrayOf(
                ColorWithPosition(
                    R.color.gradient_1,
                    0f
                ),
                ColorWithPosition(
                    R.color.gradient_2,
                    0.72f
                ),
                ColorWithPosition(
                    R.color.gradient_3,
                    1f
                )
            ), 0f, 0f
        )
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the children keep whatever the inflated layout gives them,
        // including their visibility.
        if (attrs == null) return

        // TypedValue.TYPE_NULL is 0, so no default style attribute or style resource feeds these
        // values.
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TutuToolbar, TypedValue.TYPE_NULL, TypedValue.TYPE_NULL
        )
        // Missing attributes fall back to android.R.string.unknownName for the title,
        // ic_close_white for both icons and GONE for both actions. The finally block recycles the
        // TypedArray even if a setter throws.
        try {
            setTitle(
                    attributes.getResourceId(
                        R.styleable.TutuToolbar_toolbarTitle,
                        android.R.string.unknownName
                    )
            )
            setMainActionIcon(
                    attributes.getResourceId(
                        R.styleable.TutuToolbar_mainIcon,
                        R.drawable.ic_close_white
                    )
            )
            setMainActionVisibility(if (attributes.getBoolean(R.styleable.TutuToolbar_mainVisible, false)) View.VISIBLE else View.GONE)
            setMenuActionIcon(
                    attributes.getResourceId(
                        R.styleable.TutuToolbar_menuIcon,
                        R.drawable.ic_close_white
                    )
            )
            setMenuActionVisibility(if (attributes.getBoolean(R.styleable.TutuToolbar_menuIconVisible, false)) View.VISIBLE else View.GONE)
        } finally {
            attributes.recycle()
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        tvTitle.setText(titleResId)
    }

    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    fun setMainAction(listener: () -> Unit) {
        // Each call replaces the previous listener. Clicks are taken on the whole container, not
        // only on the icon.
        contMainAction.setOnClickListener { listener() }
    }

    fun setMainActionVisibility(visibility: Int) {
        contMainAction.visibility = visibility
        val tvTitleLayoutParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a visible main action gives the title marginStart 0, while INVISIBLE or GONE
        // both give toolbar_title_start_margin.
        tvTitleLayoutParams.marginStart =
                if (visibility == View.VISIBLE) 0 else resources.getDimensionPixelSize(R.dimen.toolbar_title_start_margin)
    }

    fun setMenuAction(listener: () -> Unit) {
        ivMenuAction.setOnClickListener { listener() }
    }

    fun getTitle(): CharSequence = tvTitle.text

    private fun setMainActionIcon(@DrawableRes iconResId: Int = R.drawable.ic_close_white) {
        ivMainAction.setImageResource(iconResId)
    }

    private fun setMenuActionIcon(@DrawableRes iconResId: Int = R.drawable.ic_close_white) {
        ivMenuAction.setImageResource(iconResId)
    }

    private fun setMenuActionVisibility(visibility: Int) {
        ivMenuAction.visibility = visibility
    }
}
