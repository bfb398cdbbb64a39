/*
 * Adapter component that implements WebApiDependencies by reading each required object from the
 * network, common-tools and identifiers API components it depends on.
 */
package ru.torbetra.web

import dagger.Component

import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.network.api.NetworkApi

@Component(
    dependencies = [
        NetworkApi::class,
        CommonToolsApi::class,
        IdentifiersApi::class,
    ],
)
interface WebApiDepsComponent : WebApiDependencies
