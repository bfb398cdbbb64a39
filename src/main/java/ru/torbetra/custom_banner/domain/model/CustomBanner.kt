/*
 * Models banner data as either the Empty singleton or Content, which holds three banner lists.
 */
package ru.torbetra.custom_banner.domain.model

sealed class CustomBanner {
    object Empty: CustomBanner()

    /**
     * Each list is nullable on its own, so a consumer must check every list for null separately,
     * not only the whole object.
     */
    data class Content(
        val mainScreenBanners: List<Banner>?,
        val scheduleScreenBanners: List<Banner>?,
        val ticketsScreenBanners: List<Banner>?
    ): CustomBanner()
}
