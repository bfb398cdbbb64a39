/*
 * Contract for a non-suspending source of the current banner set.
 */
package ru.torbetra.etrains.custom_banner.domain.repo

import ru.torbetra.etrains.custom_banner.domain.model.CustomBanner

interface CustomBannerRepo {

    fun getCustomBanner(): CustomBanner
}
