/*
 * Dagger singleton component whose only dependency is a UserWayAnalyticsDependencies instance.
 * Dagger reads that object's public getters as provisions, so the four properties below return the
 * values it was built with.
 */
package ru.torbetra.analytics.impl

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Component(dependencies = [UserWayAnalyticsDependencies::class])
@Singleton
interface UserWayAnalyticsComponent {
    val serverConfig: ServerConfig
    val okHttpClientFactory: OkHttpClientFactory
    val networkDataProvider: NetworkDataProvider
    val featureFlagsProvider: AnalyticsFeatureFlagsProvider



    /**
     * Dagger generates this factory, and create is the only way to build the component.
     */
    @Component.Factory
    interface Factory {
        fun create(dependencies: UserWayAnalyticsDependencies): UserWayAnalyticsComponent
    }
}
