/*
 * Enriches analytics events before they are sent. loadEvents collects client, device, stored and
 * config values into a RawData and passes it to sendPayload, which sets the batch fields, the
 * cache limit and extra content keys. findBatch prepares error events in a similar way, setting
 * the crash cause from the stack trace and adding the error storage limit. Both write keys into
 * the event's content object, which must be a mutable map.
 */
package ru.telvolin.analytics.sdk2

internal class EventProcessor(
    private val autoDataRepositoryCache: AutoDataRepository,
    private val settingsRepository: SessionStorage,
    val configProvider: SessionStore,
    private val libBuildConfig: SdkSettings
) :
    EventBatchSource {

    override suspend fun loadEvents(
        event: EmitterEvent,
        eventsCount: Int,
        storageLimit: Int,
        isFirstEvent: Boolean,
        sessionsWithRemovedEvent: List<SessionWithRemovedEvent>,
    ): RichEmitterEvent {
        val clientPackageName = autoDataRepositoryCache.getClientPackageName()
        val cookieMatchingId = settingsRepository.loadPendingEvents()
        val deviceIndustrialName = libBuildConfig.getBuildDevice()
        val deviceProductName = libBuildConfig.getBuildProduct()
        val lastPublicConfig = configProvider.publicParams

        val rawData = RawData(
            event,
            eventsCount,
            storageLimit,
            isFirstEvent,
            clientPackageName,
            cookieMatchingId,
            deviceIndustrialName,
            deviceProductName,
            lastPublicConfig,
            sessionsWithRemovedEvent
        )
        // The reset callback runs only when a config state was actually attached, so a first event
        // without public params leaves the stored params untouched.
        return rawData.sendPayload { configProvider.resetPublicParams() }
    }

    // Adds the storage limit and client/device extensions to the event; the first event also
    // carries the config state and the counts of deleted events per session.
    private suspend fun RawData.sendPayload(onConfigStateAdded: suspend () -> Unit): RichEmitterEvent {
        val batchedEvent = event.withDefaultBatch().withBatchLimit(eventsCount)
        val meta = batchedEvent.event.meta
        val updatedEvent = batchedEvent.copy(
            event = batchedEvent.event.copy(
                meta = meta.copy(appMeta = meta.appMeta.copy(mcCacheLimit = storageLimit))
            )
        )
        // Null values are skipped, so a missing package name or device field adds no key rather
        // than a null entry.
        listOf(
            "ma_id" to cookieMatchingId,
            "ma_client_package_name" to clientPackageName,
            "ma_device_industrial_name" to device,
            "ma_device_product_name" to product
        ).forEach { (key, value) ->
            value?.let { (updatedEvent.event.mmEvent.contentObject as MutableMap<String, Any?>).put(key, it) }
        }

        if (isFirstEvent) {
            lastPublicConfig?.let {
                (updatedEvent.event.mmEvent.contentObject as MutableMap<String, Any?>).put("ma_config_state", it)
                onConfigStateAdded()
            }
            // An empty list adds no key and yields a null id; otherwise sessions (s1, 3) and (s2,
            // 1) become {s1=3, s2=1}, and a repeated session id keeps its last count.
            val deletedEventsValue = sessionsWithRemovedEvent.takeIf { it.isNotEmpty() }?.let {
                val value = sessionsWithRemovedEvent.associate { removed ->
                    removed.sessionId to removed.countRemoved
                }
                (updatedEvent.event.mmEvent.contentObject as MutableMap<String, Any?>).put("ma_deleted_events", value)
                // The event id is returned with the event only when deleted counts were attached
                // to it.
                updatedEvent.eventId
            }
            return RichEmitterEvent(updatedEvent, deletedEventsValue)
        }
        return RichEmitterEvent(updatedEvent, null)
    }

    override fun findBatch(event: EmitterEvent, eventsCount: Int): RichEmitterError {
        val updatedEvent = event.withDefaultBatch().withBatchLimit(eventsCount)
        val libraryPackageName = libBuildConfig.getSdkPackageName()
        val hasSdkMtsaPackage = updatedEvent.event.mmEvent.stackTrace.contains(libraryPackageName)
        val mm = updatedEvent.event.mmEvent
        val isError = mm.eventType == "error" || mm.eventType == "custom_error"
        // Errors raised inside the library are marked; other errors lose their crash cause
        val updatedCrashCause = when {
            // For example, a custom_error whose stack trace contains the SDK package name gets
            // sdk_mtsa, while a plain error from app code gets an empty string.
            isError && hasSdkMtsaPackage -> "sdk_mtsa"
            !isError -> mm.crashCause
            else -> ""
        }
        val result = updatedEvent.copy(
            event = updatedEvent.event.copy(
                mmEvent = mm.copy(crashCause = updatedCrashCause)
            )
        )

        // The limit is read from the private config at call time, so each error carries the limit
        // current when it was processed.
        val errorsStorageLimitFromPrivateConfig = configProvider.getConfig().errorsStorageLimit
        (result.event.mmEvent.contentObject as MutableMap<String, Any?>).put("ma_mc_cache_limit", errorsStorageLimitFromPrivateConfig)

        return RichEmitterError(result)
    }
}
