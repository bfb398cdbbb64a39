/*
 * Converts analytics events between in-memory Kotlin objects and the generated protobuf messages,
 * in both directions. On the sending side, toListMessageRequest passes each EmitterEvent's event
 * through toMessageRequestBuilder, which copies meta, session, app and event fields one to one.
 * Free-form maps go through toMapField, which turns anything nested into a JSON string, or through
 * toMapFieldWithDepth, which keeps nesting up to a limit. On the receiving side,
 * parseMessageRequest decodes bytes and fromMessageRequest rebuilds an InternalEvent, using
 * toPlainMap to turn MapField back into ordinary maps.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.proto.AppMeta
import ru.telvolin.analytics.sdk2.proto.AppStatic
import ru.telvolin.analytics.sdk2.proto.ListMapsField
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest
import ru.telvolin.analytics.sdk2.proto.MapField
import ru.telvolin.analytics.sdk2.proto.MessageRequest
import ru.telvolin.analytics.sdk2.proto.MetaSession
import ru.telvolin.analytics.sdk2.proto.MmEvent
import ru.telvolin.analytics.sdk2.proto.MmMeta
import ru.telvolin.analytics.sdk2.proto.NullValue
import ru.telvolin.analytics.sdk2.proto.Value

/**
 * Returns a new list in which each event is a copy with attemptNumber one higher, so 2 becomes 3;
 * the input list and its elements are left as they were.
 */
fun List<EmitterEvent>.incrementDepths(): List<EmitterEvent> = map { emitterEvent ->
    emitterEvent.copy(attemptNumber = emitterEvent.attemptNumber + 1)
}

/**
 * Rebuilds a plain map by testing which field of each Value is set, in the order null, string,
 * long, bool, double, nested map, list of maps. Ints and Floats written by the builders come back
 * as Long and Double, and values stored as JSON strings come back as strings, not maps. A Value
 * with none of these fields set maps to Unit, not null.
 */
fun MapField.toPlainMap(): HashMap<String, Any?> = mapOfValuesMap.mapValuesTo(HashMap()) { entry ->
    val value = entry.value

    when {
        value.hasNullValue() -> null
        value.hasStringValue() -> value.stringValue
        value.hasLongValue() -> value.longValue
        value.hasBoolValue() -> value.boolValue
        value.hasDoubleValue() -> value.doubleValue
        // Nested maps are restored recursively; if restoring fails, the error is logged and the
        // key maps to null instead of aborting the whole map.
        value.hasMapOfValues() -> runCatching {
            return@runCatching value.mapOfValues.toPlainMap()
        }.onFailure {
            Logger.v("MA_EMITTER", "Failed to restore to Map:$it")
        }.getOrNull()
        value.hasMapOfValuesList() -> runCatching {
            // Each MapField in the list is restored with the same recursion, giving a List of
            // HashMap.
            return@runCatching value.mapOfValuesList.mapFieldsListList.map { it.toPlainMap() }
        }.onFailure {
            Logger.v("MA_EMITTER", "Failed to restore to ListMap:$it")
        }.getOrNull()
        else -> Unit
    }
}

/**
 * Flat conversion where each entry becomes one Value under the same key. Nesting is never kept:
 * Map, List and any other type are written as a string from toJson. For example, mapOf("n" to 3,
 * "m" to mapOf("a" to 1)) gives n as long 3 and m as a JSON string. The builder is returned
 * unbuilt so callers can pass it straight to a setter.
 */
fun Map<String, Any?>.toMapField(): MapField.Builder {
    val mapBuilder = MapField.newBuilder()
    forEach { field ->
        val key = field.key
        val value = field.value

        when (value) {
            null -> Value.newBuilder().run{
                setNullValue(NullValue.NULL_VALUE)
                mapBuilder.putMapOfValues(key, build())
            }
            is String -> Value.newBuilder().run{
                setStringValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Long -> Value.newBuilder().run{
                setLongValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Int -> Value.newBuilder().run{
                setLongValue(value.toLong())
                mapBuilder.putMapOfValues(key, build())
            }
            is Boolean -> Value.newBuilder().run{
                setBoolValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Double -> Value.newBuilder().run{
                setDoubleValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Float -> Value.newBuilder().run{
                setDoubleValue(value.toDouble())
                mapBuilder.putMapOfValues(key, build())
            }
            is Map<*, *> -> Value.newBuilder().run {
                val stringValue = toJson(value)
                setStringValue(stringValue)
                mapBuilder.putMapOfValues(key, build())
            }
            is List<*> -> Value.newBuilder().run {
                val stringValue = toJson(value)
                setStringValue(stringValue)
                mapBuilder.putMapOfValues(key, build())
            }
            else -> Value.newBuilder().run {
                val stringValue = toJson(value)
                setStringValue(stringValue)
                mapBuilder.putMapOfValues(key, build())
            }
        }
    }

    return mapBuilder
}

/**
 * Works like toMapField, but keeps nested maps and lists of maps as protobuf structures while
 * depth is above 1, passing depth - 1 to each level. With depth 2 and {"a": {"b": {"c": 1}}}, "a"
 * becomes a nested MapField. The inner call then gets depth 1, so "b" is written as a JSON string.
 */
fun Map<String, Any?>.toMapFieldWithDepth(depth: Int): MapField.Builder {
    val mapBuilder = MapField.newBuilder()

    forEach { field ->
        val key = field.key
        val value = field.value

        when (value) {
            null -> Value.newBuilder().run{
                setNullValue(NullValue.NULL_VALUE)
                mapBuilder.putMapOfValues(key, build())
            }
            is String -> Value.newBuilder().run{
                setStringValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Long -> Value.newBuilder().run{
                setLongValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Int -> Value.newBuilder().run{
                setLongValue(value.toLong())
                mapBuilder.putMapOfValues(key, build())
            }
            is Boolean -> Value.newBuilder().run{
                setBoolValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Double -> Value.newBuilder().run{
                setDoubleValue(value)
                mapBuilder.putMapOfValues(key, build())
            }
            is Float -> Value.newBuilder().run{
                setDoubleValue(value.toDouble())
                mapBuilder.putMapOfValues(key, build())
            }
            is Map<*, *> -> Value.newBuilder().run {
                // если вложенность еще допустима - создаем MapField
                if (depth > 1) {
                    (value as? HashMap<String, Any?>)?.let {
                        setMapOfValues(it.toMapFieldWithDepth(depth - 1))
                        mapBuilder.putMapOfValues(key, build())
                        // Leaving the run block here skips the string fallback, which would
                        // otherwise overwrite this key with the JSON form.
                        return@run
                    }
                }

                val stringValue = toJson(value)
                setStringValue(stringValue)
                mapBuilder.putMapOfValues(key, build())
            }
            is List<*> -> Value.newBuilder().run {
                // если вложенность еще допустима - создаем ListMapField (список мап)
                if (depth > 1) {
                    (value.takeIf { list -> list.all { it is Map<*, *> } } as? List<Map<String, Any?>>)?.let {
                        val listBuilder = ListMapsField.newBuilder()
                        // each nested map is added at its explicit index
                        it.forEachIndexed { index, map ->
                            listBuilder.addMapFieldsList(
                                index,
                                map.toMapFieldWithDepth(depth - 1)
                            )
                        }
                        // The list builder is attached once all nested maps have been added, so
                        // the Value holds the complete list.
                        setMapOfValuesList(listBuilder)
                        mapBuilder.putMapOfValues(key, build())
                        return@run
                    }
                }

                // иначе - записываем содержимое в строку
                val stringValue = toJson(value)
                // Reached when depth is used up or the list holds anything but maps.
                setStringValue(stringValue)
                mapBuilder.putMapOfValues(key, build())
            }
            else -> {
                // иначе - записываем содержимое в строку
                Value.newBuilder().run {
                    val stringValue = toJson(value)
                    setStringValue(stringValue)
                    mapBuilder.putMapOfValues(key, build())
                }
            }
        }
    }

    return mapBuilder
}

/**
 * Builds an unbuilt MessageRequest builder from an InternalEvent. It fills MmMeta with its
 * MetaSession, AppMeta and AppStatic sections and any experiment variants, then fills MmEvent,
 * whose maps are converted as shown above. The result is returned as a builder so
 * toListMessageRequest can add it to a batch.
 */
fun InternalEvent.toMessageRequestBuilder(): MessageRequest.Builder {
    return MessageRequest.newBuilder().run {
        // Inside run, this is the protobuf builder, so the receiver event is captured under its
        // own name for the nested builders.
        val protoEvent = this@toMessageRequestBuilder

        val metaBuilder = MmMeta.newBuilder()
            .setMaClientId(protoEvent.meta.clientId)
            .setMaR(protoEvent.meta.randomSeed)
            .setMaSr(protoEvent.meta.screenResolution)
            .setMaLanguage(protoEvent.meta.language)
            .setMetaSession(
                MetaSession.newBuilder().run {
                    val session = protoEvent.meta.session
                    setMaSid(session.sessionId)
                    setMaMc(session.mc)
                    setMaSc(session.sc)
                    setMaDevSc(session.devSc)

                    // The deeplink count is sent as a string only when it is positive. Null and 0
                    // are both left out, so on the reverse path they cannot be told apart.
                    if ((session.deeplinkMc ?: 0) > 0) {
                        setMaDeeplinkMc("${session.deeplinkMc}")
                    }

                    // The lambda returns the builder itself, and setMetaSession accepts it;
                    // AppMeta below passes a built message instead, and both forms are accepted by
                    // generated setters.
                    this
                }
            )

        metaBuilder.setAppMeta(
            AppMeta.newBuilder().run {
                val appMeta = protoEvent.meta.appMeta
                setMaFingerprintApp(appMeta.fingerprintApp)
                setMaAttempt(appMeta.attempt)
                setMaInteractionType(appMeta.interactionType)
                setMaConnectionType(appMeta.connectionType)
                setMaAppCity(appMeta.appCity)
                setMaCountryIso(appMeta.countryIso)
                setMaOperatorName(appMeta.operatorName)
                setMaDeviceIpv6(appMeta.deviceIpv6)
                setMaMcc(appMeta.mcc)
                setMaMnc(appMeta.mnc)
                setMaLaunchId(appMeta.launchId)
                setMaMcCacheLimit(appMeta.mcCacheLimit)
                setMaMaxMc(appMeta.maxMc)
                setMaAuthState(appMeta.authState)
                setMaDeviceIpv4(appMeta.deviceIpv4)
                setMaLaunchId(appMeta.launchId)

                build()
            }
        )

        metaBuilder.setAppStatic(
            AppStatic.newBuilder().run {
                val appStatic = protoEvent.meta.appStatic
                setMaIfa(appStatic.ifa)
                setMaGaid(appStatic.gaid)
                setMaOaid(appStatic.oaid)
                setMaWaid(appStatic.waid)
                setMaIdfv(appStatic.idfv)
                setMaFingerprintTests(appStatic.fingerprintTests)
                setMaDeviceManufacturer(appStatic.deviceManufacturer)
                setMaDeviceModel(appStatic.deviceModel)
                setMaOsName(appStatic.osName)
                setMaOsVersion(appStatic.osVersion)
                setMaApplicationId(appStatic.applicationId)
                setMaAppPackageName(appStatic.appPackageName)
                setMaAppVersionName(appStatic.appVersionName)
                setMaAppInstallationId(appStatic.appInstallationId)
                setMaAppBuildNumber(appStatic.appBuildNumber)
                setMaClientVersion(appStatic.clientVersion)
                setMaDeviceFirmware(appStatic.deviceFirmware)
                setMaBrand(appStatic.brand)

                this
            }
        )

        // Variants are added only when both experimentVariants and its variants list are non-null.
        protoEvent.meta.experimentVariants?.variants?.let {
            metaBuilder.addAllExperimentVariants(it)
        }

        setMmMeta(metaBuilder)

        setMmEvent(
            MmEvent.newBuilder().run {
                val event = protoEvent.mmEvent

                setMaTimestamp(event.timestamp)
                setMaEvent(event.event)
                setMaEventType(event.eventType)
                setMaTitle(event.title)
                setMaCrossLink(event.crossLink)
                setStackTrace(event.stackTrace)

                // The crash cause is set only for "error" and "custom_error". For every other type
                // the field stays at its protobuf default, and fromMessageRequest reads that
                // default back.
                when (event.eventType) {
                    "error",
                    "custom_error" -> setMaCrashCause(event.crashCause)
                    else -> Unit
                }

                // Content and ecosystem objects use the flat conversion, so anything nested in
                // them arrives as a JSON string. Event data, below, keeps structure through the
                // depth-limited version.
                setContentObject(event.contentObject.toMapField())
                setMaEcosystemObject(event.ecosystemObject.toMapField())

                // event data keeps up to 5 levels of nesting
                setMaEventData(event.eventData.toMapFieldWithDepth(5))

                this
            }
        )
    }
}

/**
 * parseFrom throws InvalidProtocolBufferException on malformed input; the exception is not caught
 * here, so it reaches the caller.
 */
fun ByteArray.parseMessageRequest():MessageRequest{
    return MessageRequest.parseFrom(this)
}

/**
 * Reverse of toMessageRequestBuilder. Constructor arguments are passed by position, so adding or
 * reordering fields in InternalMMEvent, InternalMeta, SessionData, InternalAppMeta or
 * InternalAppStatic must be mirrored here. Otherwise values of the same type can land in the wrong
 * field without any compile error.
 */
fun MessageRequest.fromMessageRequest(): InternalEvent{
    val internalMmEvent = this.mmEvent.run{
        InternalMMEvent(
            maTimestamp,
            maEvent,
            maEventType,
            maTitle,
            maCrossLink,
            stackTrace,
            maCrashCause,
            eventData = this.maEventData.toPlainMap(),
            ecosystemObject = this.maEcosystemObject.toPlainMap(),
            contentObject = contentObject.toPlainMap()
        )
    }

    val internalMMMeta = this.mmMeta.run{
        InternalMeta(
            maClientId,
            maR,
            maSr,
            maLanguage,
            this.metaSession.run{
                SessionData(
                    maSid,
                    maMc,
                    maSc,
                    maDevSc,
                    maDeeplinkMc.toIntOrNull()
                )
            },
            this.appMeta.run{
                InternalAppMeta(
                    maFingerprintApp,
                    maAttempt,
                    maInteractionType,
                    maConnectionType,
                    maAppCity,
                    maCountryIso,
                    maOperatorName,
                    maDeviceIpv6,
                    maMcc,
                    maMnc,
                    maMcCacheLimit,
                    maMaxMc,
                    maAuthState,
                    maDeviceIpv4,
                    maLaunchId
                )
            },
            this.appStatic.run {
                InternalAppStatic(
                    maIfa,
                    maGaid,
                    maOaid,
                    maWaid,
                    maIdfv,
                    maFingerprintTests,
                    maDeviceManufacturer,
                    maDeviceModel,
                    maOsName,
                    maOsVersion,
                    maApplicationId,
                    maAppPackageName,
                    maAppVersionName,
                    maAppInstallationId,
                    maAppBuildNumber,
                    maClientVersion,
                    maDeviceFirmware,
                    maBrand
                )
            },
            experimentVariantsList?.let{ ExperimentVariants(it) }
        )
    }

    return InternalEvent(internalMmEvent, internalMMMeta)
}

/**
 * Converts each emitter event's event in list order into one batch request; attemptNumber is not
 * written into the message. An empty list yields a request with no messages.
 */
fun List<EmitterEvent>.toListMessageRequest(): ListMessageRequest{
    val requestBuilder = ListMessageRequest.newBuilder()
    this.forEach{
        requestBuilder.addMessageRequest(it.event.toMessageRequestBuilder())
    }
    // The value here is the built message, not a serialized byte array. It is logged at verbose
    // level through its text form and then returned.
    val bytes = requestBuilder.build()
    Logger.v("MA_EMITTER", "Internal to proto request:$bytes")
    return bytes
}
