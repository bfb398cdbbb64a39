/*
 * Immutable record of identifiers and of device, OS, app and client details for crash data; every
 * field is required, and only isEmulator is nullable.
 */
package ru.telvolin.analytics.sdk2

data class CrashStaticData(
    val clientId: String,
    val installationId: String,
    val launchId: Long,
    val mfid: String,
    val obfuscationState: String,
    val osName: String,
    val osVersion: String,
    val deviceModel: String,
    val deviceBrand: String,
    val deviceProductName: String,
    val deviceManufacturer: String,
    val deviceIndustrialName: String,
    val deviceFirmware: String,
    val applicationId: String,
    val appBuildNumber: String,
    val appVersionName: String,
    val appPackageName: String,
    val clientVersion: String,
    val clientPackageSuffix: String,
    val sRYx: String,
    val maSDpiYx: String,
    val isEmulator: Boolean?,
    val isDebug: Boolean,
)
