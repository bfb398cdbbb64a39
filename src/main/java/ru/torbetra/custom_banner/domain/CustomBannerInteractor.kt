/*
 * Declares the two banner operations: getting ordered banners for a screen, and recording that a
 * banner was closed.
 */
package ru.torbetra.custom_banner.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.custom_banner.domain.model.AppParams
import ru.torbetra.custom_banner.domain.model.Banner

interface CustomBannerInteractor {

    fun getCustomBannersForScreen(appParams: AppParams): Single<List<Banner>>
    fun onBannerClose(bannerId: String): Completable
}
