/*
 * A Toolbar that inflates one of two layouts into itself and shows its title in its own TextView
 * instead of the built-in title. Every constructor runs init, which picks the layout from the
 * atWithIcon attribute and then applies the text and background colors. Both setTitle overloads
 * are overridden, so any title set on this toolbar goes to that TextView.
 */
package ru.torbetra.etrains.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getAttrRes

/**
 * App Toolbar
 */
class AppToolbar : Toolbar {

    private lateinit var tvTitle: TextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The layout with the icon is the default when no attributes are given or when atWithIcon
        // is absent.
        var toolbarResId = R.layout.layout_toolbar_icon
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.AppToolbar, 0, 0)
            try {
                toolbarResId = if (typedArray.getBoolean(R.styleable.AppToolbar_atWithIcon, true)) {
                    R.layout.layout_toolbar_icon
                } else {
                    R.layout.layout_toolbar
                }
            } finally {
                // The styled attributes are recycled in finally, so this also happens if reading
                // them throws.
                typedArray.recycle()
            }
        }

        View.inflate(context, toolbarResId, this)

        tvTitle = findViewById(R.id.tv_title)
        tvTitle.setText(R.string.full_app_name)
        tvTitle.setTextColor(context.getAttrRes(R.attr.mainTextColor))
        setTitle(R.string.empty_string)
        setBackgroundColor(context.getAttrRes(R.attr.etrainBackgroundColor))
    }

    /**
     * The title is redirected to tvTitle, so init's own setTitle call also writes to that view.
     */
    override fun setTitle(resId: Int) {
        tvTitle.setText(resId)
    }

    override fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }
}
