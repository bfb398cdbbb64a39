package ru.telvolin.analytics.sdk2.publicapi.api

import android.location.Location
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.publicapi.performance.MTPerformance
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig

/**
 * Main interface for interaction with the SDK.
 */
interface MtsAnalyticsApi {

    /**
     * Version values are exposed read-only.
     */
    val sdkVersionName: String

    val sdkVersionCode: Int

    val remoteConfig: MARemoteConfig

    /**
     * Call this method to update the config
     * @param config config, which you want to apply. Fields that were not set on the builder
     * keep the builder's default values.
     * @see MtsAnalyticsConfig
     */
    fun updateConfig(config: MtsAnalyticsConfig)

    /**
     * Call this method to set the device location
     * @param location GPS coordinates
     */
    fun setLocation(location: Location)

    /**
     * Call this method to set latitude and longitude
     * @param latitude geographical latitude
     * @param longitude geographical longitude
     */
    fun setLocation(latitude: Double?, longitude: Double?)

    /**
     * Call this method to send a custom event
     * @param uri location in the app's UI
     * @param params additional custom event params
     */
    fun track(uri: Uri, params: Map<String, *>? = null)

    /**
     * Call this method to send a custom event that does not need additional params
     * @param eventName event name
     */
    fun track(eventName: String)

    /**
     * Call this method to send a custom event
     * @param eventName event name
     * @param params additional custom event params
     */
    fun track(eventName: String, params: Map<String, *>)

    /**
     * Call this method to send a custom event by an event object, that was built earlier by [Event.Builder].
     * @param event [Event] object, created by [Event.Builder]
     * @see Event
     * @see Event.Builder
     */
    fun track(event: Event)

    /**
     * The value defaults to an empty string rather than null, so a call without it still passes a
     * non-null value for the key.
     */
    fun track(eventName: String, key: String, value: Any? = "")

    /**
     * Call this method to send a custom event
     * @param eventName event name
     * @param params pairs of event parameter name and its value
     */
    fun track(eventName: String, vararg params: Pair<String, *>)

    val installReferrerFlow: Flow<Map<String, String>>

    /**
     * Callback form of the suspend overload below; the outcome arrives as a DeepLinkResult instead
     * of a return value.
     */
    fun resolveLink(url: Uri, callback: (DeepLinkResult) -> Unit)

    suspend fun resolveLink(url: Uri): DeepLinkResult

    @Throws(InterruptedException::class)
    fun getWebSessionQueryItemBlocking(url: String): String

    suspend fun getWebSessionQueryItemAsync(url: String): String

    val performance: MTPerformance
}
