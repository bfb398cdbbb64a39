/*
 * Builds the push and notification service graph from six modules plus an
 * AppStoreServicesDependencies object supplied from outside. Dagger treats that object's getters
 * as bindings for whatever the modules need from the host. Callers get an instance through
 * Factory.create, then read the initializers, analytics, icon provider and worker classes from its
 * properties. Every @Singleton binding lives as long as the component itself, so each create call
 * produces its own separate set of single instances.
 */
package ru.torbetra.appstore.services.impl.di

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.appstore.services.base.PushWorkersClasses
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider
import ru.torbetra.appstore.services.impl.AppStoreServicesModule
import ru.torbetra.appstore.services.impl.AppStoreServicesSetupApi
import ru.torbetra.appstore.services.impl.MindboxInitializerModule
import ru.torbetra.appstore.services.impl.initializer.MindboxPushServicesIntializer
import ru.torbetra.appstore.services.impl.initializer.MindboxServiceInitializer
import ru.torbetra.appstore.services.impl.initializer.PushNotificationServicesInitializer

@Component(
    modules = [
        NotificationsModule::class,
        PushServiceDataModule::class,
        PushTokenModule::class,
        AppServicesCommonModule::class,
        AppStoreServicesModule::class,
        MindboxInitializerModule::class,
    ],
    dependencies = [AppStoreServicesDependencies::class]
)
@Singleton
interface AppStoreServicesComponent : AppStoreServicesSetupApi, AppStoreServicesDependencies {

    /**
     * Reading an entry point like this one makes Dagger build the object together with its whole
     * dependency chain.
     */
    val mindboxServiceInitializer: MindboxServiceInitializer

    val pushNotificationAnalytics: PushNotificationAnalytics

    val pushNotificationIconProvider: PushNotificationIconProvider

    val pushNotificationServicesInitializer: PushNotificationServicesInitializer

    val pushWorkersClasses: PushWorkersClasses

    val mindboxPushServicesIntializer: MindboxPushServicesIntializer

    @Component.Factory
    interface Factory {
        fun create(dependencies: AppStoreServicesDependencies): AppStoreServicesComponent
    }
}
