/*
 * Reads the custom slide string from remote config, parses it with the injected mapper and emits
 * exactly one item to each subscriber: the parsed Data when it is enabled, otherwise Empty.
 */
package ru.torbetra.etrains.data.repos.customslide

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.customslide.ICustomSlideMapper
import ru.torbetra.etrains.data.remoteconfig.customslide.CustomSlideItem
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class CustomSlideRepo @Inject constructor(
    val remoteConfig: RemoteConfig,
    val mapper: ICustomSlideMapper
) : ICustomSlideRepo {

    /**
     * The string is read when this method is called, not on subscribe. Casting to Data lets the
     * filter read enabled, and casting back lets Empty fit the stream. A parse error, a non-Data
     * result or a disabled slide all end as a single Empty.
     */
    override fun getCustomSlide(): Observable<CustomSlideItem> =
        Single.just(remoteConfig.getString(CUSTOM_SLIDE_KEY))
            .map(mapper::parseCustomSlide)
            .toObservable()
            .filter { it is CustomSlideItem.Data }
            .cast(CustomSlideItem.Data::class.java)
            .filter(CustomSlideItem.Data::enabled)
            .cast(CustomSlideItem::class.java)
            .onErrorReturn { CustomSlideItem.Empty }
            .defaultIfEmpty(CustomSlideItem.Empty)

    companion object {
        private const val CUSTOM_SLIDE_KEY = "custom_slides"
    }
}
