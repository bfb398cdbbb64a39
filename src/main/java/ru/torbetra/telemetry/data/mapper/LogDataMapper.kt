/*
 * Flattens typed log data into string pairs by adding a type suffix to each key and turning each
 * value into text.
 */
package ru.torbetra.telemetry.data.mapper

import ru.torbetra.telemetry.domain.models.NonEmptyString
import ru.torbetra.telemetry.domain.models.log.ValidatedLog.DataValue

internal class LogDataMapper {

    private fun DataValue.toApi(): String {
        return when (this) {
            is DataValue.String -> value.value
            is DataValue.Int -> value.toString()
            is DataValue.Float -> value.toString()
        }
    }

    private fun transformDataKeyToApi(key: NonEmptyString, dataValue: DataValue): String {
        val suffix = when (dataValue) {
            is DataValue.String -> ""
            is DataValue.Int -> "_int"
            is DataValue.Float -> "_float"
        }
        return "${key.value}$suffix"
    }

    fun mapToApi(data: Map<NonEmptyString, DataValue>): Map<String, String> {
        // Keys are renamed first, so key "n" holding Int 5 becomes "n_int" with value "5". If two
        // renamed keys collide, mapKeys keeps the later entry.
        return data.mapKeys { (key, value) -> transformDataKeyToApi(key, value) }
            .mapValues { it.value.toApi() }
    }
}
