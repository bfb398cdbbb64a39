/*
 * Picks the banners to show on a screen and records banner closes in local state.
 * getCustomBannersForScreen reads the remote content once and keeps the list for the screen type.
 * It filters that list by geo target, enabled flag, date window, and app flavor and version, then
 * drops banners whose stored close state hides them, and orders the rest by priority with ties
 * shuffled. onBannerClose raises the close count and date that the state filter reads on later
 * calls. Both wrap blocking repo calls in fromCallable, so nothing runs until subscribed, and only
 * the banner query is moved to the io scheduler.
 */
package ru.torbetra.custom_banner.domain

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import org.joda.time.LocalDateTime
import ru.torbetra.custom_banner.domain.model.AppParams
import ru.torbetra.custom_banner.domain.model.Banner
import ru.torbetra.custom_banner.domain.model.CustomBanner
import ru.torbetra.custom_banner.domain.model.CustomBannerLocalState
import ru.torbetra.custom_banner.domain.model.CustomBannerScreenType
import ru.torbetra.custom_banner.domain.repo.CustomBannerLocalStateRepo
import ru.torbetra.custom_banner.domain.repo.CustomBannerRepo
import ru.torbetra.etrain_foundation.model.GeoCoords

internal class CustomBannerInteractorImpl @Inject constructor(
    private val customBannerRepo: CustomBannerRepo,
    private val customBannerLocalStateRepo: CustomBannerLocalStateRepo,
    private val distanceCalculator: DistanceCalculator,
) : CustomBannerInteractor {

    override fun getCustomBannersForScreen(appParams: AppParams): Single<List<Banner>> {
        return Single.fromCallable {
            // Local states are loaded once, before the lazy banner sequence is built, so each
            // banner's check scans this one list.
            val bannersLocalStates = customBannerLocalStateRepo.getAllLocalStates()
            val availableBanners: Sequence<Banner> = getBannersForScreen(appParams)
                .filter { banner ->
                    checkBannerAvailabilityByState(banner, bannersLocalStates)
                }
            availableBanners
                .groupBy {
                    it.metaData.priority
                }
                .flatMap {
                    // Each priority group is shuffled on its own, so banners with equal priority
                    // change places between calls.
                    shuffleIfNeedIt(it.value)
                }
                .sortedByDescending {
                    it.metaData.priority
                }
                .toList()
        }.subscribeOn(Schedulers.io())
    }

    override fun onBannerClose(bannerId: String): Completable {
        return Completable.fromCallable {
            // The read and the save both sit in this block, so an error from either one leads to
            // the resume branch below, which saves a fresh state with count 1.
            val bannerEntity = customBannerLocalStateRepo.getBannerLocalStateById(bannerId)
            customBannerLocalStateRepo.saveBannerLocalState(
                bannerEntity.copy(
                    dateOfLastClose = LocalDateTime.now(),
                    countOfClose = bannerEntity.countOfClose.inc()
                )
            )
            Unit
        }.onErrorResumeNext {
            // No stored state for this banner yet: create the first one
            Completable.fromCallable {
                customBannerLocalStateRepo.saveBannerLocalState(
                    CustomBannerLocalState(
                        id = bannerId,
                        dateOfLastClose = LocalDateTime.now(),
                        countOfClose = 1
                    )
                )
                Unit
            }
        }
    }

    private fun getBannersForScreen(appParams: AppParams): Sequence<Banner> {
        // Any result other than Content yields no banners.
        return when (val customBanner = customBannerRepo.getCustomBanner()) {
            is CustomBanner.Content -> {
                getAvailableBanners(chooseBannersForScreen(appParams.screenType, customBanner), appParams)
            }
            else -> emptySequence()
        }
    }

    private fun chooseBannersForScreen(
        screenType: CustomBannerScreenType,
        content: CustomBanner.Content
    ): List<Banner> {
        // A null list for the screen becomes an empty one, so the later filters need no null
        // checks.
        return when (screenType) {
            CustomBannerScreenType.MAIN -> {
                content.mainScreenBanners
            }
            CustomBannerScreenType.ROUTE_SCHEDULER -> {
                content.scheduleScreenBanners
            }
            CustomBannerScreenType.TICKETS_LIST -> {
                content.ticketsScreenBanners
            }
        } ?: emptyList()
    }

    private fun getAvailableBanners(
        banners: List<Banner>,
        appParams: AppParams
    ): Sequence<Banner> {
        // Geo targeting runs first; each remaining banner must then be enabled, be inside its date
        // window and match the app flavor and version.
        return getAvailableTargetBanners(banners, appParams.userCoords)
            .filter {
                it.metaData.enabled
            }
            .filter {
                isCurrentDateBetweenDates(it.metaData.startDate, it.metaData.expireDate)
            }
            .filter {
                checkCurrentAppVersion(it.metaData, appParams)
            }
    }

    // When no banner has a geo target, all banners are returned; otherwise only targeted banners in radius
    private fun getAvailableTargetBanners(
        banners: List<Banner>,
        userCoords: GeoCoords
    ): Sequence<Banner> {
        // Example: A is targeted and in radius, B has no target, C is targeted but out of radius;
        // the result is only A, and B is dropped because some banner is targeted.
        val bannersSequence = banners.asSequence()
        return bannersSequence
            .filter { it.metaData.target != null }
            .takeIf { it.any() }
            ?.map { it.metaData.target to it }
            ?.filter { (target, _) -> target != null && isInRadius(target, userCoords) }
            ?.map { (_, banner) -> banner }
            ?: bannersSequence
    }

    private fun isInRadius(
        target: Banner.GeoTarget,
        userCoords: GeoCoords
    ) =
        if (userCoords.lat != null || userCoords.lon != null) {
            distanceCalculator.calculateDistance(
                userLat = userCoords.lat ?: 0.0,
                userLng = userCoords.lon ?: 0.0,
                targetLat = target.latitude,
                targetLng = target.longitude,
            ) <= target.radius
        } else {
            false
        }

    @VisibleForTesting
    internal fun checkBannerAvailabilityByState(
        banner: Banner,
        bannersLocalStates: List<CustomBannerLocalState>
    ): Boolean {
        // A banner with no stored state, one that was never closed, stays available.
        return bannersLocalStates
            .firstOrNull { it.id == banner.metaData.id }
            ?.let { localState ->
                checkBannerLocalState(localState, banner.metaData.repeating)
            }
            ?: true
    }

    private fun checkBannerLocalState(
        localState: CustomBannerLocalState,
        repeating: Banner.RepeatingConfig?
    ): Boolean{
        // Without a repeating config, closing a banner never hides it.
        if (repeating == null) {
            return true
        }

        // Example: with repeatingCount 2 and daysBetweenRepeating 3, after two closes the banner
        // returns 3 days after the last close; after a third close it stays hidden.
        return localState.countOfClose <= repeating.repeatingCount
                && checkDateOfLastClose(localState.dateOfLastClose, repeating.daysBetweenRepeating)
    }

    private fun checkDateOfLastClose(
        dateOfLastClose: LocalDateTime,
        daysBetweenRepeating: Int
    ): Boolean{
        // True once the last close time plus the given days is in the past; e.g. closed at noon on
        // day 10 with 3 days, it shows again after noon on day 13.
        return dateOfLastClose.plusDays(daysBetweenRepeating)
            ?.toDate()
            ?.before(Date())
            ?: true
    }

    private fun isCurrentDateBetweenDates(
        startDate: LocalDateTime?,
        expireDate: LocalDateTime?
    ): Boolean {
        val now = LocalDateTime.now()
        // Start is inclusive and expire is exclusive, and a missing bound is open; e.g. a start
        // with no expire shows the banner from the start onward.
        return if (startDate != null && expireDate == null) {
            now >= startDate
        } else if (startDate == null && expireDate != null) {
            now < expireDate
        } else if (startDate == null && expireDate == null) {
            true
        } else {
            // This branch is reached only with both dates set, so the !! casts cannot fail.
            now >= startDate!! && now < expireDate!!
        }
    }

    private fun checkCurrentAppVersion(metaData: Banner.MetaData, appParams: AppParams): Boolean {
        // A null flavor on the banner matches every app flavor.
        val flavorIsAvailable = metaData.androidVersionFlavor == appParams.currentFlavor
                || metaData.androidVersionFlavor == null
        return if (flavorIsAvailable) {
            // The version bounds are strings; one that toLong cannot parse throws, and the banner
            // is hidden.
            try {
                val fromAndroidVersion = metaData.fromVersionAndroid?.toLong()
                val toAndroidVersion = metaData.tillVersionAndroid?.toLong()
                isAppVersionInRange(fromAndroidVersion, toAndroidVersion, appParams.appVersion)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    private fun isAppVersionInRange(
        fromVersion: Long?,
        toVersion: Long?,
        currentVersion: Long
    ): Boolean {
        // Both bounds are inclusive and a missing bound is open; e.g. from 100 till 120 accepts
        // 100 through 120, and with neither set every version passes.
        return when {
            fromVersion == null && toVersion != null -> {
                currentVersion <= toVersion
            }
            fromVersion != null && toVersion == null -> {
                currentVersion >= fromVersion
            }
            fromVersion != null && toVersion != null -> {
                currentVersion in fromVersion..toVersion
            }
            else -> {
                true
            }
        }
    }

    /**
     * Groups of one or none are returned as they are.
     */
    private fun <T> shuffleIfNeedIt(list: List<T>): List<T> =
        if (list.size > 1) list.shuffled() else list
}
