/*
 * Builds an app bar that inflates its own layout and exposes a title, a main action icon that
 * defaults to a back arrow, and a swappable options slot. Order matters at construction: the init
 * block inflates, the property initializers then find the child views, and only after that does
 * each constructor body call initialize for XML attributes. Every setter writes straight to those
 * child views, so a later call overwrites an earlier one.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Custom container that takes a classic appbar (for back navigating)
 */
class TutuToolbar : AppBarLayout {

    /**
     * Without attributes, initialize returns at once, so the title, icon and visibility keep the
     * values the layout file gives them.
     */
    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    // Layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.view_tutu_toolbar, this)
    }

    val toolbar: Toolbar = findViewById(R.id.default_toolbar)
    val tabs: TabLayout = findViewById(R.id.tabs)


    private val tvTitle: TextView = findViewById(R.id.tv_title)
    private val vMainAction: View = findViewById(R.id.v_main_action)
    private val ivMainAction: ImageView = vMainAction.findViewById(R.id.iv_main_action)

    private val vOptionsAction: ViewGroup = findViewById(R.id.v_options_action)

    private fun initialize(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val arr = context.theme
                .obtainStyledAttributes(attrs, R.styleable.TutuToolbar, 0, 0)
        try {
            setTitle(
                    arr.getResourceId(R.styleable.TutuToolbar_toolbarTitle,
                            android.R.string.unknownName))
            setMainAction(arr.getResourceId(R.styleable.TutuToolbar_mainIcon, R.drawable.ic_arrow_back))
            // If the XML does not set mainVisible, the main action is GONE.
            setMainActionVisibility(
                    if (arr.getBoolean(R.styleable.TutuToolbar_mainVisible, false)) View.VISIBLE else View.GONE)
        } finally {
            // Recycled in finally so the typed array is released even if a setter throws.
            arr.recycle()
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        tvTitle.setText(titleResId)
    }

    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    fun getTitle(): CharSequence {
        return tvTitle.text
    }

    fun setMainAction(@DrawableRes iconResId: Int = R.drawable.ic_arrow_back,
                      listener: () -> Unit = {}) {
        // Even the default empty lambda replaces any earlier listener, including one set through
        // setBackListener.
        vMainAction.setOnClickListener { listener() }
        ivMainAction.setImageResource(iconResId)
    }

    fun setMainActionVisibility(visibility: Int) {
        vMainAction.visibility = visibility
    }

    /**
     * Sets the options action
     * If there was another options action before, removes it
     */
    fun setOptionsAction(view: View, listener: () -> Unit = {}) {
        vOptionsAction.apply {
            this.visibility = VISIBLE
            this.setOnClickListener { listener() }
            // Clearing first keeps at most one options view; the passed view must have no parent
            // yet, or addView throws.
            this.removeAllViews()
            this.addView(view)
        }
    }

    fun setOptionsActionVisibility(visibility: Int) {
        vOptionsAction.visibility = visibility
    }

    /**
     * Default icon usage
     */
    fun setBackListener(listener: View.OnClickListener) {
        // Replaces both the listener and any custom icon set through setMainAction.
        vMainAction.setOnClickListener(listener)
        ivMainAction.setImageResource(R.drawable.ic_arrow_back)
    }
}
