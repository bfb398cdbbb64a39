/*
 * Dialog for a rewarded ad closed early that offers continue and skip buttons with debounced
 * handlers. Every dismissal routes to onSkip or onContinue by rewardedByUser.
 */
package ru.elsator

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

internal class SkipRewardDialog(
    context: Context,
    isDarkTheme: Boolean,
    private val info: AdInfo,
    private val onContinue: () -> Unit,
    private val onSkip: () -> Unit
) : Dialog(
    NetworkUtils.createThemedContext(context, isDarkTheme),
    R.style.BuzzAdsDialogTheme
) {
    /**
     * Must be set before dismiss runs: true calls onSkip, false calls onContinue and tracks a
     * continue event.
     */
    internal var rewardedByUser = false

    override fun dismiss() {
        super.dismiss()
        if (rewardedByUser) {
            onSkip()
        } else {
            onContinue()
            Analytics.trackEvent(ContinueWatchingEvent(info.adId, info.slot))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buzz_ads_skip_reward_dialog)
        ViewUtils.setDebouncedClickListener(findViewById<View>(R.id.continueBtn), DismissClickHandler(this))
        ViewUtils.setDebouncedClickListener(findViewById<View>(R.id.skipBtn), DismissClickListener(this))
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, so it can be logged more than once if the dialog is shown again.
        Analytics.trackEvent(AdClosedEarlyEvent(info.adId, info.slot))
    }
}
