/*
 * Builder extension that registers the Mindbox push initializer, taken from
 * AppStoreServicesApiFactory, with an AppFeaturesInitializerBuilder.
 */
package ru.torbetra.appstore.services.impl.initializer

import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.appstore.services.impl.AppStoreServicesApiFactory

/**
 * Удобный метод для подключения к сборке приложения [AppFeaturesInitializerBuilder]
 */
fun AppFeaturesInitializerBuilder.withMindboxPushServices(): AppFeaturesInitializerBuilder {
    // The factory is reached through require() at registration time, not later when the
    // initializer runs.
    return withInitializer(
        AppStoreServicesApiFactory.require().mindboxPushServicesIntializer
    )
}
