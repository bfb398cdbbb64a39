package ru.torbetra.etrain_foundation

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

/**
 * Builds Snackbars with indefinite duration, so callers must show and dismiss them. One variant
 * adds a tinted spinner beside the message, and the other allows up to three lines of message and
 * uses an icon-only action. Both locate the message TextView through Material's snackbar_text id,
 * and the spinner is added to that TextView's parent layout.
 */
object SnackBarHelper {

    private val Snackbar.labelTextView: TextView?
        get() = view.findViewById(com.google.android.material.R.id.snackbar_text)

    fun makeSnackBarWithLoading(container: View, text: String, @ColorInt colorRes: Int): Snackbar {
        return Snackbar.make(container, text, Snackbar.LENGTH_INDEFINITE).apply {
            // If the label is missing or its parent is not a ViewGroup, the Snackbar is returned
            // without a spinner.
            val layout = labelTextView?.parent as? ViewGroup
            layout?.run {
                val progressBar = ProgressBar(view.context).apply {
                    // The 100x100 size and the 20 end margin are raw pixels, not dp.
                    layoutParams = LinearLayout.LayoutParams(100, 100).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        marginEnd = 20
                    }

                    // colorRes is used as a color int. API 29 and later use BlendModeColorFilter,
                    // and older versions use the deprecated PorterDuff call, both with SRC_ATOP
                    // tinting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        indeterminateDrawable.colorFilter = BlendModeColorFilter(colorRes, BlendMode.SRC_ATOP)
                    } else {
                        @Suppress("DEPRECATION")
                        indeterminateDrawable.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
                    }
                }
                // Added as the last child, so the spinner appears after the existing children of
                // that layout.
                addView(progressBar)
            }
        }
    }

    fun makeSnackBarWithReloading(
        container: View,
        text: String,
        @DrawableRes reloadingImageDrawable: Int,
        action: () -> Unit
    ): Snackbar {
        return Snackbar.make(container, text, Snackbar.LENGTH_INDEFINITE).apply {
            labelTextView?.maxLines = 3
            // A single space is appended and then fully covered by an ImageSpan (range length-1 to
            // length), so the action button shows only the drawable.
            val emailActionText = SpannableStringBuilder().apply {
                append(" ")
                setSpan(
                    ImageSpan(view.context, reloadingImageDrawable),
                    length - 1,
                    length,
                    0
                )
            }

            // Material's Snackbar dismisses itself after the action is clicked, and the callback
            // runs on that click.
            setAction(emailActionText) {
                action.invoke()
            }
        }
    }
}
