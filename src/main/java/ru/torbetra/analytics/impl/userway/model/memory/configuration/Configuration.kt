/*
 * Immutable analytics upload and session settings, produced by ConfigurationMapper.
 */
package ru.torbetra.analytics.impl.userway.model.memory.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Configuration(
    val applicationVersion: String,
    val platformName: String,
    val applicationType: String,
    val sessionId: String,
    val bufferSize: Int,
    val packageSize: Int,
    val uploadPeriodicTime: Long,
    val retryTime: Long,
    val tryLimit: Int,
    val checkableApplications: List<String>
) : Parcelable
