/*
 * Sets up the ads SDK for the process. initialize loads the device identity, creates whichever
 * mediation adapters can be found by class name, configures analytics and builds the
 * DependencyGraph. It then clears an on-disk media cache. Other code reaches the graph through
 * getSdk, which throws until initialize has assigned sdk. awaitInitialization lets callers suspend
 * until the initialized flag is set to true.
 */
package ru.elsator

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import ru.elsator.mediation.MediationComponent
import ru.telvolin.analytics.sdk2.logger.LogLevel
import ru.telvolin.analytics.sdk2.publicapi.MTSAnalytics
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

internal object AdsSdkInitializer {

    /** Cleared after the first successful initialization; later init calls then run nothing. */
    var mutex: Mutex? = Mutex()

    /**
     * Completes at most once, because a second complete on a finished deferred does nothing.
     * Setting initialized back to false never re-arms it, and every later await returns at once.
     */
    private val initializedSignal = CompletableDeferred<Unit>()

    var initialized = false
        set(value) {
            field = value
            if (value) initializedSignal.complete(Unit)
        }

    @JvmField
    var loggingEnabled = false

    @JvmField
    var sdk: DependencyGraph? = null
    /**
     * Within this object it is read only by getSdk, to describe the context in the error it
     * reports.
     */
    var contextRef: WeakReference<Context>? = null
    var components: List<MediationComponent>? = null

    suspend fun initialize(context: Context) {
        val identity = AdIdentityProvider().loadIdentity(context)
        // Mediation adapters are optional modules, looked up by class name
        val adapters = listOf("Yandex", "MyTarget")
            .mapNotNull { name ->
                try {
                    // A name N resolves to class ru.elsator.mediation.NComponent, which must have
                    // a one-String constructor. The constructor gets N lowercased with the root
                    // locale, so the argument does not depend on the device language. Any
                    // Exception (class absent, no such constructor, wrong type) turns into null,
                    // and mapNotNull drops that adapter. Throwables that are not Exceptions still
                    // propagate.
                    val constructor = Class.forName("ru.elsator.mediation.${name}Component")
                        .getConstructor(String::class.java)
                    val component = constructor.newInstance(name.lowercase(Locale.ROOT)) as MediationComponent
                    AdLogger.log(Log.DEBUG, "Mediation component for $name was found", null)
                    component
                } catch (e: Exception) {
                    AdLogger.log(Log.DEBUG, "Mediation component for $name isn't present. ${e.message}", null)
                    null
                }
            }
        // Stored before any adapter's init runs, so the list is set even if one of those calls
        // throws.
        components = adapters

        adapters.forEach {
            it.init(context, MediationInitLogger(it))
            // Uses the flag's value at this moment; a later change to loggingEnabled is not pushed
            // to the adapters from here.
            it.enableLogging(loggingEnabled)
        }

        // The analytics SDK takes only a UUID flow id (MTSAnalytics.getInstance requires one).
        val config = MtsAnalyticsConfig.Builder(System.getProperty("mts.analytics.app_id", "YOUR_MTS_ANALYTICS_APP_ID"))
            .setLogLevel(LogLevel.OFF)
            .setCollectAppStartMetricsEnabled(false)
            .setCollectUIMetricsEnabled(false)
            .setCrashReportingEnabled(false)
            .setNetworkTrafficEnabled(true)
            .build()

        Analytics.holder.analyticsApi = MTSAnalytics.getInstance(context, config)
        Analytics.grClientId = identity.advertisingId
        Analytics.clientId = identity.mClientId
        // Any failure reading the platform id leaves deviceId null instead of aborting
        // initialization.
        Analytics.deviceId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()

        // Must be assigned before the getSdk call below, because getSdk throws while sdk is null.
        sdk = DependencyGraph(
            ContextHolder(context),
            NetworkModule2(false),
            DefaultAppComponent(identity.advertisingId),
            MediaCacheProvider()
        )

        AdLogger.log(Log.INFO, "Ads SDK 3.7.1 is initialized.", null)

        Analytics.trackEvent(InitInAppEvent())

        val directory = File(context.cacheDir, "elsator_cache")
        // SimpleCache.delete clears the cache's records held through the DatabaseProvider, and
        // deleteRecursively then removes the remaining files. As a result, every initialize starts
        // with an empty directory.
        SimpleCache.delete(directory, getSdk().getProperty(DatabaseProvider::class))
        directory.deleteRecursively()
    }

    /** Suspends until [initialize] has finished. */
    suspend fun awaitInitialization() = initializedSignal.await()

    @JvmStatic
    fun getSdk(): DependencyGraph {
        // Reports to analytics the weak reference and its referent, which is null once collected,
        // and then throws the same exception.
        return sdk ?: Exception("Sdk wasn't initialized. Use ElsatorAds.init(context)").let {
            Analytics.reportError(it, "tryInit", "ref: $contextRef; context: ${contextRef?.get()}")
            throw it
        }
    }
}
