/*
 * Builds the Dagger component on the first call and returns that same instance on every later
 * call, ignoring any dependencies passed then.
 */
package ru.torbetra.commontools.impl

import ru.torbetra.commontools.api.CommonToolsApi

object CommonToolsApiFactory {
    private var component: CommonToolsComponent? = null

    fun initAndGet(commonToolsDependencies: CommonToolsDependencies): CommonToolsApi {
        val commonToolsApi = component
        if (commonToolsApi != null) return component!!
        component = DaggerCommonToolsComponent
            .builder()
            .commonToolsDependencies(commonToolsDependencies)
            .build()
        return component!!
    }
}
