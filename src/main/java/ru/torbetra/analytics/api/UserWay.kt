/*
 * Process-wide facade that forwards every UserWayApi call to an implementation supplied through
 * setImpl.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.BaseUserWayEvent

object UserWay : UserWayApi {

    /**
     * setImpl must run first; reading an unset lateinit throws, even through isInitialized.
     */
    private lateinit var impl: UserWayApi

    override val sessionId: String get() = impl.sessionId

    override val isInitialized: Boolean get() = impl.isInitialized

    override fun send(event: BaseUserWayEvent) = impl.send(event)

    fun setImpl(impl: UserWayApi) {
        this.impl = impl
    }
}
