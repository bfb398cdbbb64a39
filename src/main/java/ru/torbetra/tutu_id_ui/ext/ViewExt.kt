package ru.torbetra.tutu_id_ui.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Shows [text] (HTML with links) in this view and makes its links clickable. With [onClick] a link
 * runs it instead of opening its address.
 */
fun TextView.setupLink(text: String, onClick: (() -> Unit)? = null) {
    val spannable = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
    if (onClick != null) {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            spannable.removeSpan(urlSpan)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Pads this view by the system bars so that its content stays out from under them.
 */
fun View.setSystemInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}
