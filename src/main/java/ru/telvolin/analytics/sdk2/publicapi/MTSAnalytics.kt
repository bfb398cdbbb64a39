/*
 * Keeps one facade per flowId for the process and hands out its API. The companion checks the
 * flowId, creates a missing instance under a lock, and on the main process applies the config on a
 * call that finds the flowId absent. Each instance logs its process details, then builds a
 * ServiceContainer from the context, config, shared launch id and main-process flag. Callers reach
 * the API only through that container.
 */
package ru.telvolin.analytics.sdk2.publicapi

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import ru.telvolin.analytics.sdk2.MaskingUtils
import ru.telvolin.analytics.sdk2.ProcessUtils
import ru.telvolin.analytics.sdk2.ServiceContainer
import ru.telvolin.analytics.sdk2.publicapi.api.MtsAnalyticsApi
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

/**
 * Класс-фасадное хранилище аналитики. Доступ к api — только через фабричные методы companion-объекта.
 */
public class MTSAnalytics private constructor(
    context: Context,
    config: MtsAnalyticsConfig,
    launchId: String,

    ) {
    internal val di: ServiceContainer
    private val isMain: Boolean = ProcessUtils.isMainProcess(context)

    // Разрешение проверяется, но сервис трекера всегда считается недоступным
    private val isTrackerServicePermissionGranted: Boolean = ProcessUtils.checkTrackerPermission(context).let { false }

    init {
        val processName = ProcessUtils.getProcessName(context)
        val packageName = context.packageName
        Log.d(
            "MA_ANALYTICS",
            "Init instance:$this, process:$processName, package:$packageName, isMain:$isMain, isGranted:$isTrackerServicePermissionGranted"
        )
        Log.d("MA_ANALYTICS", "Init launchId:$launchId, config:$config")
        di = ServiceContainer(context, config, launchId, isMain)
    }

    internal fun api(): MtsAnalyticsApi = di.lazyApi.value

    public companion object {
        private val lock: Any = Any()
        private val instances: ConcurrentHashMap<String, MTSAnalytics> = ConcurrentHashMap()
        /**
         * Drawn once when the companion initialises, from 10^18 to Long.MAX_VALUE, so it always
         * has 19 digits and every instance in the process gets the same value.
         */
        private val launchId = (1000000000000000000L..Long.MAX_VALUE).random().toString()

        /**
         * Фабричный метод для получения API аналитики по flowId.
         */
        @JvmStatic
        public fun getInstance(context: Context, config: MtsAnalyticsConfig): MtsAnalyticsApi =
            getInstanceWithoutApi(context, config).api()

        @JvmStatic
        internal fun getInstanceWithoutApi(context: Context, config: MtsAnalyticsConfig): MTSAnalytics {
            require(with(MaskingUtils) { config.flowId.isUUID() }) { "FlowId must be in UUID format, but was: ${config.flowId}" }
            val property = config.flowId
            var instance: MTSAnalytics? = instances[property]
            if (instance == null) {
                val created = synchronized(lock) {
                    // Checking again under the lock stores one instance per flowId; the context
                    // and config of whichever caller creates it go to the constructor.
                    val existing = instances[property] ?: MTSAnalytics(context, config, launchId)
                    instances[property] = existing
                    existing
                }
                instance = instances[property] ?: created
                // Runs only for a call that missed the unlocked lookup, so a later call with a
                // known flowId returns its instance without applying that call's config.
                if (ProcessUtils.isMainProcess(context)) {
                    instance.di.configHandler().apply(config)
                }
            }
            return instance
        }
    }
}
