/*
 * A transient bar with a transparent background that stretches to full width, places its
 * SnackbarView by the given gravity and shows a message with a text click and a close click. The
 * factory inflates the content, sets its margins and text, and builds the bar. It then wires the
 * two clicks and adds side padding. Callers must still call show on the result.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar as TutuSnackbar

import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateMargin

/**
 * The constructor is private, so make is the only way to build one; the content view acts as both
 * the content and its animation callback.
 */
internal class Snackbar private constructor(
    parent: ViewGroup,
    content: SnackbarView,
    @Gravity gravity: Int,
    @Duration duration: Int,
) : BaseTransientBottomBar<Snackbar>(parent, content, content) {

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        // The cast assumes the bar's view sits in a FrameLayout; any other params type throws
        // here.
        view.layoutParams = view.layoutParams.apply {
            this as FrameLayout.LayoutParams
            this.gravity = gravity
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            width = FrameLayout.LayoutParams.MATCH_PARENT
        }
        // A top bar fades in and out; bottom or any other gravity slides.
        animationMode = when (gravity) {
            Gravity.TOP -> ANIMATION_MODE_FADE
            else -> ANIMATION_MODE_SLIDE
        }
        setDuration(duration)
    }

    /**
     * ```
     *           76+
     *          .1  1.
     *         4f1--1fC
     *        Ji1.  .1fL
     *        J11f####f1L
     *         '''   '''
     * ```
     */
    @SuppressLint("RestrictedApi")
    companion object {
        /**
         * In milliseconds, so 3000 keeps the bar up for three seconds.
         */
        const val DEFAULT_DURATION = 3000

        fun make(
            parent: ViewGroup,
            text: CharSequence,
            textClickListener: () -> Unit,
            @Gravity gravity: Int,
            @Duration duration: Int,
            verticalMargin: Int,
        ): Snackbar {
            val inflater = LayoutInflater.from(parent.context)
            val content = inflater
                .inflate(R.layout.fdhc_view_snackbar_layout, parent, false) as SnackbarView
            // The same margin goes above and below the content; the bottom helper picks it based
            // on whether there is an anchor.
            content.updateMargin(top = verticalMargin, bottom = verticalMargin)
            content.text = text
            val snackbar = Snackbar(parent, content, gravity, duration)
            content.setTextClickListener {
                textClickListener()
                // Dismissing with the action event lets callbacks tell a text tap apart from a
                // close or timeout.
                snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            content.setCloseClickListener {
                snackbar.dismiss()
            }
            // The bar's root view must be Material's SnackbarLayout, or this cast throws.
            val snackbarLayout = snackbar.view as TutuSnackbar.SnackbarLayout
            val horizontalMargin = snackbarLayout.resources
                .getDimensionPixelOffset(R.dimen.fdhc_bg_snackbar_margin_horizontal)
            // Only side padding is set; top and bottom padding are zeroed.
            snackbarLayout.updatePadding(horizontalMargin, 0, horizontalMargin, 0)
            return snackbar
        }
    }
}
