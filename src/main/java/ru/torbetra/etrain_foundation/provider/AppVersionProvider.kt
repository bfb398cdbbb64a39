/*
 * Exposes the app version both as a Long and as a name.
 */
package ru.torbetra.etrain_foundation.provider

interface AppVersionProvider {
    val appVersion: Long
    val appVersionName: String
}
