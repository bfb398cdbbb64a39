/*
 * Declares the singleton Dagger graph built from FunnelDependencies and FunnelModule that itself
 * implements FunnelApi. It exposes weboramaImpl so FunnelApiFactory can hand it to Weborama.
 */
package ru.torbetra.analytics.impl.funnel.di

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.analytics.impl.funnel.weborama.WeboramaImpl

@Singleton
@Component(
    dependencies = [FunnelDependencies::class],
    modules = [FunnelModule::class]
)
interface FunnelComponent : FunnelApi {

    val weboramaImpl: WeboramaImpl

    @Component.Factory
    interface Factory {

        fun create(dependencies: FunnelDependencies): FunnelComponent

    }
}
