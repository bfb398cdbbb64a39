/*
 * Singleton-scoped component that takes the OkHttpClient and ServerTypeProvider from
 * CoreDependencies and everything else from the core module.
 */
package ru.torbetra.foundation.feature.informers

import dagger.Component
import javax.inject.Singleton

@Component(
  modules = [
    InformersFeatureCoreModule::class,
  ],
  dependencies = [
    InformersFeature.CoreDependencies::class
  ]
)
@Singleton
public interface InformersFeatureCoreComponent {
  public val api: InformersFeature.CoreApi
}
