/*
 * Detaches the engine's player view from its parent ViewGroup, if it has one.
 */
package ru.elsator

import android.view.ViewGroup

internal class ViewRemover(val engine: InstreamAdImpl) : Function0<Unit> {
    override fun invoke() {
        (engine.playerView?.parent as? ViewGroup?)?.removeView(engine.playerView)
    }
}
