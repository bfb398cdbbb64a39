/*
 * Declares the operations the route schedule page uses to read and change data for one departure
 * and arrival pair. These cover trips and filters, push offers and subscriptions, alerts, buy
 * links, ads, slides and user info. Most results are RxJava streams. Methods that take a date
 * string work on that day's schedule, and the route itself is supplied by the implementation
 * rather than by parameters.
 */
package ru.torbetra.etrains.screens.schedule.route.page.domain

import com.yandex.mobile.ads.nativeads.NativeAd
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.etrain_foundation.model.GeoCoords
import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.TrainType
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.data.models.response.push.response.PushSubscribeResponse
import ru.torbetra.etrains.data.remoteconfig.customslide.Slide
import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

interface RouteScheduleInteractor {
    fun getPush(date: String): Observable<Push>

    /**
     * Refreshes the schedule through the repository before building trips, while getRouteTrips
     * builds them only from what the repository already holds.
     */
    fun loadRouteTrips(date: String): Observable<List<RouteTrip>>
    fun getRouteTrips(date: String): Observable<List<RouteTrip>>

    fun getMainTripList(date: String): Observable<List<RouteTrip>>
    fun changeFavouriteStatus(): Completable
    fun isFavouriteStations(): Observable<Boolean>
    /**
     * The argument lists the train type codes to keep, and the keys of the result are train type
     * groups.
     */
    fun getFilters(trainTypes: List<String>): Observable<Map<String, List<TrainType>>>
    fun loadAlert(date: String): Observable<Alert>
    fun updateAlertCloseTime(alert: Alert, needResetTime: Boolean): Completable
    fun getRouteUpdateTime(date: String): Observable<Long>

    /**
     * Fetches through the repo and writes the result back together with the request time, whereas
     * getScheduleBuyLinks returns the repo's Maybe as is, which may complete without a value.
     */
    fun loadScheduleBuyLinks(date: String): Single<BuyLinksDataEntity?>
    fun isAlertHided(messageHash: String): Observable<Boolean>

    fun getVisibilityConfig(): Observable<SettingsVisibilityConfig>

    fun getAdventureBanner(userLocation: GeoCoords): Observable<AdventureBannerItem>

    fun getInlineBannerAdUnitId(): Observable<String>
    fun loadYandexAdNative(): Observable<NativeAd>

    fun shouldShowInstruction(): Single<Boolean>

    fun getStations(): Observable<RouteScheduleParams>

    fun getScheduleBuyLinks(date: String): Maybe<BuyLinksDataEntity>

    /**
     * Yields a list only for today's date, and that list keeps RouteTrip items only.
     */
    fun getFactual(
        schedule: List<Heterogeneous>,
        date: String
    ): Observable<List<Heterogeneous>>

    fun subscribePush(params: PushParams): Observable<PushSubscribeResponse>

    fun getPushParams(push: Push): Observable<PushParams>

    fun getScheduleSlider(): Observable<SliderConfig.Slider>
    fun getCustomSlide(userLocation: GeoCoords): Observable<Slide>

    fun getCurrentUserLocation(): Observable<GeoCoords>

    fun getOrderPaymentButtonsConfig(): Single<OrderPaymentButtonsConfig>

    fun getUserEmail(): Single<String>
}
