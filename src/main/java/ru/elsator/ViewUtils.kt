/*
 * Helpers for binding ad views: fetching and resetting child views, converting dp to pixels,
 * debouncing clicks, hiding missing text and checking whether a view is at least half on screen.
 */
package ru.elsator

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import ru.elsator.ads.error.AdException

internal object ViewUtils {
    /**
     * A missing view throws only when required; the message names the parent's resource entry, or
     * its numeric id if that lookup throws. A found view is made visible, stripped of listeners,
     * tag and old image or text, and stays clickable only if it is a Button.
     */
    fun findRequiredView(parent: View, id: Int, required: Boolean): View? {
        val view = parent.findViewById<View>(id)
        if (view == null && required) {
            val name: String = try {
                parent.resources.getResourceEntryName(parent.id)
            } catch (e: Throwable) {
                parent.id.toString()
            }
            throw AdException("View for $name is required")
        }
        view?.visibility = View.VISIBLE
        if (view != null) {
            view.setOnTouchListener(null)
            view.setOnClickListener(null)
            view.tag = null
            view.isClickable = view is Button
        }
        when (view) {
            is ImageView -> {
                view.setImageDrawable(null)
            }

            is TextView -> {
                view.text = null
            }
        }

        return view
    }

    /**
     * Uses the system display density, so 24 dp at density 2.5 gives 60 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun setDebouncedClickListener(view: View, listener: (View) -> Unit) {
        // Each registration gets its own timestamp starting at 0, so the first click always goes
        // through.
        val lastClickTime = Ref.LongRef()
        view.setOnClickListener { handleDebouncedClick(lastClickTime, listener, it) }
    }

    fun setTextOrHide(view: TextView?, text: String?) {
        view ?: return
        when (text) {
            null -> view.visibility = View.GONE
            else -> view.text = text
        }
    }

    private fun handleDebouncedClick(lastClickTime: Ref.LongRef, listener: (View) -> Unit, clickedView: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within 1000 ms of the last accepted click are ignored; rejected clicks do not
        // extend the window.
        if (currentTime - lastClickTime.element > 1000) {
            listener(clickedView)
            lastClickTime.element = currentTime
        }
    }

    fun isMostlyVisible(view: View): Boolean {
        if (!view.isShown) {
            return false
        }

        val visibleRect = Rect()
        val isPartiallyVisible = view.getGlobalVisibleRect(visibleRect)
        if (!isPartiallyVisible) {
            return false
        }

        val viewArea = view.width * view.height
        if (viewArea == 0) {
            return false
        }

        val visibleArea = visibleRect.width() * visibleRect.height()
        // Integer division: a 100 by 50 view needs at least 2500 of its 5000 pixels visible.
        return visibleArea >= viewArea / 2
    }
}
