/*
 * Decodes the input directly as a map of TutuMetricaParam using the serializer kotlinx resolves
 * for that type and the Json passed in. Success is Either.Left and any exception becomes
 * Either.Right with the input in its message.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.foundation.utils.Either

internal class NormalWayDeserializationStrategy(private val json: Json) :
    TutuMetricaParamDeserializationStrategy {

    override fun deserialize(
        args: String
    ): Either<Map<String, TutuMetricaParam>, TutuMetricaParamDeserializationStrategy.Error> {
        val result = kotlin.runCatching {
            // This is the reverse of fromMap in StringToMetricaParamMapRoomConverter, which
            // encodes with the same Json instance.
            json.decodeFromString<Map<String, TutuMetricaParam>>(args)
        }
        val error = result.exceptionOrNull()
        return when (error) {
            null -> Either.Left(result.getOrThrow())
            else -> {
                Either.Right(
                    TutuMetricaParamDeserializationStrategy.Error(
                        error,
                        "Unable to convert params map as typed params" +
                            "\nargs: $args"
                    )
                )
            }
        }
    }
}
