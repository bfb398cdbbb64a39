/*
 * Pairs the store an install came from with that store's referrer identifier.
 */
package ru.torbetra.appstore.services.api.installref

data class InstallReferrerInfo(
    val source: InstallReferrerSource,
    val installReferrerId: String
)
