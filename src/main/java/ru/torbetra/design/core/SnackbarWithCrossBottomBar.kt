/*
 * Custom bottom bar built on the Material transient bar. The create factory inflates a
 * SnackbarWithCrossView, fills its text, shows or hides its progress bar and wires its close icon.
 * The same view is passed to the base class both as content and as the ContentViewCallback. When
 * actionText is non-empty, part of the message becomes a tappable link.
 */
package ru.torbetra.design.core

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import ru.torbetra.design.getLinkColor

class SnackbarWithCrossBottomBar private constructor(
    parent: ViewGroup,
    content: SnackbarWithCrossView
) : BaseTransientBottomBar<SnackbarWithCrossBottomBar>(parent, content, content) {

    init {
        // Replaces the bar's default background with a transparent color, so only the content
        // view's own styling shows.
        view.background = ColorDrawable(ContextCompat.getColor(view.context, ru.torbetra.design.R.color.tutu_transparent))
    }

    companion object {

        fun create(
            parent: ViewGroup,
            fullText: String,
            actionText: String,
            action: () -> Unit,
            showProgress: Boolean = false,
        ): SnackbarWithCrossBottomBar {
            // The root of the inflated layout must be a SnackbarWithCrossView, or this cast
            // throws.
            val customView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_snackbar_with_cross_container, parent, false) as SnackbarWithCrossView

            customView.tvText.apply {
                if (actionText.isNotEmpty()) {
                    text = createTextWithAction(parent.context, fullText, actionText, action)
                    // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the
                    // action text would draw as a link but never fire.
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    text = fullText
                }
            }

            customView.pbLoading.isVisible = showProgress

            return SnackbarWithCrossBottomBar(
                parent,
                customView
            ).also { snackbar ->
                customView.ivClose.setOnClickListener {
                    // The close icon dismisses this specific bar, captured through also after
                    // construction.
                    snackbar.dismiss()
                }
            }
        }

        private fun createTextWithAction(
            context: Context,
            fullText: String,
            actionText: String,
            action: () -> Unit,
        ): SpannableString {
            // The span covers the first occurrence of actionText. With fullText "Order cancelled.
            // Undo" and actionText "Undo", the start is 17 and the end is 21.
            val clickableStart = fullText.indexOf(actionText)
            val clickableEnd = clickableStart + actionText.length

            // The space is appended after fullText, so offsets computed on fullText still point to
            // the same characters.
            return SpannableString("$fullText ").also {
                val clickable = object : ClickableSpan() {
                    override fun onClick(v: View) {
                        action.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The link color comes from the context's theme helper, and the underline
                        // is turned off so the action reads as colored text only.
                        ds.color = context.getLinkColor()
                        ds.isUnderlineText = false
                    }

                }
                it.setSpan(clickable, clickableStart, clickableEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
