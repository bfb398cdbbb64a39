package ru.telvolin.analytics.sdk2

/**
 * Both collectors read the same providers and use the same keys. A metric whose isAvailable is
 * false leaves its key absent rather than present with a null value.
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
    MapHolder {
    override fun collectMetrics(): LinkedHashMap<String, Any?> {
        // A LinkedHashMap keeps insertion order, so keys come out in the order written below.
        // Reordering these calls changes the output order.
        val eventParams = LinkedHashMap<String, Any?>()
        val cpuInfo = cpuInfoProvider.cpuInfo.value
        val cpuInfoText = cpuInfoProvider.cpuInfoText.value

        // In this variant every value goes through putMetric, whereas collectRawMetrics writes
        // values into the map directly.
        AbiMetric(cpuInfoProvider.abi.value, cpuInfoProvider.abi.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "abi") }
        ProcessorCountMetric(cpuInfoProvider.processorCount.value, cpuInfoProvider.processorCount.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "proc_cnt") }
        MemoryMetric(memoryInfoProvider.ramInfo.value, memoryInfoProvider.ramInfo.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "ram_t") }
        MemoryMetric(memoryInfoProvider.storageInfo.value, memoryInfoProvider.storageInfo.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "storage_inter_t") }
        MemoryMetric(memoryInfoProvider.sharedStorageInfo.value, memoryInfoProvider.sharedStorageInfo.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "storage_shared_t") }

        val listSensorInfo = sensorInfoProvider.snapshot.value

        InputDevicesMetric(inputDevicesInfoProvider.devices.value, inputDevicesInfoProvider.devices.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "input_dev_i") }
        BatteryHealthMetric(batteryInfoProvider.batteryHealth.value, batteryInfoProvider.batteryHealth.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "bat_health") }
        CameraMetric(cameraInfoProvider.snapshot.value, cameraInfoProvider.snapshot.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "cam_i") }
        OpenGlMetric(openglInfoProvider.glEsVersion.value, openglInfoProvider.glEsVersion.duration).takeIf { it.isAvailable }
            ?.let { putMetric(it.reportValue, eventParams, "opengl_ver") }
        return eventParams
    }

    /**
     * This unlike collectMetrics writes input devices and cameras as lists of strings, and battery
     * health as its description.
     */
    override fun collectRawMetrics(): LinkedHashMap<String, Any?> {
        val eventParams = LinkedHashMap<String, Any?>()
        CpuInfoMetric(cpuInfoProvider.cpuInfo.value, cpuInfoProvider.cpuInfo.duration)
        CpuInfoMetric(cpuInfoProvider.cpuInfoText.value, cpuInfoProvider.cpuInfoText.duration)

        AbiMetric(cpuInfoProvider.abi.value, cpuInfoProvider.abi.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("abi", it.reportValue) }
        ProcessorCountMetric(cpuInfoProvider.processorCount.value, cpuInfoProvider.processorCount.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("proc_cnt", it.reportValue) }
        MemoryMetric(memoryInfoProvider.ramInfo.value, memoryInfoProvider.ramInfo.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("ram_t", it.reportValue) }
        MemoryMetric(memoryInfoProvider.storageInfo.value, memoryInfoProvider.storageInfo.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("storage_inter_t", it.reportValue) }
        MemoryMetric(memoryInfoProvider.sharedStorageInfo.value, memoryInfoProvider.sharedStorageInfo.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("storage_shared_t", it.reportValue) }

        SensorMetric(sensorInfoProvider.snapshot.value, sensorInfoProvider.snapshot.duration)

        // A missing device or camera list is reported as "-2"
        InputDevicesMetric(inputDevicesInfoProvider.devices.value, inputDevicesInfoProvider.devices.duration).takeIf { it.isAvailable }
            ?.let { metric ->
                eventParams.put("input_dev_i", metric.items?.map { "id:${it.deviceId}, name:${it.deviceName}" } ?: "-2")
            }
        // This uses description where collectMetrics uses reportValue, so the two outputs differ
        // for bat_health.
        BatteryHealthMetric(batteryInfoProvider.batteryHealth.value, batteryInfoProvider.batteryHealth.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("bat_health", it.description) }
        // Each camera becomes one string of facing, sensor orientation and info version, in list
        // order.
        CameraMetric(cameraInfoProvider.snapshot.value, cameraInfoProvider.snapshot.duration).takeIf { it.isAvailable }
            ?.let { metric ->
                eventParams.put("cam_i", metric.items?.map { "facing:${it.facing}, sens_o:${it.sensorOrientation}, info:${it.infoVersion}" } ?: "-2")
            }
        OpenGlMetric(openglInfoProvider.glEsVersion.value, openglInfoProvider.glEsVersion.duration).takeIf { it.isAvailable }
            ?.let { eventParams.put("opengl_ver", it.reportValue) }
        return eventParams
    }
}
