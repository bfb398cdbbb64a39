/*
 * Reads the banner JSON from CustomBannerDataProvider and parses it with the module's Gson.
 * CustomBannerDeserializer is registered on that Gson and builds the Content.
 */
package ru.torbetra.custom_banner.data.repo

import com.google.gson.Gson
import ru.torbetra.custom_banner.data.external.CustomBannerDataProvider
import ru.torbetra.custom_banner.domain.model.CustomBanner
import ru.torbetra.custom_banner.domain.repo.CustomBannerRepo
import javax.inject.Inject

internal class CustomBannerRepoImpl @Inject constructor(
    private val gson: Gson,
    private val customBannerDataProvider: CustomBannerDataProvider
) : CustomBannerRepo {

    override fun getCustomBanner(): CustomBanner {
        return try {
            gson.fromJson(customBannerDataProvider.getCustomBannerData(), CustomBanner.Content::class.java)
        } catch (e: Exception) {
            CustomBanner.Empty
        }
    }
}
