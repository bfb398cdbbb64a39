/*
 * Exposes one flag that gates a network check on push token updates.
 */
package ru.torbetra.appstore.services.google.featureflag

interface GoogleStoreServicesFeatureFlagsProvider {

    fun isNetworkCheckOnPushTokenUpdateEnabled(): Boolean
}
