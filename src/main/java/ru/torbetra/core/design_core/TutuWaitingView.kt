/*
 * Inflates the waiting layout into the given parent with attachToRoot true, so its views join the
 * parent, not this FrameLayout.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

class TutuWaitingView(parent: ViewGroup) :
        FrameLayout(parent.context) {

    init {
        LayoutInflater.from(parent.context)
                .let {
                    it.inflate(R.layout.feed_module_view_all_waiting, parent, true)
                }
    }
}
