/*
 * Bundles the Android context, user UUID cache, HTTP client factory, dispatchers, server type and
 * application info providers with a Config, exposing each as a public read-only property for the
 * code that builds telemetry.
 */
package ru.torbetra.analytics.impl

import android.content.Context

import java.time.Duration

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

class TelemetryDependencies(
    val config: Config,
    val context: Context,
    val userUuidCache: UserUuidCache,
    val okHttpClientFactory: OkHttpClientFactory,
    val dispatchersProvider: DispatchersProvider,
    val serverTypeProvider: FoundationServerTypeProvider,
    val applicationInfoProvider: ApplicationInfoProvider
) {

    /**
     * The telemetry domain Config.Application type is written with its full package, because
     * inside this nested class the bare name Config would refer to this class itself.
     */
    class Config(
        val chunkSize: Int,
        val idlePeriod: Duration,
        val app: ru.torbetra.telemetry.domain.models.Config.Application
    )
}
