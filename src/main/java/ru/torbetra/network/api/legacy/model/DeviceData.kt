/*
 * Holds device and locale details as plain strings. It is a plain class, so equality is by
 * reference.
 */
package ru.torbetra.network.api.legacy.model

class DeviceData(
    val vendor: String,
    val modelName: String,
    val modelVersion: String,
    val osVersion: String,
    val timeZoneOffset: String,
    val locale: String,
    val platform: String
)
