/*
 * Builds a NetworkApi from the given dependencies.
 */
package ru.torbetra.network.impl

import ru.torbetra.network.api.NetworkApi

object NetworkApiFactory {
    fun build(dependencies: NetworkApiDependencies): NetworkApi = DaggerNetworkApiComponent.builder()
        .networkApiDependencies(dependencies)
        .build()
}
