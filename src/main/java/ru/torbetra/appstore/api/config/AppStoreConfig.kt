/*
 * Describes the store-specific names the app reports, as read-only strings.
 */
package ru.torbetra.appstore.api.config

interface AppStoreConfig {

  val storeName: String

  val appStoreId: String

  val appsflyerStoreName: String
}
