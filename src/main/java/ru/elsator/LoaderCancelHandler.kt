/*
 * Cancels the mediation loader on any completion, whether or not there is an error.
 */
package ru.elsator

import ru.elsator.mediation.MediationAdLoader

internal class LoaderCancelHandler(private val mediationLoader: MediationAdLoader) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        mediationLoader.cancel()
    }
}
