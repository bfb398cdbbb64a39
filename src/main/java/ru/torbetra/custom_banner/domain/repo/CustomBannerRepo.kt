/*
 * Declares one source of banner data, where null is a possible result alongside
 * CustomBanner.Empty.
 */
package ru.torbetra.custom_banner.domain.repo

import ru.torbetra.custom_banner.domain.model.CustomBanner

interface CustomBannerRepo {
    fun getCustomBanner(): CustomBanner?
}
