/*
 * Shows a bottom snackbar attached to a view's root. The public helper finds the root ViewGroup
 * and passes bottom gravity to the private builder. The builder chooses a margin, colours the
 * message and an optional action line, and builds the bar with its anchor. It then adds a dismiss
 * callback and shows it.
 */
@file:JvmName("SnackbarKt")

package ru.torbetra.feed.hotels.core.presentation.favourites.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.color

import com.google.android.material.snackbar.BaseTransientBottomBar

import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getColorCompat
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.design.R as TutuDesignR

internal fun View.showBottomSnackbar(
    text: TextUiModel,
    anchorView: View? = null,
    actionText: TextUiModel? = null,
    textClickListener: () -> Unit = {},
    dismissListener: (Boolean) -> Unit = {},
    @Duration duration: Int = Snackbar.DEFAULT_DURATION,
) {
    // If the root view is not a ViewGroup, nothing is shown.
    val parent = rootView as? ViewGroup ?: return
    context.showSnackbar(
        parent = parent,
        text = text,
        anchorView = anchorView,
        actionText = actionText,
        textClickListener = textClickListener,
        dismissListener = dismissListener,
        gravity = Gravity.BOTTOM,
        duration = duration,
    )
}

private fun Context.showSnackbar(
    parent: ViewGroup,
    text: TextUiModel,
    anchorView: View?,
    actionText: TextUiModel?,
    textClickListener: () -> Unit,
    dismissListener: (Boolean) -> Unit,
    @Gravity gravity: Int,
    @Duration duration: Int,
): Snackbar {
    // An anchored bar takes its own margin resource; the chosen value becomes both the top and
    // bottom margin inside make.
    val marginBottomRes = if (anchorView != null) {
        R.dimen.fdhc_bg_snackbar_margin_bottom_anchor_view
    } else {
        R.dimen.fdhc_bg_snackbar_margin_bottom
    }
    val verticalMargin = resources.getDimensionPixelOffset(marginBottomRes)
    val spannableString = SpannableStringBuilder().apply {
        val message = ContextCompat.getColor(this@showSnackbar, TutuDesignR.color.tutu_icecream)
        // The message takes one colour and the optional action another. Both sit in one text view,
        // so a tap anywhere on the text runs textClickListener.
        color(message) { append(this@showSnackbar.resolve(text)) }
        if (actionText != null) {
            val action = getColorCompat(TutuDesignR.color.tutu_dark_curacao)
            // The leading newline puts the action on its own second line.
            color(action) { append("\n${this@showSnackbar.resolve(actionText)}") }
        }
    }
    // A null anchorView leaves the bar with no anchor.
    return Snackbar.make(
        parent = parent,
        text = SpannedString(spannableString),
        textClickListener = textClickListener,
        gravity = gravity,
        duration = duration,
        verticalMargin = verticalMargin,
    ).setAnchorView(anchorView)
        .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                when (event) {
                    // A text tap dismisses with the action event and has already run
                    // textClickListener, so dismissListener is skipped. Every other event calls
                    // it, with true only when a newer bar replaced this one; a swipe or timeout
                    // gives false.
                    DISMISS_EVENT_ACTION -> Unit
                    else -> dismissListener(event == DISMISS_EVENT_CONSECUTIVE)
                }
            }
        })
        .apply {
            // The bar is shown before it is returned, and the bottom helper does not use the
            // returned value.
            show()
        }
}
