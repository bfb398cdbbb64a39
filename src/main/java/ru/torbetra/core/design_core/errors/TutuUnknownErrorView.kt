/*
 * Same pattern for the unknown-error layout: the views are attached to parent, not to this
 * FrameLayout, and a tap on btnTryUnknown runs the callback.
 */
package ru.torbetra.core.design_core.errors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.torbetra.core.design_core.R

class TutuUnknownErrorView(parent: ViewGroup, private val btnTryAgainClick: () -> Unit) :
    FrameLayout(
        parent.context
    ) {
    init {
        LayoutInflater.from(parent.context).inflate(
            R.layout.view_tutu_unknown_error,
            parent,
            true
        ).findViewById<View>(R.id.btnTryUnknown).setOnClickListener { btnTryAgainClick() }
    }
}
