/*
 * On construction, takes a single snapshot of the device's sensors, keeping each sensor's vendor
 * and name, together with the time the lookup took.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

internal class SensorSnapshotProvider(systemManagerWrapper: ConnectivityProvider) {
    
    val snapshot: TimedValue<List<SensorInfo>?> =
        measureTimedValue {
            // When the key set contains "sens_i", the lookup is skipped and the snapshot holds
            // null, still with its measured duration.
            if (SdkConstants.cpuAndSensorKeys.contains("sens_i")) {
                return@measureTimedValue null
            }
            // A thrown exception, a missing service, or a service that is not a SensorManager all
            // yield null rather than failing construction.
            runCatching {
                systemManagerWrapper.context
                    .getSystemService(Context.SENSOR_SERVICE)
                    ?.let {
                        (it as? SensorManager)?.getSensorList(Sensor.TYPE_ALL)
                    }
                    ?.map { sensor ->
                        SensorInfo(
                            vendor = sensor.vendor,
                            name = sensor.name
                        )
                    }
            }.getOrNull()
        }
}
