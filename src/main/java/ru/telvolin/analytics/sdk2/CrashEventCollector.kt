/*
 * Captures uncaught exceptions into a crash cache and later turns cached crashes into
 * error_tracking events for sending. The constructor launches three coroutines that share the
 * started flag. The first starts or stops the exception source as the config's crash-handling
 * switch changes. The second waits for a config with a valid host and an Initialized or Started
 * state, then inserts each reported exception, together with auto data, as a crash row. The third
 * records when the app was last seen outside Started and periodically calls EventSender3 to send
 * cached crashes, which in turn relies on getEventsToSend to build the events.
 */
package ru.telvolin.analytics.sdk2

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.logger.Logger

internal class CrashEventCollector(
    private val dispatchers: DispatcherProvider,
    internal val configProvider: SessionStore,
    private val sessionRepository: WorkStateController,
    internal val autoDataRepositoryCache: AutoDataRepository,
    private val cachedCrashesDataSource: EventQuery,
    private val cachedEventsDataSource: CachedEventsDataSource,
    internal val uncaughtExceptionsSource: AnalyticsTracker
) : CrashesRepository {

    /**
     * Set to true on the first config/state pair and read by the crash writer and the send timer.
     * Until it is set, the timer ignores state changes. The getAndSet result is discarded.
     */
    internal val started = AtomicBoolean(false)

    init {
        // Each collector gets its own scope with a SupervisorJob, so an exception in one collector
        // does not cancel the other two.
        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher()).launch {
            configProvider.configFlow
                .onEach { config ->
                    if (config.crashHandling.enable) {
                        uncaughtExceptionsSource.start()
                    } else {
                        uncaughtExceptionsSource.stop()
                    }
                }.collect()
        }

        // combine emits only after both flows have emitted once, then again on each emission from
        // either. Because the exception flow is collected inside onEach, the next pair is handled
        // only after that inner collection ends.
        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher()).launch {
            configProvider.configFlow
                .combine(sessionRepository.appState) { config, sdkState ->
                    Pair(config, sdkState)
                }
                .onEach { (config, sdkState) ->
                    started.getAndSet(true)
                    // Errored, Ready, Paused and Preparing do nothing. Crashes are written only in
                    // Initialized or Started.
                    when (sdkState) {
                        is SdkState.Errored,
                        is SdkState.Ready,
                        is SdkState.Paused,
                        is SdkState.Preparing -> Unit

                        SdkState.Initialized,
                        is SdkState.Started -> {
                            // The return only skips this pair, so a later config or state emission
                            // checks the host again.
                            if (!config.hasValidHost()) {
                                Logger.v("CrashManager:sendIfNative - There's no base url. Skip crashes sending.")
                                return@onEach
                            }
                            uncaughtExceptionsSource.exceptionsFlow
                                .catchAndLog("CrashManager:collect")
                                .collect {
                                    val (stacktrace, meta) = it
                                    if (started.get()) {
                                        // Auto data is read per exception, so each row holds the
                                        // device data current at that moment. screenDensity joins
                                        // width and height with no separator: 420 and 440 give
                                        // "420440".
                                        val autoData = autoDataRepositoryCache.getAutoData()
                                        cachedCrashesDataSource.insert(
                                            CachedCrashesTable(
                                            // Core data
                                            clientId = meta.clientId?.valueOrNull,
                                            clientVersion = meta.clientVersion?.valueOrNull,
                                            cachedSid = meta.sessionId.idOrNull,
                                            devSc = meta.devSc,
                                            launchId = meta.launchId?.valueOrNull,

                                            // Error data
                                            mappingUUID = autoData.mappingFileUUID,
                                            obfuscationState = autoData.isObfuscated,
                                            screenDensity = "${autoData.screenDpiWidth}${autoData.screenDpiHeight}",
                                            clientPackageName = autoData.packageName,
                                            screenResolution = meta.screenResolution,

                                            // Stack Trace
                                            stackTrace = stacktrace,
                                            fileName = autoData.crashFileName,

                                            // AppStatic
                                            osName = autoData.osType,
                                            osVersion = autoData.osVersion,
                                            deviceManufacturer = meta.deviceManufacturer,
                                            deviceModel = meta.deviceModel,
                                            deviceBrand = autoData.deviceBrand,
                                            applicationId = meta.applicationId,
                                            appPackageName = autoData.packageName,
                                            appVersionName = autoData.appVersion,
                                            appInstallationId = autoData.deviceUDId,
                                            appBuildNumber = autoData.buildNumber,
                                            deviceFirmware = autoData.firmwareVersion,

                                            // Environment Params
                                            isEmulator = autoData.isEmulator,
                                            isDebug = autoData.isDebug,
                                            deviceIndustrialName = autoData.deviceIndustrialName,
                                            deviceProductName = autoData.deviceProductName
                                        )
                                        )
                                    }
                                }
                        }
                    }
                }
                .collect()
        }

        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher()).launch {
            // The mark starts at launch time, so in a steady Started state the condition first
            // holds 20 s after launch.
            val lastCachedAt = AtomicLong(clock())
            sessionRepository.appState
                .onEach { state ->
                    if (!started.get()) return@onEach
                    // While the app is outside Started, each state emission moves the mark
                    // forward. Example: a Paused emission at 100_000 ms sets the mark, and a check
                    // at 125_000 ms sees 25_000 > 20_000, so the condition holds.
                    if (state !is SdkState.Started) {
                        lastCachedAt.set(clock())
                    }
                }
                .scheduleWithIntervalWhile(
                    sendCondition = { clock() - lastCachedAt.get() > 20_000L },
                    checkInterval = 20_000L,
                    action = {
                        EventSender3.sendCachedCrashEvents(sessionRepository, this@CrashEventCollector)
                    }
                )
        }
    }

    /**
     * Returns null when the crash query returns null. Otherwise it returns one event per crash
     * row, in query order, and an empty row list gives an empty result.
     */
    override suspend fun getEventsToSend(): List<InternalEvent>? {
        val crashLogs = cachedCrashesDataSource.queryList(configProvider.config) ?: return null

        // Session IDs of the cached crashes are used to fetch cached events from the same
        // sessions. Rows without a cachedSid add nothing to this lookup.
        val cachedSessionIds = crashLogs.mapNotNull { crash -> crash.cachedSid }

        val receivedEvents = cachedEventsDataSource.sendBatch(cachedSessionIds)
        // Events are grouped by session ID a, and only the first event of each group serves as a
        // template. Three events for session "s1" mean every crash with cachedSid "s1" copies the
        // first one.
        val groupedEvents = receivedEvents.groupBy { event ->
            event.meta.session.a
        }
        val groupedEventsWithCrashes = crashLogs.map { crashLog ->
            crashLog to groupedEvents[crashLog.cachedSid]?.first()
        }
        return groupedEventsWithCrashes.map {
            val cachedEvent = it.second
            // With no event from the crash's session to copy, the event is built from the crash
            // row alone.
            if (cachedEvent == null) {
                val cachedCrash = it.first
                buildInternalEventFromCrash(cachedCrash)
            } else {
                val cachedCrash = it.first
                val cachedEventPayload = cachedEvent.mmEvent
                val cachedEventMeta = cachedEvent.meta
                val cachedEventSession = cachedEventMeta.session
                val cachedEventAppMeta = cachedEventMeta.appMeta
                val cachedEventAppStatic = cachedEventMeta.appStatic
                // The crash's own timestamp wins, and the template's timestamp is used only when
                // the crash has none.
                val timestamp = cachedCrash.timestamp ?: cachedEventPayload.timestamp
                val stacktrace = cachedCrash.stackTrace
                // apply works on a copy of the template event's eventData map, so crashes sharing
                // the template keep their own keys. Null crash fields leave the copied keys as they
                // are.
                val eventData = HashMap(cachedEventPayload.eventData).apply {
                    // Unlike the keys below, the file name is put unconditionally, so it always
                    // replaces the copied value.
                    put("ma_cr_fn", cachedCrash.fileName)
                    cachedCrash.mappingUUID?.let { put("ma_mfid", it) }
                    cachedCrash.obfuscationState?.let { put("ma_is_obfuscated", it) }
                    cachedCrash.screenDensity?.let { put("ma_sdpi_yx", it) }
                    cachedCrash.clientPackageName?.let { put("ma_client_package_name", it) }
                    cachedCrash.deviceIndustrialName?.let { put("ma_device_industrial_name", it) }
                    cachedCrash.deviceProductName?.let { put("ma_device_product_name", it) }
                    // An environment_params entry copied from the template is kept as is, so the
                    // crash's emulator and debug flags are used only when that key is missing or
                    // maps to null.
                    val environmentParams = get("environment_params") ?: run {
                        hashMapOf<String, Any?>().also { environmentParamsMap ->
                            environmentParamsMap["simulator"] = cachedCrash.isEmulator
                            environmentParamsMap["is_debug"] = cachedCrash.isDebug
                        }
                    }
                    put("environment_params", environmentParams)
                }
                // Only the name, rid, stacktrace, timestamp and data are replaced. All other
                // payload fields come from the template.
                val internalEventData = cachedEventPayload.copy(
                    timestamp = timestamp,
                    name = "error_tracking",
                    rid = "error",
                    stacktrace = stacktrace,
                    eventData = eventData
                )
                // The session's d and a take the crash values and fall back to the template's
                // values when those are null.
                val internalEventSession = cachedEventSession.copy(
                    d = cachedCrash.devSc ?: cachedEventSession.d,
                    a = cachedCrash.cachedSid ?: cachedEventSession.a
                )
                val internalEventAppMeta = cachedEventAppMeta.copy(
                    launchId = cachedCrash.launchId ?: cachedEventAppMeta.launchId
                )
                // For each app-static field the crash value wins, and the template's value fills
                // in where the crash has null.
                with(cachedEventAppStatic) {
                    val internalEventAppStatic = copy(
                        osName = cachedCrash.osName ?: osName,
                        osVersion = cachedCrash.osVersion ?: osVersion,
                        deviceManufacturer = cachedCrash.deviceManufacturer ?: deviceManufacturer,
                        deviceModel = cachedCrash.deviceModel ?: deviceModel,
                        brand = cachedCrash.deviceBrand ?: brand,
                        clientVersion = cachedCrash.clientVersion ?: clientVersion,
                        applicationId = cachedCrash.applicationId ?: applicationId,
                        appPackageName = cachedCrash.appPackageName ?: appPackageName,
                        appInstallationId = cachedCrash.appInstallationId ?: appInstallationId,
                        appVersionName = cachedCrash.appVersionName ?: appVersionName,
                        appBuildNumber = cachedCrash.appBuildNumber ?: appBuildNumber,
                        deviceFirmware = cachedCrash.deviceFirmware ?: deviceFirmware,
                    )
                    // Each event gets a new sendId from generateTimeBasedId instead of the
                    // template's, while the rest of the meta is copied with the crash's clientId
                    // and screen resolution preferred.
                    InternalEvent(
                        mmEvent = internalEventData,
                        meta = cachedEventMeta.copy(
                            clientId = cachedCrash.clientId ?: cachedEventMeta.clientId,
                            screenResolution = cachedCrash.screenResolution ?: cachedEventMeta.screenResolution,
                            sendId = generateTimeBasedId(),
                            session = internalEventSession,
                            appMeta = internalEventAppMeta,
                            appStatic = internalEventAppStatic
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs the event and passes it unchanged to cachedEventsDataSource.sendEvent.
     */
    override suspend fun sendEvent(event: InternalEvent) {
        Logger.v("MA_CRASHES", "Cache event:$event")
        cachedEventsDataSource.sendEvent(event)
    }

    private fun buildInternalEventFromCrash(
        cachedCrash: CachedCrashesTable
    ): InternalEvent {
        // A crash without a timestamp gets the time this event is built, not the time of the
        // crash.
        val timestamp = cachedCrash.timestamp ?: TimestampProvider.currentTimestamp()
        val stacktrace = cachedCrash.stackTrace
        val data = HashMap<String, Any?>().apply {
            put("ma_cr_fn", cachedCrash.fileName)
            cachedCrash.mappingUUID?.let { put("ma_mfid", it) }
            cachedCrash.obfuscationState?.let { put("ma_is_obfuscated", it) }
            put("ma_sdpi_yx", cachedCrash.screenDensity)
            put("ma_client_package_name", cachedCrash.clientPackageName)
            put("ma_device_industrial_name", cachedCrash.deviceIndustrialName)
            put("ma_device_product_name", cachedCrash.deviceProductName)
            val environmentParams = HashMap<String, Any?>().also { environmentParamsMap ->
                environmentParamsMap["simulator"] = cachedCrash.isEmulator
                environmentParamsMap["is_debug"] = cachedCrash.isDebug
            }
            put("environment_params", environmentParams)
        }
        val internalEventData = InternalMMEvent(
            timestamp = timestamp,
            event = "error_tracking",
            eventType = "error",
            stackTrace = stacktrace,
            eventData = data
        )
        // Missing session, launch and app-static values default to "" or 0, so every field of the
        // built event is non-null.
        val internalEventSession = SessionData(
            a = cachedCrash.cachedSid ?: "",
            d = cachedCrash.devSc ?: 0
        )
        val internalEventAppMeta = InternalAppMeta(
            launchId = cachedCrash.launchId ?: 0L
        )
        val internalEventAppStatic = InternalAppStatic(
            applicationId = cachedCrash.applicationId ?: "",
            appBuildNumber = cachedCrash.appBuildNumber ?: "",
            appVersionName = cachedCrash.appVersionName ?: "",
            appInstallationId = cachedCrash.appInstallationId ?: "",
            appPackageName = cachedCrash.appPackageName ?: "",
            osName = cachedCrash.osName ?: "",
            osVersion = cachedCrash.osVersion ?: "",
            deviceManufacturer = cachedCrash.deviceManufacturer ?: "",
            deviceModel = cachedCrash.deviceModel ?: "",
            brand = cachedCrash.deviceBrand ?: "",
            clientVersion = cachedCrash.clientVersion ?: "",
            deviceFirmware = cachedCrash.deviceFirmware ?: ""
        )
        return InternalEvent(
            mmEvent = internalEventData,
            meta = InternalMeta(
                clientId = cachedCrash.clientId ?: "",
                screenResolution = cachedCrash.screenResolution ?: "",
                sendId = generateTimeBasedId(),
                session = internalEventSession,
                appMeta = internalEventAppMeta,
                appStatic = internalEventAppStatic
            )
        )
    }
}
