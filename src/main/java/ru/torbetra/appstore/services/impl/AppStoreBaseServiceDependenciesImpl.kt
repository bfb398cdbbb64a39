/*
 * Dagger component that builds AppStoreBaseServiceDependencies on top of an already created
 * AppStoreServicesComponent, so the bindings that component exposes feed the base service.
 */
package ru.torbetra.appstore.services.impl

import dagger.Component

import ru.torbetra.appstore.services.base.AppStoreBaseServiceDependencies
import ru.torbetra.appstore.services.impl.di.AppStoreServicesComponent

@Component(dependencies = [AppStoreServicesComponent::class])
@AppStoreScope
interface AppStoreBaseServiceDependenciesImpl : AppStoreBaseServiceDependencies {

    @Component.Factory
    interface Factory {
        fun create(dependencies: AppStoreServicesComponent): AppStoreBaseServiceDependenciesImpl
    }
}
