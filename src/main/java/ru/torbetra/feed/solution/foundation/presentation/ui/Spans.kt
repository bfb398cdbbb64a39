/*
 * Makes part of a text a tappable link with a callback. makeLink puts the result straight on a
 * TextView and sets its movement method. setClickableSubstringSpan only adds a span to an existing
 * SpannableString and returns it for chaining.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import ru.torbetra.design.R
import ru.torbetra.design.getLinkColor

/**
 * The text resource is formatted with the link string as its argument, so the link appears inside
 * the final text.
 */
fun TextView.makeLink(
    text: Int,
    link: Int,
    onClick: () -> Unit
) = makeLink(context.getString(text, context.getString(link)), context.getString(link), onClick)

fun TextView.makeLink(
    text: String,
    link: String,
    onClick: () -> Unit
) {
    // Only the first occurrence of link is spanned.
    val startIndexOfLink = text.indexOf(link)
    val endIndexOfLink = startIndexOfLink + link.length

    val spannableString = SpannableStringBuilder(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) = onClick.invoke()

        // The link uses the design link colour, without underline.
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = context.getLinkColor()
            textPaint.isUnderlineText = false
        }
    }
    spannableString.setSpan(
        clickableSpan,
        startIndexOfLink,
        endIndexOfLink,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannableString
    movementMethod = ClickableMovementMethod
    // Setting a movement method can make a TextView clickable and long-clickable; both are turned
    // back off.
    isClickable = false
    isLongClickable = false
}

fun SpannableString.setClickableSubstringSpan(
    context: Context,
    string: String,
    substring: String,
    onClick: () -> Unit
): SpannableString {
    // Indices come from string but are applied to the receiver, so the span covers substring only
    // when string matches the receiver's text.
    val startSubstringIndex = string.indexOf(substring)
    val endSubstringIndex = startSubstringIndex + substring.length

    val clickableSpan = ColorizedClickableSpan(
        color = context.getColor(R.color.tutu_curacao),
        colorPressed = context.getColor(R.color.tutu_strawberry),
        onClick
    )

    setSpan(clickableSpan, startSubstringIndex, endSubstringIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
