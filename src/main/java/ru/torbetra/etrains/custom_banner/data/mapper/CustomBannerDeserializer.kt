/*
 * Gson adapter that reads the three per-screen banner lists from a root object, passing each one
 * through BannerListDeserializer. A missing or JSON-null list key gives a null list rather than an
 * empty one. Any parse failure in a list throws out of deserialize.
 */
package ru.torbetra.etrains.custom_banner.data.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.torbetra.etrains.custom_banner.domain.model.CustomBanner

class CustomBannerDeserializer(
    private val bannerListDeserializer: BannerListDeserializer
) : JsonDeserializer<CustomBanner.Content> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CustomBanner.Content {
        val root = json.asJsonObject

        // The three lists are read independently, so a screen key can be absent while others are
        // present.
        val mainBannerList = root["mainScreenBanners"].takeUnlessNull()?.let {
            bannerListDeserializer.deserialize(it)
        }

        val scheduleBannerList = root["scheduleScreenBanners"].takeUnlessNull()?.let {
            bannerListDeserializer.deserialize(it)
        }

        val ticketsBannerList = root["ticketsScreenBanners"].takeUnlessNull()?.let {
            bannerListDeserializer.deserialize(it)
        }

        return CustomBanner.Content(
            mainScreenBanners = mainBannerList,
            scheduleScreenBanners = scheduleBannerList,
            ticketsScreenBanners = ticketsBannerList
        )
    }
}
