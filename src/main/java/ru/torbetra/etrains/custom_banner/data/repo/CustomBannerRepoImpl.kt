/*
 * Reads banner JSON from the external provider and parses it into CustomBanner.Content, falling
 * back to CustomBanner.Empty on any failure.
 */
package ru.torbetra.etrains.custom_banner.data.repo

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider
import ru.torbetra.etrains.custom_banner.domain.model.CustomBanner
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerRepo

internal class CustomBannerRepoImpl @Inject constructor(
    private val gson: Gson,
    private val customBannerDataProvider: CustomBannerDataProvider
) : CustomBannerRepo {

    override fun getCustomBanner(): CustomBanner {
        return try {
            val customBannerData = customBannerDataProvider.getCustomBannerData()
            // Null or blank text throws here and lands in the catch, so it never reaches Gson.
            require(!customBannerData.isNullOrBlank())
            // The !! turns a null Gson result into an exception, so that also yields Empty.
            gson.fromJson(customBannerData, CustomBanner.Content::class.java)!!
        } catch (e: Exception) {
            // Any missing or malformed banner data yields the empty banner
            CustomBanner.Empty
        }
    }
}
