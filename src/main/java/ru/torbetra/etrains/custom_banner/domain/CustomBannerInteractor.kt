/*
 * Declares the banner operations a screen uses: fetching the banners it should show, and recording
 * that the user closed a banner.
 */
package ru.torbetra.etrains.custom_banner.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrains.custom_banner.domain.model.AppParams
import ru.torbetra.etrains.custom_banner.domain.model.Banner

interface CustomBannerInteractor {

    fun getCustomBannersForScreen(appParams: AppParams): Single<List<Banner>>

    fun onBannerClose(bannerId: String): Completable

}
