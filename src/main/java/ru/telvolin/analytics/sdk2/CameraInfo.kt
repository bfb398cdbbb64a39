/*
 * Holds a camera's facing, sensor orientation and info version, all as plain strings.
 */
package ru.telvolin.analytics.sdk2

data class CameraInfo(
    val facing: String,
    val sensorOrientation: String,
    val infoVersion: String
)
