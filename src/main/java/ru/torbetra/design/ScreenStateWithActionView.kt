/*
 * Inflates view_screen_state_with_action into this FrameLayout and fills the icon, texts and
 * button from XML attributes once, at construction. After that, code can change only the icon and
 * the button's click handler.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.torbetra.icon.Icon
import ru.torbetra.icon.setIcon

/**
 * Screen state with an icon, a title, a description and an action button, set from the
 * ScreenStateWithActionView attributes of the layout that holds it.
 */
class ScreenStateWithActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These two are fields because they change after construction; the title and description are
     * set only in init.
     */
    private val ivIcon: ImageView
    private val btnAction: Button

    init {
        inflate(context, R.layout.view_screen_state_with_action, this)
        ivIcon = findViewById(R.id.ivIcon)
        btnAction = findViewById(R.id.btnAction)
        // A view created without attributes keeps the layout's own contents.
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ScreenStateWithActionView, 0, 0)
            try {
                // A missing sswavIcon gives resource id 0, which leaves the image empty.
                ivIcon.setImageResource(ta.getResourceId(R.styleable.ScreenStateWithActionView_sswavIcon, 0))
                findViewById<TextView>(R.id.tvTitle).text = ta.getString(R.styleable.ScreenStateWithActionView_sswavTitle)
                findViewById<TextView>(R.id.tvDescription).text = ta.getString(R.styleable.ScreenStateWithActionView_sswavDescription)
                // A missing button title becomes empty text, and a missing visibility flag shows
                // the button.
                btnAction.text = ta.getString(R.styleable.ScreenStateWithActionView_sswavButtonTitle) ?: ""
                btnAction.isVisible = ta.getBoolean(R.styleable.ScreenStateWithActionView_sswavButtonIsVisible, true)
            } finally {
                // Recycles the TypedArray even if a setter throws.
                ta.recycle()
            }
        }
    }

    fun setIcon(icon: Icon) {
        ivIcon.setIcon(icon)
    }

    fun setActionButtonListener(listener: () -> Unit) {
        // Replaces any earlier listener and drops the clicked view argument.
        btnAction.setOnClickListener { listener() }
    }
}
