/*
 * Maps a JSON object shaped like {"login": {"oauthSession": "...", "methods": ["..."]}} into a
 * NotAuthorizeResponse wrapping a LoginFormResponse; the nested keys are read with getOrThrow, and
 * any other keys are ignored.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.helpers.getOrThrow

@Singleton
internal class NotAuthorizeResponseDeserializer @Inject constructor() : JsonDeserializer<NotAuthorizeResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NotAuthorizeResponse {
        val login = json.asJsonObject.getOrThrow("login")
        // Each methods entry goes through asString, so an object or array entry makes Gson throw,
        // while an empty array yields an empty list.
        val response = NotAuthorizeResponse.LoginFormResponse(
            oauthSession = login.getOrThrow("oauthSession").asString,
            methods = login.getOrThrow("methods")
                .asJsonArray
                .map { it.asString }
        )
        return NotAuthorizeResponse(response)
    }
}
