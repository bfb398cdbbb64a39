/*
 * Builder extension that registers the push-token initializer, taken from
 * AppStoreServicesApiFactory at call time, with an AppFeaturesInitializerBuilder.
 */
package ru.torbetra.appstore.services.impl.initializer

import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.appstore.services.impl.AppStoreServicesApiFactory

/**
 * Удобный метод для подключения к сборке приложения [AppFeaturesInitializerBuilder]
 */
fun AppFeaturesInitializerBuilder.withPushNotificationServices(): AppFeaturesInitializerBuilder {
    return withInitializer(AppStoreServicesApiFactory.require().pushNotificationServicesInitializer)
}
