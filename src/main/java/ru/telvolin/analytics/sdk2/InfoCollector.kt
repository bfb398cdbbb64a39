package ru.telvolin.analytics.sdk2

/**
 * Builds ordered maps of timing entries from the three providers. LinkedHashMap keeps keys in
 * insertion order, with kernel_i first and securities last.
 */
internal class InfoCollector(
    private val osBuildInfoProvider: DeviceInfoHolder,
    private val codecInfoProvider: CodecInfoProvider,
    private val securityInfoProvider: SystemInfoSnapshot,
) : MapHolder {

    override fun collectInfo(): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()

        val (kernelVersion, kernelTimestamp) = osBuildInfoProvider.osVersion
        // An entry is added only when its info reports isEnabled, so a disabled source leaves its
        // key absent rather than null.
        OsBuildInfo(kernelVersion, kernelTimestamp).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.duration, map, "kernel_i")
        }

        val (androidSdkVersion, androidSdkTimestamp) = osBuildInfoProvider.sdkVersion
        OsBuildInfo(androidSdkVersion, androidSdkTimestamp).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.duration, map, "android_sdk_v")
        }

        val (buildFingerprint, buildFingerprintTimestamp) = osBuildInfoProvider.buildFingerprint
        OsBuildInfo(buildFingerprint, buildFingerprintTimestamp).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.duration, map, "build_fp")
        }

        // Codec info is read but not added to the map
        val (codecs, codecsTimestamp) = codecInfoProvider.codecs

        val (encryption, encryptionTimestamp) = securityInfoProvider.encryptionStatus
        // Encryption is gated on isActive, unlike the other entries, which use isEnabled.
        EncryptionInfo(encryption, encryptionTimestamp).takeIf { it.isActive }?.let {
            putDurationMillis(it.duration, map, "encryption")
        }

        val (securitiesTimeStamped, securitiesTimestamp) = securityInfoProvider.securityProviders
        SecurityProvidersInfo(securitiesTimeStamped, securitiesTimestamp).takeIf { it.isEnabled }?.let {
            putDurationMillis(it.duration, map, "securities")
        }

        return map
    }

    /**
     * Uses the same keys and gating as collectInfo, but stores duration values directly instead of
     * going through putDurationMillis.
     */
    override fun collectInfoAsStrings(): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val (kernelVersion, kernelTimestamp) = osBuildInfoProvider.osVersion
        OsBuildInfo(kernelVersion, kernelTimestamp).takeIf { it.isEnabled }?.let {
            map["kernel_i"] = it.duration
        }

        val (androidSdkVersion, androidSdkTimestamp) = osBuildInfoProvider.sdkVersion
        OsBuildInfo(androidSdkVersion, androidSdkTimestamp).takeIf { it.isEnabled }?.let {
            map["android_sdk_v"] = it.duration
        }

        val (buildFingerprint, buildFingerprintTimestamp) = osBuildInfoProvider.buildFingerprint
        OsBuildInfo(buildFingerprint, buildFingerprintTimestamp).takeIf { it.isEnabled }?.let {
            map["build_fp"] = it.duration
        }

        // Codec info is read but not added to the map
        val (codecs, codecsTimestamp) = codecInfoProvider.codecs
        CodecsInfo(codecs, codecsTimestamp)

        val (encryption, encryptionTimestamp) = securityInfoProvider.encryptionStatus
        EncryptionInfo(encryption, encryptionTimestamp).takeIf { it.isActive }?.let {
            map["encryption"] = it.duration
        }

        val (securitiesTimeStamped, securitiesTimestamp) = securityInfoProvider.securityProviders
        // Securities holds one "name:..., info:..." string per provider, or the string "-2" when
        // providers is null.
        SecurityProvidersInfo(securitiesTimeStamped, securitiesTimestamp).takeIf { it.isEnabled }?.let { securities ->
            map["securities"] =
                securities.providers?.map { "name:${it.name}, info:${it.info}" } ?: "-2"
        }

        return map
    }
}
