/*
 * Defines the singleton-scoped Dagger graph built from AbModule, BindingsModule and
 * AbCampaignsDependencies. The component implements the setup API itself. It injects fields into
 * SaveVariantWorker, which is created outside the graph.
 */
package ru.torbetra.ab.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker

@Singleton
@Component(
    modules = [AbModule::class, BindingsModule::class],
    dependencies = [AbCampaignsDependencies::class]
)
internal interface AbComponent : AbCampaignsSetupApi {

    fun inject(worker: SaveVariantWorker)

    @Component.Factory
    interface Factory {
        fun create(dependencies: AbCampaignsDependencies): AbComponent
    }
}
