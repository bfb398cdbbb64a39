/*
 * The functions keep no state: each one takes the Context, View or TextView it acts on, so the
 * object holds no references between calls. The rules link reads its URL from resources when it is
 * tapped, not when the span is set.
 */
package ru.torbetra.etrain_wizard.helpers

import android.content.Context
import android.os.IBinder
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrain_wizard.R

/**
 * View helpers shared by the wizard's screens.
 */
internal object UiHelper {

    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    @DrawableRes
    fun getImageAttrRes(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        // With resolveRefs true the lookup follows attribute references down to the final
        // resource. resourceId stays 0 when the attribute is missing from the theme or resolves to
        // a plain value rather than a resource.
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    /**
     * Turns the text between start and end into a link to the carriage rules.
     */
    fun setupRulesLink(textView: TextView, start: Int, end: Int) {
        // Copies the current text so a span can be attached. start and end must lie within the
        // text length, or setSpan throws.
        val text = SpannableString(textView.text)
        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.openUrl(widget.context.getString(R.string.rules_url))
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = text
        // Without LinkMovementMethod the ClickableSpan gets no taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Because of the as? cast and ?., nothing happens when the service is not an
     * InputMethodManager.
     */
    fun closeKeyboard(context: Context, windowToken: IBinder?) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }
}
