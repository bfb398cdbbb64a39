/*
 * Gathers OS build and security readings from three providers into insertion-ordered maps keyed
 * kernel_i, android_sdk_v, build_fp, encryption and securities. Each reading arrives as a value
 * paired with a duration, is wrapped in a small holder, and is kept only when that holder reports
 * isEnabled or active. provideCount passes each kept reading's whole-millisecond duration to
 * putDurationMillis, while provideMap stores the value itself. Every call re-reads the providers
 * and returns a fresh map.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.DurationMapUtil.putDurationMillis

internal class InfoCollector(
    private val osBuildInfoProvider: DeviceInfoHolder,
    private val codecInfoProvider: CodecInfoProvider,
    private val securityInfoProvider: SystemInfoSnapshot,
) : GroupProvider {

    /**
     * A key is left out entirely when its holder is disabled, so callers cannot count on all five
     * keys being present.
     */
    override fun provideCount(): LinkedHashMap<String, Long?> {
        val map = LinkedHashMap<String, Long?>()

        // inWholeMilliseconds drops the fractional part, so a reading that took 1.9 ms is recorded
        // as 1.
        val (kernelVersion, kernelTimestamp) = osBuildInfoProvider.osVersion
        TimedFlag(kernelVersion, kernelTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.timestamp, map, "kernel_i")
        }

        val (androidSdkVersion, androidSdkTimestamp) = osBuildInfoProvider.sdkVersion
        TimedFlag(androidSdkVersion, androidSdkTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.timestamp, map, "android_sdk_v")
        }

        val (buildFingerprint, buildFingerprintTimestamp) = osBuildInfoProvider.buildFingerprint
        TimedFlag(buildFingerprint, buildFingerprintTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.timestamp, map, "build_fp")
        }

        // Codec info is read but not added to the map
        val (codecs, codecsTimestamp) = codecInfoProvider.codecs

        // Encryption is wrapped in TimestampedString, which is gated on active rather than
        // isEnabled like the other holders.
        val (encryption, encryptionTimestamp) = securityInfoProvider.encryptionStatus
        TimestampedString(encryption, encryptionTimestamp.inWholeMilliseconds).takeIf { it.active }?.let {
            putDurationMillis(it.timestamp, map, "encryption")
        }

        val (securitiesTimeStamped, securitiesTimestamp) = securityInfoProvider.securityProviders
        KbBatch(securitiesTimeStamped, securitiesTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.timestamp, map, "securities")
        }

        return map
    }

    /**
     * Uses the same keys and gating as provideCount, but stores each read value ("-2" when null)
     * instead of its read time.
     */
    override fun provideMap(): LinkedHashMap<String, Any?> {
        // Keys are added in the same order as provideCount, so both maps list their entries alike
        // whenever the same readings pass their gates.
        val map = LinkedHashMap<String, Any?>()
        val (kernelVersion, kernelTimestamp) = osBuildInfoProvider.osVersion
        TimedFlag(kernelVersion, kernelTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            map["kernel_i"] = it.getOrSentinel()
        }

        val (androidSdkVersion, androidSdkTimestamp) = osBuildInfoProvider.sdkVersion
        TimedFlag(androidSdkVersion, androidSdkTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            map["android_sdk_v"] = it.getOrSentinel()
        }

        val (buildFingerprint, buildFingerprintTimestamp) = osBuildInfoProvider.buildFingerprint
        TimedFlag(buildFingerprint, buildFingerprintTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let {
            map["build_fp"] = it.getOrSentinel()
        }

        // Codec info is read but not added to the map
        val (codecs, codecsTimestamp) = codecInfoProvider.codecs
        ItemsResult(codecs, codecsTimestamp.inWholeMilliseconds)

        val (encryption, encryptionTimestamp) = securityInfoProvider.encryptionStatus
        TimestampedString(encryption, encryptionTimestamp.inWholeMilliseconds).takeIf { it.active }?.let {
            map["encryption"] = it.getOrSentinel()
        }

        val (securitiesTimeStamped, securitiesTimestamp) = securityInfoProvider.securityProviders
        // Unlike the other keys, securities holds a list with one "name:…, info:…" string per
        // provider item; the sentinel string replaces it only when items is null, while an empty
        // items list gives an empty list.
        KbBatch(securitiesTimeStamped, securitiesTimestamp.inWholeMilliseconds).takeIf { it.isEnabled }?.let { securities ->
            map["securities"] =
                securities.items?.map { "name:${it.name}, info:${it.info}" } ?: "-2"
        }

        return map
    }
}
