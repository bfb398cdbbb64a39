/*
 * Converts a TutuMetricaParam map to a JSON string and back. Writing always uses the typed kotlinx
 * format. Reading tries each strategy in order and stops at the first Either.Left. The failures
 * collected up to that point are logged as warnings, even when a later strategy succeeds.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

internal class StringToMetricaParamMapRoomConverter {

    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Order matters: the typed format comes first. The string map comes next. Legacy values are
     * JSON objects, which Gson cannot read as strings, so they fall through to the last strategy.
     */
    private val deserializationStrategies: List<TutuMetricaParamDeserializationStrategy> =
        listOf<TutuMetricaParamDeserializationStrategy>(
            NormalWayDeserializationStrategy(json),
            MapWithStringParamsDeserializationStrategy(),
            LegacyPackageDeserializationStrategy(json)
        )

    fun fromMap(args: Map<String, TutuMetricaParam>): String = json.encodeToString(args)

    @Suppress("NestedBlockDepth")
    fun toMap(args: String): Map<String, TutuMetricaParam> {
        val errors = mutableListOf<TutuMetricaParamDeserializationStrategy.Error>()
        var finalResult: Map<String, TutuMetricaParam>? = null
        for (deserializationStrategy in deserializationStrategies) {
            when (val result = deserializationStrategy.deserialize(args)) {
                is Either.Left -> {
                    finalResult = result.value
                    break
                }
                is Either.Right -> errors.add(result.value)
            }
        }
        errors.forEach { Timber.w(it.throwable, it.message) }

        // If every strategy fails, an empty mutable map is returned instead of throwing.
        return finalResult?.toMutableMap() ?: mutableMapOf()
    }
}
