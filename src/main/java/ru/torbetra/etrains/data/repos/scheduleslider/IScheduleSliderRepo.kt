/*
 * Contract for obtaining the schedule slider configuration as an Observable of a Slider.
 */
package ru.torbetra.etrains.data.repos.scheduleslider

import io.reactivex.Observable

import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig

interface IScheduleSliderRepo {

    fun getScheduleSlider(): Observable<SliderConfig.Slider>
}
