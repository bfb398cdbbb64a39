/*
 * Maps a JSON object with a "type" string and an optional "emailPhoneAdd" object into an
 * UnavailableForLegalReasonsResponse, building an EmailPhoneAddResponse only when that object is
 * present and not JSON null.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.EmailPhoneAddResponse
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.helpers.getOrThrow

@Singleton
internal class UnavailableForLegalReasonsResponseDeserializer @Inject constructor() : JsonDeserializer<UnavailableForLegalReasonsResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UnavailableForLegalReasonsResponse? {
        val jsonObject = json?.asJsonObject
        // An absent key and an explicit JSON null both leave emailPhoneAdd null, so the result
        // carries a null emailPhoneAdd in either case.
        val emailPhoneAdd = jsonObject?.get("emailPhoneAdd")?.takeIf { it !is JsonNull }
        val reason = jsonObject.getOrThrow("type").asString
        // When emailPhoneAdd is present, its sessionId goes through getOrThrow while phone may be
        // missing or null, so {"sessionId": "s"} gives a null phone.
        return UnavailableForLegalReasonsResponse(
            type = reason,
            emailPhoneAdd = emailPhoneAdd
                ?.let { addDeserializerResponse ->
                    EmailPhoneAddResponse(
                        sessionId = addDeserializerResponse.getOrThrow("sessionId").asString,
                        phone = addDeserializerResponse
                            .asJsonObject
                            ?.get("phone")
                            ?.takeIf { it !is JsonNull }
                            ?.asString
                    )
                }
        )
    }
}
