/*
 * An AppBarLayout that inflates its own layout holding a title, a main action icon, an options
 * slot and an inner Toolbar, and exposes that Toolbar. Both constructors inflate the layout and
 * look up the same child views before calling initialize. initialize reads XML attributes only
 * when an AttributeSet is given. Setters then change the title, the main action's icon, click
 * listener and visibility, and the single view held in the options slot.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import ru.torbetra.design.core.util.getStatusBarHeight
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Модифицированный Toolbar, используемый в модальных экранах,
 * который имеет тень, а также тайтл по центру и возможность добавления экшена на главную иконку.
 */
public class TutuToolbar : AppBarLayout {
    private val tvTitle: TextView
    private val vMainAction: View
    private val ivMainAction: ImageView
    private val vOptionsAction: ViewGroup
    private val contRoot: LinearLayout

    public val toolbar: Toolbar

    /**
     * With no attributes the title, icon, main action visibility and top padding stay as the
     * layout defines them.
     */
    public constructor(context: Context) : super(context) {
        // Inflation must come before the lookups, since every view field is assigned from the
        // inflated children.
        AppBarLayout.inflate(this.context, R.layout.view_tutu_toolbar, this)
        tvTitle = findViewById(R.id.tv_title)
        vMainAction = findViewById(R.id.v_main_action)
        // The icon is looked up inside the main action container, which is the view that receives
        // clicks.
        ivMainAction = vMainAction.findViewById(R.id.iv_main_action)
        vOptionsAction = findViewById(R.id.v_options_action)
        contRoot = findViewById(R.id.contTutuToolbarRoot)
        toolbar = findViewById(R.id.default_toolbar)
        initialize(context, null)
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppBarLayout.inflate(this.context, R.layout.view_tutu_toolbar, this)
        tvTitle = findViewById(R.id.tv_title)
        vMainAction = findViewById(R.id.v_main_action)
        ivMainAction = vMainAction.findViewById(R.id.iv_main_action)
        vOptionsAction = findViewById(R.id.v_options_action)
        contRoot = findViewById(R.id.contTutuToolbarRoot)
        toolbar = findViewById(R.id.default_toolbar)
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            with(context.theme.obtainStyledAttributes(attrs, R.styleable.TutuToolbar, 0, 0)) {
                try {
                    // A missing toolbarTitle falls back to android.R.string.unknownName.
                    setTitle(
                        getResourceId(
                            R.styleable.TutuToolbar_toolbarTitle,
                            android.R.string.unknownName
                        )
                    )
                    // A missing mainIcon gives 0, which setMainAction turns into the left arrow
                    // icon with a no-op listener.
                    setMainAction(getResourceId(R.styleable.TutuToolbar_mainIcon, 0))
                    // The main action stays hidden unless mainVisible is set to true.
                    setMainActionVisibility(if (getBoolean(R.styleable.TutuToolbar_mainVisible, false)) View.VISIBLE else View.GONE)
                    // The top padding defaults to the status bar height, so the content sits below
                    // the status bar unless statusBarPadding overrides it.
                    contRoot.setPadding(
                        contRoot.paddingLeft,
                        getDimension(
                            R.styleable.TutuToolbar_statusBarPadding,
                            this@TutuToolbar.resources.getStatusBarHeight().toFloat()
                        ).toInt(),
                        contRoot.paddingRight, contRoot.paddingBottom
                    )
                } finally {
                    // Recycling in finally releases the TypedArray even if one of the setters
                    // throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Swaps the icon to the left arrow and leaves the main action's visibility as it was.
     */
    public fun setBackListener(listener: OnClickListener) {
        vMainAction.setOnClickListener(listener)
        ivMainAction.setIcon(Icons.angle_arrow_left_outline)
    }

    public fun setMainAction(@DrawableRes iconResId: Int, listener: () -> Unit = {}) {
        var iconDrawable = if (iconResId != 0) {
            ContextCompat.getDrawable(context, iconResId)
        } else {
            null
        }
        // A missing or unresolvable icon id falls back to the left arrow.
        if (iconDrawable == null) {
            iconDrawable = context.resolve(Icons.angle_arrow_left_outline)
        }
        // Each call replaces the listener set before, and the default listener does nothing.
        vMainAction.setOnClickListener { listener.invoke() }
        ivMainAction.setImageDrawable(iconDrawable)
    }

    public fun setMainAction(
        icon: Icon = Icons.angle_arrow_left_outline,
        listener: () -> Unit = {}
    ) {
        vMainAction.setOnClickListener { listener.invoke() }
        ivMainAction.setIcon(icon)
    }

    public fun setMainActionVisibility(visibility: Int) {
        vMainAction.visibility = visibility
    }

    /**
     * The listener is set on the slot container, not on the view passed in.
     */
    public fun setOptionsAction(view: View, listener: () -> Unit = {}) {
        vOptionsAction.visibility = View.VISIBLE
        vOptionsAction.setOnClickListener { listener.invoke() }
        // A view that still has a parent can't be added elsewhere, so it is detached first.
        view.parent?.let { (it as? ViewGroup)?.removeView(view) }
        // The slot is cleared so it holds only the newest view.
        vOptionsAction.removeAllViews()
        vOptionsAction.addView(view)
    }

    public fun setOptionsActionVisibility(visibility: Int) {
        vOptionsAction.visibility = visibility
    }

    public fun setOptionsActionWithoutRipple(view: View, listener: () -> Unit = {}) {
        // A transparent background replaces the slot's ripple; setOptionsAction does not restore
        // it later.
        vOptionsAction.setBackgroundResource(R.color.transparent)
        setOptionsAction(view, listener)
    }

    public fun setTitle(@StringRes titleResId: Int) {
        tvTitle.setText(titleResId)
    }

    public fun getTitle(): CharSequence {
        return tvTitle.text
    }

    public fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    public fun setup(@StringRes titleResId: Int, @DrawableRes actionIconResId: Int, clickListener: () -> Unit) {
        setTitle(titleResId)
        setMainAction(actionIconResId, clickListener)
    }
}
