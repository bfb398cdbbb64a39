/*
 * Gathers hardware facts (CPU ABI and core count, RAM and storage totals, input devices, battery
 * health, cameras and OpenGL ES version) from seven injected providers into flat event-parameter
 * maps keyed by short names. Each provider property pairs a value with a kotlin.time Duration, and
 * each metric is wrapped in a result object that is kept only if its valid or isEnabled flag is
 * set. provideCount maps every kept key to how long the read took in milliseconds, while
 * provideMap maps the same keys to the values themselves. Both methods use the same keys in the
 * same order, so the two maps line up entry for entry.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.DurationMapUtil.putDurationMillis as putMetric

/**
 * Implements GroupProvider. It keeps the providers as public properties and holds no cache of its
 * own, so every call reads the providers again.
 */
internal class DeviceInfoCollector(
    val cpuInfoProvider: CpuInfoCollector,
    val memoryInfoProvider: DeviceResourceInfo,
    val sensorInfoProvider: SensorSnapshotProvider,
    val inputDevicesInfoProvider: InputDevicesInfo,
    val batteryInfoProvider: BatteryHealthProvider,
    val cameraInfoProvider: CameraInfoSnapshot,
    val openglInfoProvider: DeviceGlInfo
) :
    GroupProvider {
    /**
     * A LinkedHashMap keeps the keys in the fixed order below. A metric whose wrapper fails its
     * takeIf check is skipped, so its key is absent rather than mapped to anything.
     */
    override fun provideCount(): LinkedHashMap<String, Long?> {
        val eventParams = LinkedHashMap<String, Long?>()
        val cpuInfo = cpuInfoProvider.cpuInfo.value
        val cpuInfoText = cpuInfoProvider.cpuInfoText.value

        // Here each metric's read time goes through putMetric, whereas provideMap writes the
        // values into the map directly.
        TextResult(cpuInfoProvider.abi.value, cpuInfoProvider.abi.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { putMetric(it.time, eventParams, "abi") }
        // inWholeMilliseconds truncates, so a read that took 0.9 ms is recorded as 0 and one that
        // took 12.7 ms as 12.
        CountResult(cpuInfoProvider.processorCount.value, cpuInfoProvider.processorCount.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { putMetric(it.timestamp, eventParams, "proc_cnt") }
        LongResult(memoryInfoProvider.ramInfo.value, memoryInfoProvider.ramInfo.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { putMetric(it.timestamp, eventParams, "ram_t") }
        LongResult(memoryInfoProvider.storageInfo.value, memoryInfoProvider.storageInfo.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { putMetric(it.timestamp, eventParams, "storage_inter_t") }
        LongResult(memoryInfoProvider.sharedStorageInfo.value, memoryInfoProvider.sharedStorageInfo.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { putMetric(it.timestamp, eventParams, "storage_shared_t") }

        val listSensorInfo = sensorInfoProvider.snapshot.value

        // Input devices, battery, cameras and OpenGL follow the same wrap, check and record
        // pattern. Only the flag name (valid or isEnabled) and the time accessor (time or
        // timestamp) differ by wrapper type.
        EventBatch(inputDevicesInfoProvider.inputDevices.value, inputDevicesInfoProvider.inputDevices.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { putMetric(it.timestamp, eventParams, "input_dev_i") }
        ExpiringResult(batteryInfoProvider.batteryHealth.value, batteryInfoProvider.batteryHealth.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { putMetric(it.time, eventParams, "bat_health") }
        ListResult(cameraInfoProvider.snapshot.value, cameraInfoProvider.snapshot.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { putMetric(it.time, eventParams, "cam_i") }
        TextResult(openglInfoProvider.glEsVersion.value, openglInfoProvider.glEsVersion.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { putMetric(it.time, eventParams, "opengl_ver") }
        // A new map is built on every call, so the caller may change it without affecting later
        // calls.
        return eventParams
    }

    /**
     * This unlike provideCount writes input devices and cameras as lists of strings, and battery
     * health as its description.
     */
    override fun provideMap(): LinkedHashMap<String, Any?> {
        // The keys and filters match provideCount, so a key present here is also present in the
        // duration map for the same provider state.
        val eventParams = LinkedHashMap<String, Any?>()
        TextResult(cpuInfoProvider.cpuInfo.value, cpuInfoProvider.cpuInfo.duration.inWholeMilliseconds)
        TextResult(cpuInfoProvider.cpuInfoText.value, cpuInfoProvider.cpuInfoText.duration.inWholeMilliseconds)

        // The previous value returned by put is discarded, and each key is written once per call,
        // so nothing is overwritten.
        TextResult(cpuInfoProvider.abi.value, cpuInfoProvider.abi.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { eventParams.put("abi", it.getOrSentinel()) }
        CountResult(cpuInfoProvider.processorCount.value, cpuInfoProvider.processorCount.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { eventParams.put("proc_cnt", it.getOrSentinel()) }
        LongResult(memoryInfoProvider.ramInfo.value, memoryInfoProvider.ramInfo.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { eventParams.put("ram_t", it.getOrSentinel()) }
        LongResult(memoryInfoProvider.storageInfo.value, memoryInfoProvider.storageInfo.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { eventParams.put("storage_inter_t", it.getOrSentinel()) }
        LongResult(memoryInfoProvider.sharedStorageInfo.value, memoryInfoProvider.sharedStorageInfo.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { eventParams.put("storage_shared_t", it.getOrSentinel()) }

        LbListResult(sensorInfoProvider.snapshot.value, sensorInfoProvider.snapshot.duration.inWholeMilliseconds)

        // A missing device or camera list is reported as "-2"
        EventBatch(inputDevicesInfoProvider.inputDevices.value, inputDevicesInfoProvider.inputDevices.duration.inWholeMilliseconds).takeIf { it.isEnabled }
            ?.let { metric ->
                eventParams.put("input_dev_i", metric.events?.map { "id:${it.id}, name:${it.name}" } ?: "-2")
            }
        // bat_health is the health description.
        ExpiringResult(batteryInfoProvider.batteryHealth.value, batteryInfoProvider.batteryHealth.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { eventParams.put("bat_health", it.value) }
        ListResult(cameraInfoProvider.snapshot.value, cameraInfoProvider.snapshot.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { metric ->
                eventParams.put("cam_i", metric.items?.map { "facing:${it.facing}, sens_o:${it.sensorOrientation}, info:${it.infoVersion}" } ?: "-2")
            }
        TextResult(openglInfoProvider.glEsVersion.value, openglInfoProvider.glEsVersion.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { eventParams.put("opengl_ver", it.getOrSentinel()) }
        return eventParams
    }
}
