/*
 * Builder extension that registers the Mindbox service initializer, taken from
 * AppStoreServicesApiFactory when the extension is called, with an AppFeaturesInitializerBuilder.
 */
package ru.torbetra.appstore.services.impl.initializer

import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.appstore.services.impl.AppStoreServicesApiFactory

/**
 * Удобный метод для подключения к сборке приложения [AppFeaturesInitializerBuilder]
 */
fun AppFeaturesInitializerBuilder.withMindboxService(): AppFeaturesInitializerBuilder {
    return withInitializer(AppStoreServicesApiFactory.require().mindboxServiceInitializer)
}
