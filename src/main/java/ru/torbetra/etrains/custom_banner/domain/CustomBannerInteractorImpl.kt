/*
 * Picks which configured banners a screen should show and records when the user closes one.
 * getCustomBannersForScreen takes the banner content from CustomBannerRepo and narrows it by
 * screen, geo target, enabled flag, date window and app version. It then drops banners whose saved
 * close history rules them out and orders the rest by priority. onBannerClose updates that same
 * close history in CustomBannerLocalStateRepo, so the two methods share one local state store.
 */
package ru.torbetra.etrains.custom_banner.domain

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import org.joda.time.LocalDateTime
import ru.torbetra.etrain_foundation.model.GeoCoords
import ru.torbetra.etrains.custom_banner.domain.model.AppParams
import ru.torbetra.etrains.custom_banner.domain.model.Banner
import ru.torbetra.etrains.custom_banner.domain.model.CustomBanner
import ru.torbetra.etrains.custom_banner.domain.model.CustomBannerLocalState
import ru.torbetra.etrains.custom_banner.domain.model.CustomBannerScreenType
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerLocalStateRepo
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerRepo

internal class CustomBannerInteractorImpl @Inject constructor(
    private val customBannerRepo: CustomBannerRepo,
    private val customBannerLocalStateRepo: CustomBannerLocalStateRepo,
    private val distanceCalculator: DistanceCalculator
) : CustomBannerInteractor {

    /**
     * All local states are read once, so every banner is checked against the same snapshot.
     * Banners of equal priority are shuffled within their group, and sortedByDescending is stable,
     * so that random order survives while higher priorities come first. For example, priorities 1,
     * 3, 1 give the 3 first, then the two 1s in random order. Work starts only on subscription and
     * runs on the io scheduler.
     */
    override fun getCustomBannersForScreen(appParams: AppParams): Single<List<Banner>> =
        Single.fromCallable {
            val bannerLocalStates = customBannerLocalStateRepo.getAllLocalStates()

            getBannersForScreen(appParams)
                .filter {
                    checkBannerAvailabilityByState(
                        it,
                        bannerLocalStates
                    )
                }
                .groupBy { it.metaData.priority }
                .values
                .flatMap { shuffleIfNeedIt(it) }
                .sortedByDescending { it.metaData.priority }
        }.subscribeOn(Schedulers.io())


    /**
     * Increments the close count and stamps the close time on the stored state. Any error from the
     * first block switches to saving a new state with count 1 and the current time. That includes
     * the !! failing when no state exists for the id.
     */
    override fun onBannerClose(bannerId: String): Completable {
        return Completable.fromCallable {
            val bannerLocalState: CustomBannerLocalState =
                customBannerLocalStateRepo.getBannerLocalStateById(bannerId)!!
            val localStateDate: LocalDateTime = LocalDateTime.now()
            customBannerLocalStateRepo.saveBannerLocalState(
                bannerLocalState.copy(
                    dateOfLastClose = localStateDate,
                    countOfClose = bannerLocalState.countOfClose + 1
                )
            )
        }.onErrorResumeNext {
            Completable.fromCallable {
                val localStateDate: LocalDateTime = LocalDateTime.now()
                customBannerLocalStateRepo.saveBannerLocalState(
                    CustomBannerLocalState(
                        bannerId, localStateDate, 1
                    )
                )
            }
        }

    }

    /**
     * A banner with no saved state has never been closed and is always kept; otherwise its close
     * history decides.
     */
    private fun checkBannerAvailabilityByState(
        item: Banner,
        bannersLocalStates: List<CustomBannerLocalState>
    ): Boolean {
        bannersLocalStates
            .find {
                it.id == item.metaData.id
            }?.let {
                return checkBannerLocalState(it, item.metaData.repeating)
            }
        return true
    }

    /**
     * With no repeating config, a closed banner stays available. Otherwise it needs at most
     * repeatingCount closes and enough days since the last one. With repeatingCount 2, a banner
     * closed twice can reappear, but after a third close countOfClose is 3 and it stays hidden.
     */
    private fun checkBannerLocalState(
        item: CustomBannerLocalState,
        repeating: Banner.RepeatingConfig?
    ): Boolean {
        return repeating?.let {
            item.countOfClose <= it.repeatingCount && checkDateOfLastClose(
                item.dateOfLastClose,
                it.daysBetweenRepeating
            )
        } ?: true
    }

    /**
     * A set flavor must equal the current one, and a null flavor matches any. Version bounds are
     * strings parsed as Long, so a non-numeric bound throws and the catch rejects the banner.
     */
    private fun checkCurrentAppVersion(
        metaData: Banner.MetaData,
        appParams: AppParams
    ): Boolean {
        var result = false
        if (metaData.androidVersionFlavor != appParams.currentFlavor && metaData.androidVersionFlavor != null) {
            return false
        } else try {
            val fromVersion = metaData.fromVersionAndroid?.toLong()
            val toVersion = metaData.tillVersionAndroid?.toLong()
            result =
                isAppVersionInRange(fromVersion, toVersion, appParams.appVersion)
        } catch (e: Exception) {
            result = false
        }
        return result
    }

    /**
     * True once the last close plus daysBetweenRepeating lies before now, with toDate using the
     * default time zone. For example, a banner closed at noon with 3 days becomes available again
     * after noon three days later.
     */
    private fun checkDateOfLastClose(
        dateOfLastClose: LocalDateTime,
        daysBetweenRepeating: Int
    ): Boolean =
        dateOfLastClose.plusDays(daysBetweenRepeating)?.toDate()?.before(Date()) ?: true

    /**
     * A null list for the screen yields no banners rather than failing.
     */
    private fun chooseBannersForScreen(
        screenType: CustomBannerScreenType,
        content: CustomBanner.Content
    ): List<Banner> {
        val banners = when (screenType) {
            CustomBannerScreenType.MAIN -> content.mainScreenBanners
            CustomBannerScreenType.TICKETS_LIST -> content.ticketsScreenBanners
            CustomBannerScreenType.ROUTE_SCHEDULER -> content.scheduleScreenBanners
        }
        return banners ?: emptyList()
    }

    /**
     * The filters run lazily over the sequence, so each banner passes geo targeting first, then
     * the enabled flag, date window and version check.
     */
    private fun getAvailableBanners(banners: List<Banner>, appParams: AppParams) =
        getAvailableTargetBanners(banners, appParams.userCoords)
            .filter { it.metaData.enabled }
            .filter { isCurrentDateBetweenDates(it.metaData.startDate, it.metaData.expireDate) }
            .filter { checkCurrentAppVersion(it.metaData, appParams) }

    /**
     * If any banner has a geo target, only targeted banners within their radius are kept and
     * untargeted ones are dropped. If none has a target, takeIf yields null and the whole list
     * passes through. For example, one out-of-range targeted banner plus two untargeted ones gives
     * an empty result.
     */
    private fun getAvailableTargetBanners(
        banners: List<Banner>,
        userCoords: GeoCoords
    ): Sequence<Banner> =
        banners
            .asSequence()
            .filter { it.metaData.target != null }
            .takeIf { it.any() }
            ?.map { it.metaData.target to it }
            ?.filter { (target, _) -> target?.let { isInRadius(target, userCoords) } ?: false }
            ?.map { (_, banner) -> banner }
            ?: banners.asSequence()

    /**
     * Anything other than CustomBanner.Content from the repo yields an empty sequence.
     */
    private fun getBannersForScreen(appParams: AppParams): Sequence<Banner> {
        val customBanner = customBannerRepo.getCustomBanner()
        return if (customBanner is CustomBanner.Content) {
            // banners for this screen
            val screenBanners = chooseBannersForScreen(appParams.screenType, customBanner)
            // available banners in this moment
            getAvailableBanners(screenBanners, appParams)
        } else {
            emptySequence()
        }
    }

    /**
     * Both bounds are inclusive and either may be missing. From 100 to 120 accepts 100 and 120 but
     * not 121, and with no bounds every version passes.
     */
    private fun isAppVersionInRange(
        fromVersion: Long?,
        toVersion: Long?,
        currentVersion: Long
    ): Boolean =
        if (fromVersion == null && toVersion != null) {
            currentVersion <= toVersion
        } else if (fromVersion != null && toVersion == null) {
            currentVersion >= fromVersion
        } else if (fromVersion != null && toVersion != null) {
            currentVersion <= toVersion && fromVersion <= currentVersion
        } else {
            true
        }

    /**
     * Start is inclusive and expire is exclusive, both compared against the local time now. A
     * missing bound leaves that side open.
     */
    private fun isCurrentDateBetweenDates(
        startDate: LocalDateTime?,
        expireDate: LocalDateTime?
    ): Boolean {
        val currentDate = LocalDateTime.now()
        return if (startDate != null && expireDate == null) {
            currentDate >= startDate
        } else if (startDate == null && expireDate != null) {
            currentDate < expireDate
        } else if (startDate != null && expireDate != null) {
            currentDate >= startDate && currentDate < expireDate
        } else {
            true
        }
    }

    /**
     * The user is out of range only when both coordinates are null; if just one is null, 0.0 is
     * used in its place. The distance must be at most target.radius.
     */
    private fun isInRadius(target: Banner.GeoTarget, userCoords: GeoCoords): Boolean {
        return if (userCoords.lat == null && userCoords.lon == null) {
            false
        } else {
            val distance = distanceCalculator.calculateDistance(
                userCoords.lat ?: 0.0,
                userCoords.lon ?: 0.0,
                target.latitude,
                target.longitude
            )
            distance <= target.radius
        }
    }

    /**
     * Lists of zero or one element are returned unchanged; larger ones become a new, randomly
     * ordered copy.
     */
    private fun <T> shuffleIfNeedIt(list: List<T>): List<T> =
        if (list.size <= 1) {
            list
        } else {
            list.shuffled()
        }

}
