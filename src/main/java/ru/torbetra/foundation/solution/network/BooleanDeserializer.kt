package ru.torbetra.foundation.solution.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a boolean given as JSON true/false, as a number (0 is false, any other number is true) or
 * as the strings "true"/"false"/"1"/"0" in any case.
 */
class BooleanDeserializer : JsonDeserializer<Boolean> {

    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): Boolean {
        val primitive = json.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            ?: throw JsonParseException("Not a boolean: $json")
        return when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isNumber -> primitive.asInt != 0
            else -> when (primitive.asString.lowercase()) {
                "true", "1" -> true
                "false", "0" -> false
                else -> throw JsonParseException("Not a boolean: $json")
            }
        }
    }
}
