/*
 * Base FrameLayout that tracks whether it is fully shown, meaning visible on screen with alpha
 * exactly 1. Visibility and alpha changes both recompute this and call onShownChanged only when
 * the value flips; clean clears click handling and media content.
 */
package ru.elsator.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import ru.elsator.R
import ru.elsator.ads.nativeads.view.MediaAdView

abstract class BaseView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    internal var onShownChanged: ((isShown: Boolean) -> Unit)? = null

    /**
     * Computed once at construction; afterwards only the two overrides below update it.
     */
    internal var isFullyShown = isShown && alpha == 1f

    private var unregister: (() -> Unit)? = null

    internal fun clean(onClean: (() -> Unit)? = null) {
        // Runs the callback stored by the previous clean, then stores onClean to run on the next
        // call.
        unregister?.invoke()
        unregister = onClean

        setOnClickListener(null)

        (findViewById<MediaAdView?>(R.id.adMedia))?.run {
            setBackgroundResource(0)

            removeAllViews()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val adShown = isShown && alpha == 1F
        // Comparing before notifying stops repeated callbacks when the state has not changed.
        if (isFullyShown != adShown) {
            isFullyShown = adShown
            onShownChanged?.invoke(isFullyShown)
        }
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        val adShown = isShown && getAlpha() == 1f
        if (isFullyShown != adShown) {
            isFullyShown = adShown
            onShownChanged?.invoke(isFullyShown)
        }
    }
}
