/*
 * Presenter for the feature-visibility settings screen. It reads the display flags from Settings
 * into one config for the view, writes each toggle back to Settings and reports it to the stat
 * manager. It also asks the ads repo whether ad settings should be offered. That check runs on the
 * IO scheduler and delivers its result on the main thread, and its subscription sits in a shared
 * CompositeDisposable that cancelRequest clears.
 */
package ru.torbetra.etrains.screens.settings.features

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings

class FeaturesScreenPresenter(
        val view: FeaturesScreenContract.View,
        val settings: Settings,
        val statManager: BaseStatManager,
        val adsRepo: BaseAdsRepo
) : FeaturesScreenContract.Presenter {

    /**
     * clear() disposes the pending ads check but keeps the container usable, so
     * onCheckAdSettingsNeeded still works after cancelRequest.
     */
    private val disposables = CompositeDisposable()

    override fun getSettings() {
        // This is a one-time snapshot, because the setters below never push a new config, so the
        // view must track toggles itself or call this again.
        view.onSettingsLoaded(SettingsVisibilityConfig(
                isTrainNumberShown = settings.isShowTrainNumber,
                isPlatformShown = settings.isShowPlatforms,
                isTrainOccupancyShown = settings.isShowTrainOccupancy,
                isAdShown = settings.isShowAd,
                isHalfMinuteShown = settings.isShowHalfMinute
        ))
    }

    override fun cancelRequest() {
        disposables.clear()
    }

    override fun onCheckAdSettingsNeeded() {
        val disposable = adsRepo.getAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The view is notified only when an ad is enabled; when none are, or getAds
                    // fails and the error is just printed, the view gets no callback.
                    if (it.isAnyAdEnabled()) {
                        view.onAdSettingsNeeded()
                    }
                }, { it.printStackTrace() })
        disposables.add(disposable)
    }

    override fun setShowAd(shouldShow: Boolean) {}

    override fun setShowHalfMinute(shouldShow: Boolean) {
        settings.isShowHalfMinute = shouldShow
        // Each setter saves the value first, then logs it with its own event key.
        statManager.settingShowFeature(shouldShow, "other_visibility_half_minute")
    }

    override fun setShowPlatforms(shouldShow: Boolean) {
        settings.isShowPlatforms = shouldShow
        statManager.settingShowFeature(shouldShow, "settings_visibility_platform")
    }

    override fun setShowTrainNumber(shouldShow: Boolean) {
        settings.isShowTrainNumber = shouldShow
        statManager.settingShowFeature(shouldShow, "settings_train_number")
    }

    override fun setShowTrainOccupancy(shouldShow: Boolean) {
        settings.isShowTrainOccupancy = shouldShow
        statManager.settingShowFeature(shouldShow, "settings_visibility_occupancy")
    }

}
