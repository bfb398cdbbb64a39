/*
 * Process-wide holder: initAndGetApi builds the Dagger component from the dependencies and stores
 * it. requireApi then returns it, so initAndGetApi must run first. Otherwise requireApi logs and
 * throws IllegalArgumentException.
 */
package ru.torbetra.appstore.services.base

import ru.torbetra.appstore.services.base.di.DaggerAppStoreBaseServiceComponent
import timber.log.Timber

object AppStoreBaseService {
    private var api: AppStoreBaseServiceApi? = null

    fun initAndGetApi(
        dependencies: AppStoreBaseServiceDependencies,
    ): AppStoreBaseServiceApi =
        DaggerAppStoreBaseServiceComponent.factory()
            .create(dependencies)
            .also { api = it }

    fun requireApi(): AppStoreBaseServiceApi =
        requireNotNull(api) {
            Timber.e("PushServiceComponent is not initialized")
        }
}
