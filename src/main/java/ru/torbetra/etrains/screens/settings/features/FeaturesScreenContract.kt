package ru.torbetra.etrains.screens.settings.features

import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.repos.RequestCancelable

/**
 * The features page: which extra details the schedule shows (train number, platforms, occupancy,
 * half minutes, ads).
 */
interface FeaturesScreenContract {

    interface View {

        fun onSettingsLoaded(config: SettingsVisibilityConfig)

        /**
         * The ad switch is offered only while some ad is enabled.
         */
        fun onAdSettingsNeeded()
    }

    interface Presenter : RequestCancelable {

        fun getSettings()

        fun onCheckAdSettingsNeeded()

        fun setShowAd(shouldShow: Boolean)

        fun setShowHalfMinute(shouldShow: Boolean)

        fun setShowPlatforms(shouldShow: Boolean)

        fun setShowTrainNumber(shouldShow: Boolean)

        fun setShowTrainOccupancy(shouldShow: Boolean)
    }
}
