/*
 * Reads the schedule slider string from remote config and parses it with the mapper into a
 * single-item Slider stream.
 */
package ru.torbetra.etrains.data.repos.scheduleslider

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.scheduleslider.IScheduleSliderMapper
import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class ScheduleSliderRepo @Inject constructor(
    val remoteConfig: RemoteConfig,
    val mapper: IScheduleSliderMapper
) : IScheduleSliderRepo {

    /**
     * Unlike the other repositories here, nothing is filtered and no fallback applies: a parse
     * error reaches the subscriber as onError. The string is read when this method is called, not
     * on subscribe.
     */
    override fun getScheduleSlider(): Observable<SliderConfig.Slider> =
        Single.just(remoteConfig.getString(SCHEDULE_SLIDER_KEY))
            .map(mapper::parseScheduleSlider)
            .toObservable()

    companion object {
        private const val SCHEDULE_SLIDER_KEY = "schedule_slider"
    }
}
