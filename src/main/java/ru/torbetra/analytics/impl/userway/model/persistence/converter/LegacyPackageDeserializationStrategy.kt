/*
 * Reads a JSON object whose values are each an object with a fully qualified "type" name and a raw
 * "value", and turns every entry into the matching TutuMetricaParam case. deserialize runs the
 * private Deserializer through the shared Json inside runCatching, so success comes back as
 * Either.Left and any failure as Either.Right with the throwable and the input. One malformed or
 * unknown entry fails the whole map, because its exception escapes mapValues and ends decoding.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.foundation.utils.Either

/**
 * This strategy is used as last chance to de-serialize from legacy typed params as map with explicit
 * type key (something like
 * `{"lon": {"type": "ru.torbetra.core.metrica.model.TutuMetricaParam.Double", "value": 123.321}}`)
 */
internal class LegacyPackageDeserializationStrategy(private val json: Json) :
    TutuMetricaParamDeserializationStrategy {

    private val deserializer = Deserializer()

    override fun deserialize(
        args: String
    ): Either<Map<String, TutuMetricaParam>, TutuMetricaParamDeserializationStrategy.Error> {
        // Exceptions from parsing, the cast, the !! lookups, number conversion and the
        // unknown-type error all end up here instead of reaching the caller.
        val result = kotlin.runCatching {
            json.decodeFromString(deserializer, args)
        }
        val error = result.exceptionOrNull()
        return when (error) {
            null -> Either.Left(result.getOrThrow())
            else -> {
                Either.Right(
                    TutuMetricaParamDeserializationStrategy.Error(
                        error, "Unable to convert params map as legacy typed params" +
                            "\nargs: $args"
                    )
                )
            }
        }
    }

    /**
     * Walks the raw JSON tree instead of using generated serializers, since this shape has no
     * serializer of its own.
     */
    private class Deserializer : DeserializationStrategy<Map<String, TutuMetricaParam>> {
        /**
         * Uses the descriptor of a plain String-to-TutuMetricaParam map so the decoder has a
         * map-shaped target; the actual reading ignores it.
         */
        override val descriptor: SerialDescriptor =
            MapSerializer(
                String.serializer(), TutuMetricaParam.serializer()
            ).descriptor

        /**
         * Each element must be a primitive, or jsonPrimitive throws; reified T lets toTypedArray
         * build an Array<T>.
         */
        private inline fun <reified T> JsonArray.mapToArray(mapper: (JsonPrimitive) -> T): Array<T> =
            jsonArray.map { mapper(it.jsonPrimitive) }.toTypedArray()

        @Suppress("ReturnCount")
        override fun deserialize(decoder: Decoder): Map<String, TutuMetricaParam> {
            // The cast holds when called through Json.decodeFromString; the root must be a JSON
            // object, or jsonObject throws.
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject

            val converted = json.mapValues { (_, element) ->
                val type = element.jsonObject["type"]!!.jsonPrimitive.content
                val value = element.jsonObject["value"]!!

                // Matches the exact type name, so {"lon": {"type": "...TutuMetricaParam.Double",
                // "value": 123.321}} gives "lon" mapped to TutuMetricaParam.Double(123.321). A
                // name not listed reaches error() and throws IllegalStateException. Scalar types
                // need a primitive value, so an Int entry holding 1.5 fails, and array types need
                // a JSON array.
                val param: TutuMetricaParam = when (type) {
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.String" ->
                        TutuMetricaParam.String(value.jsonPrimitive.content)
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.Int" ->
                        TutuMetricaParam.Int(value.jsonPrimitive.int)
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.Long" ->
                        TutuMetricaParam.Long(value.jsonPrimitive.long)
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.Float" ->
                        TutuMetricaParam.Float(value.jsonPrimitive.float)
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.Double" ->
                        TutuMetricaParam.Double(value.jsonPrimitive.double)
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.Boolean" ->
                        TutuMetricaParam.Boolean(value.jsonPrimitive.boolean)
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.StringArray" ->
                        TutuMetricaParam.StringArray(value.jsonArray.mapToArray {
                            // Takes each element's content text, so a numeric element 5 becomes
                            // "5".
                            it.content
                        })
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.IntArray" ->
                        TutuMetricaParam.IntArray(value.jsonArray.mapToArray {
                            it.int
                        })
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.LongArray" ->
                        TutuMetricaParam.LongArray(value.jsonArray.mapToArray {
                            it.long
                        })
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.FloatArray" ->
                        TutuMetricaParam.FloatArray(value.jsonArray.mapToArray {
                            it.float
                        })
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.DoubleArray" ->
                        TutuMetricaParam.DoubleArray(value.jsonArray.mapToArray {
                            it.double
                        })
                    "ru.torbetra.core.metrica.model.TutuMetricaParam.BooleanArray" ->
                        TutuMetricaParam.BooleanArray(value.jsonArray.mapToArray {
                            it.boolean
                        })
                    else -> error("Unknown userway type: $type")
                }
                param
            }
            // Entries keep the key order of the source object.
            return converted
        }
    }
}
