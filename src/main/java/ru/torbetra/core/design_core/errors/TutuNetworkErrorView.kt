/*
 * The layout is inflated straight into the given parent with attachToRoot true, so its views join
 * parent rather than this FrameLayout. The retry button is looked up from parent, and a tap on it
 * runs the supplied callback.
 */
package ru.torbetra.core.design_core.errors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.torbetra.core.design_core.R

/**
 * Заглушка для отображения ошибки сети
 */
class TutuNetworkErrorView(parent: ViewGroup, private val btnTryAgainClick: () -> Unit) :
    FrameLayout(
        parent.context
    ) {
    init {
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.view_tutu_network_error,
                parent,
                true
            ).findViewById<View>(R.id.btnTry).setOnClickListener { btnTryAgainClick() }
    }
}
