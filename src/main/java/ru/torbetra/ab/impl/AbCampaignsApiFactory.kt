/*
 * Keeps one Dagger component for the process: the first initAndGet builds and stores it, and later
 * calls return that instance and ignore new dependencies.
 */
package ru.torbetra.ab.impl

public object AbCampaignsApiFactory {
    private var component: AbComponent? = null

    public fun initAndGet(dependencies: AbCampaignsDependencies): AbCampaignsSetupApi =
        component ?: DaggerAbComponent.factory().create(dependencies).also { component = it }

    /**
     * requireNotNull throws IllegalArgumentException if initAndGet has not run yet.
     */
    internal fun getComponent(): AbComponent = requireNotNull(component)
}
