/*
 * Pairs one DeviceErrorCode with a description; as a data class it compares by value.
 */
package ru.torbetra.tutu_id_core.domain.model

data class DeviceErrorData(
    val errorCode: DeviceErrorCode,
    val description: String
)
