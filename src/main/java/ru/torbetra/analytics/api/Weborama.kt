/*
 * Singleton forwarding sendEvent to the implementation given to setImpl, which must be called
 * first.
 */
package ru.torbetra.analytics.api

object Weborama : WeboramaApi {

    private lateinit var impl: WeboramaApi

    override fun sendEvent(params: Map<String, Any?>) {
        impl.sendEvent(params)
    }

    fun setImpl(impl: WeboramaApi) {
        this.impl = impl
    }
}
