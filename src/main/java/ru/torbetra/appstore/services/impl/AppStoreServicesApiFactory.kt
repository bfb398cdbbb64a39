/*
 * Builds the services Dagger graph from the caller's dependencies, publishes it as the global
 * setup API, then initializes the base service with a component derived from it. The graph is also
 * kept here for internal lookup through require().
 */
package ru.torbetra.appstore.services.impl

import ru.torbetra.appstore.services.base.AppStoreBaseService
import ru.torbetra.appstore.services.base.AppStoreBaseServiceDependencies
import ru.torbetra.appstore.services.impl.di.AppStoreServicesComponent
import ru.torbetra.appstore.services.impl.di.AppStoreServicesDependencies
import ru.torbetra.appstore.services.impl.di.DaggerAppStoreServicesComponent

object AppStoreServicesApiFactory {

    private var component: AppStoreServicesComponent? = null

    fun initAndGetApi(dependencies: AppStoreServicesDependencies): AppStoreServicesSetupApi {
        val component = DaggerAppStoreServicesComponent.factory()
            .create(dependencies)
        val api = component.also(AppStoreServicesSetupApi.Companion::set)

        AppStoreBaseService.initAndGetApi(
            dependencies = DaggerAppStoreBaseServiceDependenciesImpl.factory()
                .create(component) as AppStoreBaseServiceDependencies
        )
        // Stored only after the base service setup returns, so require() keeps failing until the
        // whole sequence has completed.
        this@AppStoreServicesApiFactory.component = component

        return api
    }

    internal fun require(): AppStoreServicesComponent {
        return requireNotNull(component) { "component wasn't initialized" }
    }
}
