/*
 * Reads the input with Gson as a flat map of string keys to string values and wraps each value as
 * TutuMetricaParam.String. Success returns Either.Left; any Gson or null failure is caught and
 * returned as Either.Right with the input in its message. Values that are JSON objects or arrays
 * make the parse fail.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider
import ru.torbetra.foundation.utils.Either

/**
 * This strategy is used as fallback to de-serialize from raw string map (`<String, String>`)
 */
internal class MapWithStringParamsDeserializationStrategy : TutuMetricaParamDeserializationStrategy {

    /**
     * The anonymous TypeToken subclass keeps the generic Map<String, String> type, which Gson
     * needs to pick the value type.
     */
    private val stringToStringParamType: Type by lazy { object : TypeToken<Map<String, String>>() {}.type }

    override fun deserialize(
        args: String
    ): Either<Map<String, TutuMetricaParam>, TutuMetricaParamDeserializationStrategy.Error> {
        val result = kotlin.runCatching {
            val map: Map<String, String> = GsonProvider.provide().fromJson(args,
                stringToStringParamType)
            // Every value becomes a String param, whatever it looked like before.
            map.mapValues { TutuMetricaParam.String(it.value) }
        }
        val error = result.exceptionOrNull()
        return when (error) {
            null -> Either.Left(result.getOrThrow())
            else -> {
                Either.Right(
                    TutuMetricaParamDeserializationStrategy.Error(
                        error, "Unable to fallback converting params map as strings\nargs: $args"
                    )
                )
            }
        }
    }
}
