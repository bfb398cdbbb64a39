/*
 * Process-wide entry point that lazily builds and caches the analytics and user-way Dagger
 * components and wires up telemetry. initAndGet creates the main component once and registers
 * UserWayImpl with UserWay. initUserWay must run before anything reads userWay, or requireNotNull
 * throws IllegalArgumentException. preInitTelemetry installs the foundation telemetry bridge, and
 * initTelemetry configures the underlying telemetry library with upload parameters and an OkHttp
 * client.
 */
package ru.torbetra.analytics.impl

import okhttp3.OkHttpClient
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.impl.userway.UserWayImpl
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.foundation.telemetry.Telemetry as FoundationTelemetry

object AnalyticsApiFactory {

    private var component: AnalyticsApiComponent? = null
    private var userWayComponent: UserWayAnalyticsComponent? = null

    internal val userWay: UserWayAnalyticsComponent
        get() = requireNotNull(userWayComponent)

    fun initAndGet(): AnalyticsApi {
        val current = component
        // Later calls return the cached component, so the UserWay registration below happens only
        // when the component is first created.
        if (current != null) return current

        val created = DaggerAnalyticsApiComponent.factory().create()
        component = created
        UserWay.setImpl(UserWayImpl)
        return created
    }

    fun initUserWay(dependencies: UserWayAnalyticsDependencies) {
        // Repeat calls are ignored, so dependencies passed after the first call have no effect.
        if (userWayComponent == null) {
            userWayComponent = DaggerUserWayAnalyticsComponent.factory().create(dependencies)
        }
    }

    fun preInitTelemetry() {
        FoundationTelemetry.set(FoundationTelemetryImpl())
    }

    fun initTelemetry(dependencies: TelemetryDependencies) {
        // Chunk size and idle period come from the injected config, log retries are fixed at 3,
        // and library logging is on only in debug or QA builds.
        Telemetry.initialize(
            config = Config(
                application = dependencies.config.app,
                uploadingParams = Config.UploadingParams(
                    chunkSize = dependencies.config.chunkSize,
                    idlePeriod = dependencies.config.idlePeriod,
                    maxLogRetries = 3
                ),
                enableLogging = BUILD_TYPE.isDebugOrQa(),
                applicationVersion = dependencies.applicationInfoProvider.applicationVersion,
                serverTypeProvider = dependencies.serverTypeProvider
            ),
            dependencies = object : Telemetry.Dependencies {
                override val dispatchersProvider = dependencies.dispatchersProvider
                override val appContext = dependencies.context
                // The plain client from the factory gets user-agent and user-UUID header
                // interceptors added inside the builder block.
                override val httpClient: OkHttpClient = dependencies.okHttpClientFactory.plainClient { with(it) {
                    withUserAgentHeaderInterceptor()
                    withUserUuidHeaderInterceptor()
                } }
            }
        )
    }
}
