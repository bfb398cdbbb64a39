/*
 * Pairs a DataSourceErrorCode with a free-text description of the failure.
 */
package ru.torbetra.tutu_id_core.data.model

data class DataSourceErrorData(
        val errorCode: DataSourceErrorCode,
        val description: String
)
