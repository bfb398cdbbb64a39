/*
 * Maps a JSON object holding an "error" object into a ResponseApiError whose Data carries a code,
 * a message and an optional retry delay; code and message are read with getOrThrow, while
 * retryInSeconds uses a plain lookup.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.helpers.getOrThrow

@Singleton
internal class ResponseApiErrorDeserializer @Inject constructor() : JsonDeserializer<ResponseApiError> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ResponseApiError {
        val error = json.asJsonObject.getOrThrow("error")
        // An absent key and an explicit JSON null both give a null retryInSeconds, while a value
        // such as 30 gives 30.
        val data = ResponseApiError.Data(
            code = error.getOrThrow("code").asString,
            message = error.getOrThrow("message").asString,
            retryInSeconds = error.asJsonObject["retryInSeconds"]
                ?.takeIf { it !is JsonNull }
                ?.asInt
        )
        return ResponseApiError(data = data)
    }
}
