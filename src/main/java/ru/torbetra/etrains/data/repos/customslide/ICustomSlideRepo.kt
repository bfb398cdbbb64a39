/*
 * Contract for obtaining the custom slide item as an Observable stream.
 */
package ru.torbetra.etrains.data.repos.customslide

import io.reactivex.Observable

import ru.torbetra.etrains.data.remoteconfig.customslide.CustomSlideItem

interface ICustomSlideRepo {

    fun getCustomSlide(): Observable<CustomSlideItem>
}
