/*
 * Dagger singleton component that exposes the base service API, built from
 * AppStoreBaseServiceModule and an AppStoreBaseServiceDependencies instance that must be passed to
 * the factory's create.
 */
package ru.torbetra.appstore.services.base.di

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.appstore.services.base.AppStoreBaseServiceApi
import ru.torbetra.appstore.services.base.AppStoreBaseServiceDependencies

@Component(
    modules = [AppStoreBaseServiceModule::class],
    dependencies = [AppStoreBaseServiceDependencies::class],
)
@Singleton
interface AppStoreBaseServiceComponent : AppStoreBaseServiceApi {

    @Component.Factory
    interface Factory {

        fun create(dependencies: AppStoreBaseServiceDependencies): AppStoreBaseServiceComponent
    }
}
