/*
 * When invoked, reports an internal "Timeout reached" error to the instream loader's load
 * listener.
 */
package ru.elsator

import ru.elsator.ads.error.AdError
import ru.elsator.ads.instream.InstreamAdLoader

class TimeoutCallback(private val loader: InstreamAdLoader) : () -> Unit {
    override fun invoke() {
        loader.loadListener.onAdFailedToLoad(AdError.InternalError("Timeout reached"))
    }
}
