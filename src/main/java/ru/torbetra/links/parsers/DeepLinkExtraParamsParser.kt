/*
 * Reads the extraParams query parameter as JSON and maps it to LinkExtraParams, returning null
 * when the parameter is absent.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.links.data.models.LinkExtraParamsData
import ru.torbetra.links.domain.models.LinkExtraParams

class DeepLinkExtraParamsParser @Inject constructor(
    private val json: Json
) {

    fun parse(uri: Uri): LinkExtraParams? {
        val param = uri.getQueryParameter("extraParams") ?: return null
        // Malformed JSON makes decodeFromString throw; such a value yields no extra params.
        val data = try {
            json.decodeFromString<LinkExtraParamsData>(param)
        } catch (e: IllegalArgumentException) {
            return null
        }
        // Only the source, campaign and medium fields are copied into the result.
        return LinkExtraParams(data.utmSource, data.utmCampaign, data.utmMedium)
    }
}
