/*
 * Gathers device fingerprint data in four groups (ids, hardware, software and OS settings), each
 * built lazily from collectors that share the application context, the connectivity provider and
 * the SDK settings. groupsMap asks every group for its map and passes the maps, keyed by group
 * name, to toJson, while totalGroupsCount sums the groups' counts. Both results are lazy, so the
 * collectors are created and queried only on first access and the stored values are reused
 * afterwards.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context

internal class FingerPrinter(
    val appContext: Context,
    val systemManagerWrapper: ConnectivityProvider,
    private val libBuildConfig: SdkSettings
) {

    /**
     * Lazy, so the id collectors are created only when groupsMap or totalGroupsCount is first
     * read, and both of them share this one instance.
     */
    private val groupIdsProvider: GroupProvider by lazy {
        DeviceIdsCollector(
            gsfIdProvider = GsfIdProvider(
                appContext = appContext
            ),
            mediaDrmIdProvider = MediaDrmIdProvider(),
            androidIdProvider = AndroidIdInfo(
                appContext = appContext
            )
        )
    }
    /**
     * Most hardware collectors take the shared connectivity provider, and the CPU and camera ones
     * also receive the SDK settings.
     */
    private val groupHardwareProvider: GroupProvider by lazy {
        DeviceInfoCollector(
            cpuInfoProvider = CpuInfoCollector(libBuildConfig),
            memoryInfoProvider = DeviceResourceInfo(
                appContext = appContext,
                systemManagerWrapper = systemManagerWrapper
            ),
            sensorInfoProvider = SensorSnapshotProvider(
                systemManagerWrapper = systemManagerWrapper
            ),
            inputDevicesInfoProvider = InputDevicesInfo(systemManagerWrapper = systemManagerWrapper),
            batteryInfoProvider = BatteryHealthProvider(
                appContext = appContext
            ),
            cameraInfoProvider = CameraInfoSnapshot(
                systemManagerWrapper = systemManagerWrapper,
                libBuildConfig = libBuildConfig
            ),
            openglInfoProvider = DeviceGlInfo(
                systemManagerWrapper = systemManagerWrapper
            )
        )
    }
    private val groupSoftwareProvider: GroupProvider by lazy {
        InfoCollector(
            osBuildInfoProvider = DeviceInfoHolder(
                libBuildConfig = libBuildConfig
            ),
            codecInfoProvider = CodecInfoProvider(),
            securityInfoProvider = SystemInfoSnapshot(systemManagerWrapper = systemManagerWrapper)
        )
    }
    private val groupOsSettingsProvider: GroupProvider by lazy {
        DeviceStateAttributes(
            settingsInfoProvider = DeviceSettings(
                appContext = appContext,
                libBuildConfig = libBuildConfig
            ),
            sysSettingsInfoProvider = SettingsSnapshot(
                appContext = appContext
            ),
            personalizationInfoProvider = DeviceSettingsSnapshot(
                appContext = appContext
            ),
            pinSecurityProvider = KeyguardSecureCheck(
                systemManagerWrapper = systemManagerWrapper
            )
        )
    }

    /**
     * Computed once, and reading it forces all four group providers and runs each provideMap, so
     * later reads return the same value without collecting again.
     */
    val groupsMap by lazy {
        toJson(
            mapOf(
                "group_ids" to groupIdsProvider.provideMap(),
                "group_hardware" to groupHardwareProvider.provideMap(),
                "group_software" to groupSoftwareProvider.provideMap(),
                "group_os_settings" to groupOsSettingsProvider.provideMap()
            )
        )
    }

    val totalGroupsCount by lazy {
        // Merges all group maps (later groups win on equal keys) and sums their values, null counting as 0
        val counts = groupIdsProvider.provideCount() + groupHardwareProvider.provideCount() +
            groupSoftwareProvider.provideCount() + groupOsSettingsProvider.provideCount()
        // For example, merged counts {a=2, b=null, c=3} give 5, and an empty map gives 0.
        counts.values.takeIf { it.isNotEmpty() }?.sumOf { it ?: 0L } ?: 0L
    }
}
