/*
 * Activity that shows an ad held by a BaseAdView, which it takes from the event sink in the SDK's
 * Settings2 property. onCreate reads the sink once, clears it from the settings, binds the views
 * and colours the system bars. If the SDK has been cleared or no ad is waiting, it finishes at
 * once. The later lifecycle callbacks drive the same controller: an orientation change rebinds the
 * views, pause stops the player and the countdown timer, resume reports that the ad is visible,
 * and destroy releases the player, reports the dismissal and drops the view references.
 */
package ru.elsator.ads.common

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.core.view.WindowInsetsControllerCompat
import ru.elsator.AdErrorType
import ru.elsator.BaseAdView
import ru.elsator.VideoAdMedia
import ru.elsator.AdLogger
import ru.elsator.AdsSdkInitializer
import ru.elsator.EventSink
import ru.elsator.R
import ru.elsator.Settings2

class AdActivity : Activity() {
    /**
     * Set only in onCreate. When no ad was waiting it stays null, and every later callback then
     * does nothing.
     */
    private var engine: EventSink? = null

    /**
     * Left empty, so both the legacy back override and the callback registered on API 33+ ignore
     * back presses.
     */
    private fun onBack() {
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        (engine as BaseAdView?)?.let { controller ->
            // Views are bound again only when the orientation really changes
            if (controller.lastSecond != newConfig.orientation) {
                controller.lastSecond = newConfig.orientation
                // Same fullscreen rule as in onCreate: fullscreen is forced when sound is
                // available or the controller's fullscreen flag is set.
                controller.bindViews(this, controller.isSoundAvailable() || controller.fullscreen)
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var enforceFullscreen = false
        val settings =
            try {
                // A throw here is handled like a missing ad: the activity finishes below.
                AdsSdkInitializer.getSdk().getProperty(Settings2::class)
            } catch (e: Exception) {
                AdLogger.log(Log.WARN, "AdActivity was started after app was cleaned. Cancel", null)
                null
            }
        engine = settings?.eventSink
        val controller = engine as BaseAdView?
        if (controller == null) {
            finish()
        } else {
            enforceFullscreen = controller.isSoundAvailable() || controller.fullscreen

            controller.lastSecond = resources.configuration.orientation
            controller.bindViews(this, enforceFullscreen)
            val rootView = findViewById<View>(R.id.root)
            // The bars match the root background when it is a plain colour and fall back to black
            // otherwise.
            var screenBackgroundColor = Color.BLACK
            (rootView.background as? ColorDrawable)?.let {
                screenBackgroundColor = it.color
            }
            window.statusBarColor = screenBackgroundColor
            window.navigationBarColor = screenBackgroundColor
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            // The light bar appearance is set only when fullscreen is not forced.
            insetsController.isAppearanceLightStatusBars = !enforceFullscreen
            insetsController.isAppearanceLightNavigationBars = !enforceFullscreen
        }
        // Cleared after it is read, so a later start of this activity finds no sink and finishes,
        // unless the sink is set again.
        settings?.let { it.eventSink = null }

        // From API 33 on, back presses also reach onBack through this overlay-priority callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY
            ) { onBack() }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        (engine as BaseAdView?)?.let { controller ->
            if (controller.adData.media is VideoAdMedia && controller.notShownReason == null) {
                val error = AdErrorType.MEDIA_ERROR
                error.detail = "The video didn't have enough time to load"
                controller.notShownReason = error
            }
            // The player is released before the listener is told; after that, the view references
            // are nulled so the controller no longer holds this activity's views.
            controller.player?.release(true)
            controller.player = null
            controller.listener.onAdDismissed(controller.notShownReason)
            controller.countdownTimer?.stop()
            controller.countdownTimer = null
            controller.closeButton = null
            controller.countdownView = null
            controller.contentContainer = null
            controller.adMediaHolder = null
            controller.soundLayout = null
            controller.errorStub = null
        }
    }

    override fun onPause() {
        super.onPause()
        (engine as BaseAdView?)?.let { controller ->
            controller.player?.pause()
            // Pause the progress timer, keeping the time already elapsed
            val timer = controller.countdownTimer
            if (timer != null && timer.scope != null) {
                timer.period = System.currentTimeMillis() - timer.lastRunTime + timer.period
                timer.job?.cancel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (engine as BaseAdView?)?.onAdVisible()
    }
}
