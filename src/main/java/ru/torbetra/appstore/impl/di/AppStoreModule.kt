/*
 * Binds the config and router implementations to their API interfaces.
 */
package ru.torbetra.appstore.impl.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import ru.torbetra.appstore.api.config.AppStoreConfig
import ru.torbetra.appstore.api.router.TutuAppsRouter
import ru.torbetra.appstore.impl.config.AppStoreConfigImpl
import ru.torbetra.appstore.impl.router.TutuAppsRouterImpl

@Module
interface AppStoreModule {

  /**
   * Reusable lets Dagger cache instances without promising a single one, unlike the Singleton
   * binding in the core module.
   */
  @Reusable
  @Binds
  fun bindAppStoreConfig(impl: AppStoreConfigImpl): AppStoreConfig

  @Reusable
  @Binds
  fun bindTutuAppsRouter(impl: TutuAppsRouterImpl): TutuAppsRouter
}
