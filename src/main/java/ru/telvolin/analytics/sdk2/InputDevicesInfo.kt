/*
 * Builds a list of attached input devices once, at construction, from the system input service,
 * and records how long the lookup took.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.hardware.input.InputManager
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

// Enumerates attached input devices and pairs each device's vendor ID with its name, using "-2" when the vendor ID is 0.
public class InputDevicesInfo(private val systemManagerWrapper: ConnectivityProvider) {

    public val inputDevices: TimedValue<List<InputDeviceInfo>?> =
        measureTimedValue {
            // If the excluded-keys set contains this key, the value is null and the system is
            // never queried.
            if (SdkConstants.cpuAndSensorKeys.contains("input_dev_i")) {
                null
            } else {
                // Any exception during the lookup yields null instead of propagating. If a device
                // is gone between listing ids and fetching it, the entry is null and filterNotNull
                // drops it.
                runCatching {
                    val inputManager =
                        systemManagerWrapper.context.getSystemService(Context.INPUT_SERVICE) as InputManager?
                    inputManager?.inputDeviceIds?.map { id ->
                        val dev =
                            (systemManagerWrapper.context.getSystemService(Context.INPUT_SERVICE) as InputManager?)
                                ?.getInputDevice(id)
                        dev?.let {
                            val vendorId = dev.vendorId
                            val vId =
                                if (vendorId == 0) {
                                    "-2"
                                } else {
                                    // A nonzero vendor ID is kept as decimal text, so 1118 becomes
                                    // "1118".
                                    vendorId.toString()
                                }
                            // The id field receives the vendor value, not the system device id
                            // taken from inputDeviceIds.
                            InputDeviceInfo(id = vId, name = dev.name)
                        }
                    }
                }.getOrNull()?.filterNotNull()
            }
        }
}
