/*
 * Public surface of the banner feature, handing callers the interactor and the item data mapper.
 */
package ru.torbetra.etrains.custom_banner.di

import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapper

interface CustomBannerApi {
    fun getCustomBannerInteractor(): CustomBannerInteractor
    fun getCustomBannerItemDataMapper(): CustomBannerItemDataMapper
}
