/*
 * Decides from launch counts, the last show date and a remote review config whether to offer a
 * rating dialog, and whether it should be the native in-app one. Both public properties reread the
 * config on each access, and an Empty config turns both off. Showing requires all three checks in
 * checkReviewConditions. An empty lastAppReviewShowDate marks that no dialog has been shown yet.
 */
package ru.torbetra.etrains.helpers.review

import java.util.Date
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDateTime
import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.remoteconfig.review.AppReviewConfig
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepo
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.FlavorHelper

class ReviewConditionHelperImpl @Inject constructor(
    private val appPrefs: BaseAppPrefs,
    private val appReviewConfigRepo: AppReviewConfigRepo,
    private val flavorHelper: FlavorHelper
) : ReviewConditionHelper {

    private fun checkReviewConditions(config: AppReviewConfig.Data) =
        isAppLaunchCountMatchCondition(config)
            && isDateOfShowCome(config)
            && !appPrefs.hasAlreadyAnswered()

    /**
     * Before the first show, the launch count must reach the first-flow threshold; after that, the
     * between-flows one. For example, with thresholds 5 and 10 and 7 launches, only the first case
     * passes.
     */
    private fun isAppLaunchCountMatchCondition(config: AppReviewConfig.Data) = if (appPrefs.lastAppReviewShowDate.isEmpty()) {
        appPrefs.numberOfLaunch >= config.appLaunchCountBeforeFirstRateFlow
    } else {
        appPrefs.numberOfLaunch >= config.appLaunchCountBetweenRateFlows
    }

    private fun isDateOfShowCome(config: AppReviewConfig.Data): Boolean {
        if (appPrefs.lastAppReviewShowDate.isEmpty()) return true
        val lastShowDateString = appPrefs.lastAppReviewShowDate
        val lastShowTime = DateHelper.stringToDate(lastShowDateString, "dd.MM.yyyy")
        val now = LocalDateTime(Date())
        // Days.daysBetween counts only whole elapsed days, so with a limit of 3, a gap of 2 days
        // and 23 hours still fails.
        return Days.daysBetween(
            LocalDateTime(lastShowTime),
            now
        ).days >= config.daysBetweenRateFlowRepeating
    }

    override val needToShowRateDialog: Boolean
        get() = when (val appReviewConfig = appReviewConfigRepo.getAppReviewConfig()) {
            is AppReviewConfig.Data -> checkReviewConditions(appReviewConfig)
            AppReviewConfig.Empty -> false
        }

    override val isInAppRateDialogEnable: Boolean
        get() = when (val appReviewConfig = appReviewConfigRepo.getAppReviewConfig()) {
            AppReviewConfig.Empty -> false
            is AppReviewConfig.Data ->
                flavorHelper.getCurrentFlavor() == AppFlavor.PLAY_MARKET &&
                appReviewConfig.isNativeOnlyInAppReview
        }
}
