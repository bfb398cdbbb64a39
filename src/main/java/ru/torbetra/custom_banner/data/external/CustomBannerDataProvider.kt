/*
 * Supplies the raw custom banner data as a single string.
 */
package ru.torbetra.custom_banner.data.external

interface CustomBannerDataProvider {
    fun getCustomBannerData(): String
}
