/*
 * Builds the Dagger funnel component once and caches it in this process-wide object, so later
 * calls to initAndGetFunnel return the cached graph and ignore their dependencies. require throws
 * IllegalArgumentException until initAndGetFunnel has run.
 */
package ru.torbetra.analytics.impl.funnel.di

import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.api.Weborama

object FunnelApiFactory {

    private var _component: FunnelComponent? = null

    fun initAndGetFunnel(dependencies: FunnelDependencies): FunnelApi {
        _component?.let { return it }
        val component = DaggerFunnelComponent.factory().create(dependencies)
        _component = component
        // Runs only on the first build, so Weborama receives the WeboramaImpl of the cached
        // component.
        Weborama.setImpl(component.weboramaImpl)
        return component
    }

    internal fun require(): FunnelComponent {
        val component = _component
        require(component != null) { "component wasn't initialized" }
        return component
    }

}
