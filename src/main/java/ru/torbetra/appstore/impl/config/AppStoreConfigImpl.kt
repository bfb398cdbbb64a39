/*
 * Supplies fixed Google Play store names, with one spelling for each AppStoreConfig property.
 */
package ru.torbetra.appstore.impl.config

import javax.inject.Inject
import ru.torbetra.appstore.api.config.AppStoreConfig

/**
 * Has no dependencies, so Dagger builds it directly.
 */
class AppStoreConfigImpl @Inject constructor() : AppStoreConfig {
  override val storeName = "GooglePlay"
  override val appStoreId = "Google Play"
  override val appsflyerStoreName = "googleplay"
}
