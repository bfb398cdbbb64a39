package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.StateFlow

/**
 * The automatically gathered device and app data that events, errors and requests carry. The user agent of the
 * SDK's requests goes by the names its callers use for it ([requestInstallReferrer], [getUrl], [loadMatchingId]).
 */
internal interface AutoDataRepository {
    val stateFlow: StateFlow<CrashStaticData>

    suspend fun requestInstallReferrer(): String

    suspend fun getUrl(): String?

    suspend fun loadMatchingId(): String?

    /** The client id the remote config fetch sends. */
    suspend fun reset(): String?

    suspend fun getClientPackageName(): String

    fun getScreenResolution(): ScreenData?

    /** The auto-data params added to an event's params; location ones only when [gpsEnabled]. */
    suspend fun fetchAutoData(gpsEnabled: Boolean): HashMap<String, String>

    /** The event meta data gathered for the app meta [key]. */
    suspend fun fetch(key: String): InternalMeta

    suspend fun setEnabled(enabled: Boolean)
}
