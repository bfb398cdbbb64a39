/*
 * Builds the Dagger component on the first call and caches it, so later calls ignore their
 * dependencies and return that same instance.
 */
package ru.torbetra.appconfig.impl

object AppConfigApiFactory {

    private var component: AppConfigComponent? = null

    fun initAndGet(dependencies: AppConfigDependencies): AppConfigSetupApi =
        component ?: DaggerAppConfigComponent.factory()
            .create(dependencies)
            .also { component = it }

}
