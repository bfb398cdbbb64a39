/*
 * Public surface of the banner module: the interactor and the item data mapper that a built
 * component hands out.
 */
package ru.torbetra.custom_banner.di

import ru.torbetra.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.custom_banner.view.CustomBannerItemDataMapper

interface CustomBannerApi {

    val customBannerInteractor: CustomBannerInteractor

    val customBannerItemDataMapper: CustomBannerItemDataMapper
}
