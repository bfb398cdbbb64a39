/*
 * Assembles a WebApi graph: a deps component is built from the core component and then passed into
 * the web component.
 */
package ru.torbetra.web

import android.content.Context

import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.network.api.NetworkApi

object WebApiFactory {

    fun provide(context: Context): WebApi {
        return DaggerWebApiComponent.builder()
            .webApiDependencies(
                DaggerWebApiDepsComponent.builder()
                    .identifiersApi(
                        getTutuCoreComponent(context.applicationContext) as IdentifiersApi
                    )
                    .networkApi(
                        getTutuCoreComponent(context.applicationContext) as NetworkApi
                    )
                    .commonToolsApi(
                        getTutuCoreComponent(context.applicationContext) as CommonToolsApi
                    )
                    .build()
            )
            .build()
    }
}
