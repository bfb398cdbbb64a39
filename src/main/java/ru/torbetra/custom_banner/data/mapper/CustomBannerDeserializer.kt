/*
 * Builds a CustomBanner.Content from a JSON object by reading three optional banner-list keys.
 * Each value that is present goes through BannerListDeserializer. A key that is missing or holds
 * JSON null leaves that list null in the result and raises no error.
 */
package ru.torbetra.custom_banner.data.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.torbetra.custom_banner.domain.model.CustomBanner
import java.lang.reflect.Type

internal class CustomBannerDeserializer(
    private val bannerListDeserializer: BannerListDeserializer
) : JsonDeserializer<CustomBanner.Content> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CustomBanner.Content {
        // asJsonObject throws if the root is not a JSON object; CustomBannerRepoImpl catches that
        // and falls back to CustomBanner.Empty.
        val obj = json.asJsonObject

        // obj.get gives Kotlin null for an absent key and JsonNull for an explicit null, and
        // takeIf filters out both, so only real values reach bannerListDeserializer.
        val mainScreenBanner = obj.get("mainScreenBanners")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { it -> bannerListDeserializer.deserialize(it) }

        val scheduleScreenBanner = obj.get("scheduleScreenBanners")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { it -> bannerListDeserializer.deserialize(it) }

        val ticketsScreenBanner = obj.get("ticketsScreenBanners")
            .takeIf { it != null && !it.isJsonNull }
            ?.let { it -> bannerListDeserializer.deserialize(it) }

        return CustomBanner.Content(
            mainScreenBanners = mainScreenBanner,
            scheduleScreenBanners = scheduleScreenBanner,
            ticketsScreenBanners = ticketsScreenBanner,
        )
    }
}
