/*
 * Builds a toolbar with a title, a main action (an image inside a container) and a menu action
 * image, drawn over a brand gradient background. The init block inflates the layout and reads the
 * TutuToolbar attributes when they are present. It then pushes the title below the status bar
 * using the platform's status bar height. Showing or hiding the main action also changes the
 * title's start margin, so both stay in step.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import ru.torbetra.design.drawable.TutuBrandDrawable
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class GradientToolbar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val tvTitle: TextView
    private val contMainAction: View
    private val ivMainAction: ImageView
    private val ivMenuAction: ImageView

    init {
        inflate(context, R.layout.view_gradient_toolbar, this)

        tvTitle = findViewById(R.id.tv_title)
        contMainAction = findViewById(R.id.contMainAction)
        ivMainAction = findViewById(R.id.ivMainAction)
        ivMenuAction = findViewById(R.id.ivMenuAction)

        initialize(context, attrs)

        // Changes the title's existing params object in place. This happens during construction,
        // before the view is laid out.
        val params = tvTitle.layoutParams as MarginLayoutParams
        params.topMargin = getStatusBarHeight(resources)
        background = TutuBrandDrawable.regular(context)
    }

    // Uses the drawable from the attribute if one is set, and otherwise resolves the given default
    // Icon.
    private fun getIconDrawableOrDefault(
        typedArray: TypedArray,
        styleableId: Int,
        default: Icon,
    ): Drawable? = typedArray.getResourceIdOrNull(styleableId)
        ?.let { context.getDrawableCompat(it) }
        ?: context.resolve(default)

    private fun getStatusBarHeight(resources: Resources): Int {
        // Looks up the platform's status bar height dimension by name and returns it in pixels.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        return resources.getDimensionPixelSize(resourceId)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.TutuToolbar, 0, 0)
                .apply {
                    // The finally block recycles the array even if a lookup throws.
                    try {
                        // If toolbarTitle is missing, the platform's unknownName string is used.
                        setTitle(
                            getString(R.styleable.TutuToolbar_toolbarTitle)
                                ?: context.getString(android.R.string.unknownName)
                        )

                        ivMainAction.setImageDrawable(
                            getIconDrawableOrDefault(
                                this,
                                R.styleable.TutuToolbar_mainIcon,
                                Icons.cross_outline,
                            ),
                        )

                        // mainVisible and menuIconVisible both default to false, so each action
                        // stays GONE unless its attribute enables it.
                        setMainActionVisibility(
                            if (getBoolean(R.styleable.TutuToolbar_mainVisible, false)) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        )

                        ivMenuAction.setImageDrawable(
                            getIconDrawableOrDefault(
                                this,
                                R.styleable.TutuToolbar_menuIcon,
                                Icons.cross_outline,
                            ),
                        )

                        setMenuActionVisibility(
                            if (getBoolean(R.styleable.TutuToolbar_menuIconVisible, false)) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        )
                    } finally {
                        recycle()
                    }
                }
        }
    }

    private fun setMenuActionVisibility(visibility: Int) {
        ivMenuAction.visibility = visibility
    }

    fun getTitle(): CharSequence = tvTitle.text

    fun setMainAction(listener: () -> Unit) {
        // The listener goes on the container, so the whole container area responds to clicks. The
        // menu listener is set on the image itself.
        contMainAction.setOnClickListener { listener() }
    }

    // Example: VISIBLE gives a start margin of 0, next to the shown action. GONE or INVISIBLE
    // gives `tutu_toolbar_title_start_margin`.
    fun setMainActionVisibility(visibility: Int) {
        contMainAction.visibility = visibility

        (tvTitle.layoutParams as MarginLayoutParams)
            .setMarginStart(
                if (visibility == View.VISIBLE) {
                    0
                } else {
                    resources.getDimensionPixelSize(R.dimen.tutu_toolbar_title_start_margin)
                }
            )
    }

    fun setMainIcon(
        icon: Icon
    ) {
        ivMainAction.setIcon(icon)
    }

    fun setMenuAction(listener: () -> Unit) {
        ivMenuAction.setOnClickListener { listener() }
    }

    fun setMenuIcon(
        icon: Icon
    ) {
        ivMenuAction.setIcon(icon)
    }

    fun setTitle(@StringRes titleResId: Int) {
        tvTitle.setText(titleResId)
    }

    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }
}
