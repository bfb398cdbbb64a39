/*
 * A chainable builder contract: each with method returns the builder so calls can be chained, and
 * build or buildNoop ends the chain with an AppFeaturesInitializer.
 */
package ru.torbetra.app.init.api.initializer.builder

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer

interface AppFeaturesInitializerBuilder {
    fun withInitializer(initializer: AppFeatureInitializer): AppFeaturesInitializerBuilder

    fun withAppConfig(): AppFeaturesInitializerBuilder

    fun withAbCampaigns(): AppFeaturesInitializerBuilder

    fun withUserWay(
        userWayPlatformName: String
    ): AppFeaturesInitializerBuilder

    fun build(): AppFeaturesInitializer

    fun buildNoop(): AppFeaturesInitializer
}
