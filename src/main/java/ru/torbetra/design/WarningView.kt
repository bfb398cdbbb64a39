/*
 * Shows a warning block with an optional icon, a title and a description whose links can be
 * tapped. It is filled either from XML attributes at inflation or from a public setup call, and
 * both paths end in the private Drawable-based setup. That setup hides the whole view when both
 * texts are empty, fills the children through setContent, then wires expansion through
 * setExpandListener. Only when both texts are present does a click toggle the description, swap
 * the arrow icon and report the new State.
 */
package ru.torbetra.design

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import ru.torbetra.design.ext.collapseToHeightWithAnimation
import ru.torbetra.design.ext.expandToWrapContentWithAnimation
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class WarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivIcon: ImageView
    private val ivArrow: ImageView
    private val tvTitle: TextView
    private val tvDescription: TextView

    private var isExpanded: Boolean = false

    private var onStateChangedListener: ((State) -> Unit)? = null

    init {
        // Inflates into this FrameLayout, so the findViewById lookups below depend on the ids in
        // that layout.
        inflate(context, R.layout.view_warning, this)

        ivIcon = findViewById(R.id.ivIcon)

        ivArrow = findViewById<ImageView>(R.id.ivArrow)
            .also { it.setIcon(Icons.angle_arrow_small_down_outline) }

        tvTitle = findViewById(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.WarningView, 0, 0)

            val title = typedArray.getString(R.styleable.WarningView_wvTitle)
            val description = typedArray.getString(R.styleable.WarningView_wvDescription)
            val drawable = typedArray.getResourceIdOrNull(R.styleable.WarningView_wvIcon)
                ?.let { context.getDrawableCompat(it) }
            val isExpanded = typedArray.getBoolean(R.styleable.WarningView_wvExpanded, false)

            setup(title, description, drawable, isExpanded)

            typedArray.recycle()
        }
    }

    private fun setContent(
        title: String?,
        description: String?,
        drawable: Drawable?,
        urlClickListener: (String) -> Unit = { }
    ) {
        tvTitle.text = title
        tvTitle.isVisible = !title.isNullOrEmpty()

        // A null description gives null text; links inside it call urlClickListener,
        // LinkMovementMethod is what lets those spans receive taps, and the transparent highlight
        // keeps a tap from leaving a coloured box.
        tvDescription.text = description?.let { TextWithLinksFormatter.format(it, urlClickListener) }
        tvDescription.highlightColor = Color.TRANSPARENT
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
        tvDescription.isVisible = !description.isNullOrEmpty()

        // A null drawable leaves any earlier image in place but hidden; the icon also stays hidden
        // whenever the title is, so content with only a description shows no icon.
        if (drawable != null) ivIcon.setImageDrawable(drawable)
        ivIcon.isVisible = drawable != null && tvTitle.isVisible
    }

    fun setOnStateChangedListener(listener: ((State) -> Unit)?) {
        onStateChangedListener = listener
    }

    private fun setExpandListener(isExpanded: Boolean, canExpand: Boolean) {
        if (canExpand) {
            setOnClickListener {
                // Inverts the stored flag rather than reading visibility, so it follows whatever
                // setExpansionState last applied.
                val newState = !this.isExpanded
                setExpansionState(newState, true)

                onStateChangedListener?.invoke(if (newState) State.EXPANDED else State.COLLAPSED)
            }
            // Applies the initial state without animation; this overrides the visibility
            // setContent gave the description, so a non-empty description starts hidden when
            // isExpanded is false.
            setExpansionState(isExpanded, animate = false)
            ivArrow.isVisible = true
        } else {
            // With only one text there is nothing to toggle, so clicks are removed and the arrow
            // is hidden.
            setOnClickListener(null)
            ivArrow.isVisible = false
        }
    }

    private fun setExpansionState(expand: Boolean, animate: Boolean) {
        val icon = if (expand) {
            Icons.angle_arrow_small_up_outline
        } else {
            Icons.angle_arrow_small_down_outline
        }
        ivArrow.setIcon(icon)

        if (animate) {
            // Animation runs only when the description's visibility differs from the target, so
            // repeating the current state only updates the arrow and the flag.
            val current = tvDescription.isVisible
            if (current != expand) {
                if (expand) {
                    tvDescription.expandToWrapContentWithAnimation()
                } else {
                    val height = tvDescription.measuredHeight
                    tvDescription.collapseToHeightWithAnimation(height)
                }
            }
        } else {
            tvDescription.isVisible = expand
        }
        this.isExpanded = expand
    }

    private fun setup(
        title: String?,
        description: String?,
        drawable: Drawable?,
        isExpanded: Boolean = false,
        urlClickListener: (String) -> Unit = { }
    ) {
        val isTitleEmpty = title.isNullOrEmpty()
        val isDescriptionEmpty = description.isNullOrEmpty()

        // Example: title "" and description null hide the whole view and leave the children as
        // they were; title "A" with description "B" shows both and enables toggling.
        if (isTitleEmpty && isDescriptionEmpty) {
            isVisible = false
            return
        }

        setContent(title, description, drawable, urlClickListener)
        setExpandListener(isExpanded, !isTitleEmpty && !isDescriptionEmpty)

        isVisible = true
    }

    /**
     * With hidden deprecation, Kotlin code can no longer call this overload, but callers already
     * built against it can still reach it; it turns the resource id into a drawable and delegates.
     */
    @Deprecated("DrawableRes больше не поддерживается, необходимо заменить на версию, использующую Icon", level = DeprecationLevel.HIDDEN)
    fun setup(
        title: String?,
        description: String?,
        @DrawableRes iconResId: Int? = null,
        isExpanded: Boolean = false,
        urlClickListener: (String) -> Unit = { }
    ) {
        val drawable = iconResId?.let { context.getDrawableCompat(it) }
        setup(title, description, drawable, isExpanded, urlClickListener)
    }

    fun setup(
        title: String?,
        description: String?,
        icon: Icon? = null,
        isExpanded: Boolean = false,
        urlClickListener: (String) -> Unit = { }
    ) {
        val drawable = icon?.let { context.resolve(it) }
        setup(title, description, drawable, isExpanded, urlClickListener)
    }

    enum class State { EXPANDED, COLLAPSED }
}
