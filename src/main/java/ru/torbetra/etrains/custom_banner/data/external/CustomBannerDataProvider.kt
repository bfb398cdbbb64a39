/*
 * Exposes the raw custom banner data as a string that may be null.
 */
package ru.torbetra.etrains.custom_banner.data.external

interface CustomBannerDataProvider {
    fun getCustomBannerData(): String?
}
