/*
 * Reads the facing, sensor orientation and version of every camera the system lists, and times
 * that read with measureTimedValue when the object is built. The result is null when the key
 * "cam_i" is in SdkConstants.cpuAndSensorKeys, when a lookup yields null, or when anything throws.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context.CAMERA_SERVICE
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

class CameraInfoSnapshot(val systemManagerWrapper: ConnectivityProvider, val libBuildConfig: SdkSettings) {

    /**
     * Computed once at construction; the duration covers the skip check and the whole read,
     * including failed ones.
     */
    val snapshot: TimedValue<List<CameraInfo>?> = measureTimedValue<List<CameraInfo>?> {
        if (SdkConstants.cpuAndSensorKeys.contains("cam_i")) return@measureTimedValue null
        try {
            readCameras()
        } catch (e: Throwable) {
            null
        }
    }

    private fun readCameras(): List<CameraInfo>? {
        val cameraManager = systemManagerWrapper.context.getSystemService(CAMERA_SERVICE) as CameraManager? ?: return null
        val cameraIds = cameraManager.cameraIdList ?: return null

        val cameras = ArrayList<CameraInfo>(cameraIds.size)
        for (id in cameraIds) {
            // The manager is fetched again for each id; a null here drops the whole list, not just
            // this camera.
            val cameraCharacteristics = (systemManagerWrapper.context.getSystemService(CAMERA_SERVICE) as CameraManager?)?.getCameraCharacteristics(id)
                    ?: return null

            val lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
            // A missing facing value gives "-2", an unrecognized one gives "-1".
            val type = when (lensFacing) {
                CameraCharacteristics.LENS_FACING_FRONT -> "front"
                CameraCharacteristics.LENS_FACING_BACK -> "back"
                CameraCharacteristics.LENS_FACING_EXTERNAL -> "external"
                null -> "-2"
                else -> "-1"
            }
            val orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)?.toString() ?: "-2"
            val isApi28OrHigher = libBuildConfig.isApi28OrHigher()
            // The version is read only on API 28 or higher; otherwise it is always "-2".
            val version = if (isApi28OrHigher) cameraCharacteristics.get(CameraCharacteristics.INFO_VERSION)?.toString() ?: "-2" else "-2"

            cameras.add(CameraInfo(type, orientation, version))
        }
        return cameras
    }
}
