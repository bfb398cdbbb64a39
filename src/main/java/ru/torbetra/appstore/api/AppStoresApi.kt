/*
 * Groups store config, mobile services availability and the apps router into one interface,
 * reachable through a static slot that set must fill before require is called.
 */
package ru.torbetra.appstore.api

import ru.torbetra.appstore.api.config.AppStoreConfig
import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.appstore.api.router.TutuAppsRouter

interface AppStoresApi {

  val appStoreConfig: AppStoreConfig

  val mobileServicesAvailability: MobileServicesAvailability

  val tutuAppsRouter: TutuAppsRouter

  companion object {

    private var api: AppStoresApi? = null

    fun require(): AppStoresApi {
      // Fails with IllegalArgumentException until set has run.
      return requireNotNull(api) {
        "AppStoresApi not initialized"
      }
    }

    fun set(api: AppStoresApi) {
      this.api = api
    }
  }
}
