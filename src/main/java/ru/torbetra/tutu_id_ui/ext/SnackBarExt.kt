/*
 * Shows a short snackbar whose message text can wrap over several lines.
 */
package ru.torbetra.tutu_id_ui.ext

import android.view.View
import android.widget.TextView

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * If no TextView matches the Material id, the bar is returned unchanged.
 */
private fun Snackbar.allowInfiniteLines(): Snackbar {
    (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.setSingleLine(false)
    return this
}

fun showSnackBar(container: View, message: String) {
    Snackbar.make(container, message, Snackbar.LENGTH_SHORT).also { bar ->
        bar.allowInfiniteLines()
        bar.show()
    }
}
