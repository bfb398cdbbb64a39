/*
 * Button-styled FrameLayout whose layout is inflated and whose views are looked up in init, so
 * setText can be called right after construction.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.R
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class FilledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contRoot: ViewGroup
    private val tvTitle: TextView

    init{
        inflate(context, R.layout.view_filled_button, this)
        contRoot = findViewById(R.id.contRoot)
        tvTitle = findViewById(R.id.tvTitle)
    }

    /**
     * Only the title text is settable here; all other styling comes from the inflated layout.
     */
    fun setText(text: String) {
        tvTitle.text = text
    }
}
