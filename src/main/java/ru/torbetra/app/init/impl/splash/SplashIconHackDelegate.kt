/*
 * canHandle must gate handle. The extra that handle writes makes canHandle return false for the
 * relaunched copy, which limits the relaunch to once per launch.
 */
package ru.torbetra.app.init.impl.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.SplashScreen
import androidx.appcompat.app.AppCompatActivity

/**
 * На Android 12+ при запуске с данными диплинка перезапускает Activity
 * со сплэшом в стиле иконки (один раз, помечая интент флагом).
 */
internal class SplashIconHackDelegate {

    private val SPLASH_SCREEN_STYLE_ARG = "android.activity.splashScreenStyle"
    private val RECREATED_WITH_SPLASH_HACK_ARG = "recreated_with_splash_hack_arg"

    /**
     * Kept as an intent extra so the flag travels into the relaunched activity. A missing extra
     * reads as false.
     */
    private var Intent.recreatedWithSplashHack: Boolean
        get() = getBooleanExtra(RECREATED_WITH_SPLASH_HACK_ARG, false)
        set(value) {
            putExtra(RECREATED_WITH_SPLASH_HACK_ARG, value)
        }

    fun canHandle(intent: Intent): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            hasDeeplinkData(intent) &&
            !intent.recreatedWithSplashHack
    }

    fun handle(activity: AppCompatActivity) {
        // A copy of the intent is used, so the original intent is not changed.
        val intent = Intent(activity.intent).apply { recreatedWithSplashHack = true }
        val options = Bundle().apply {
            putInt(SPLASH_SCREEN_STYLE_ARG, SplashScreen.SPLASH_SCREEN_STYLE_ICON)
        }
        activity.finish()
        activity.startActivity(intent, options)
    }

    private fun hasDeeplinkData(intent: Intent): Boolean {
        // The hack flag is itself an extra, so extras holding only that flag count as no link
        // data. Null extras give null, not false, so only the data check decides then.
        return intent.data != null || intent.extras?.let(::hasOnlyHackData) == false
    }

    private fun hasOnlyHackData(extras: Bundle): Boolean {
        return extras.size() == 1 && extras.containsKey(RECREATED_WITH_SPLASH_HACK_ARG)
    }
}
