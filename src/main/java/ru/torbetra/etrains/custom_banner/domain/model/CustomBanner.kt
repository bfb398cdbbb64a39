/*
 * Result of a banner lookup: nullable per-screen banner lists, or the Empty singleton.
 */
package ru.torbetra.etrains.custom_banner.domain.model

sealed class CustomBanner {

    data class Content(
        val mainScreenBanners: List<Banner>?,
        val scheduleScreenBanners: List<Banner>?,
        val ticketsScreenBanners: List<Banner>?
    ) : CustomBanner()

    object Empty : CustomBanner()
}
