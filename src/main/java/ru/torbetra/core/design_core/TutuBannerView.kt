/*
 * Wraps the banner layout in a frame and lets callers react when the banner is clicked.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class TutuBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * With this view passed as root, inflate attaches the layout and returns this view itself, so
     * clicks anywhere on the banner reach the callback.
     */
    private val banner = inflate(context, R.layout.view_tutu_banner, this)

    fun setOnClickListener(callback: (View) -> Unit) {
        banner.setOnClickListener(callback)
    }
}
