/*
 * Configures onboarding for this app and hands it to the shared onboarding library. A version
 * constant and two slide lists go into OnboardingData, which the activity passes to a Dagger
 * component before injection. startOnboarding reads the last shown version from private
 * preferences and launches the activity when that version is below CURRENT_VERSION. Nothing in
 * this file writes the stored version.
 */
package ru.torbetra.etrains.screens.onboarding

import android.content.Context
import android.content.Intent
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.tutu_onboarding.OnboardingActivity
import ru.torbetra.tutu_onboarding.OnboardingModule
import ru.torbetra.tutu_onboarding.OnboardingScreen
import ru.torbetra.tutu_onboarding.domain.OnboardingData
import ru.torbetra.tutu_onboarding.domain.SlideContainer

/**
 * Raising this value shows onboarding again on any install whose stored version is lower; for
 * example, stored 8 is less than 9, so it launches.
 */
private const val CURRENT_VERSION = 9

/**
 * Six slides, each pairing a title, message and drawable, with a sequential integer 0 to 5 after
 * its screen.
 */
val slideContainerNewerShown = listOf(
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_tickets_title,
                R.string.onboarding_tickets_message,
                R.drawable.onb_main_1
            )
        ),
        0
    ),
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_nearest_etrain_title,
                R.string.onboarding_nearest_etrain_message,
                R.drawable.onb_main_2
            )
        ),
        1
    ),
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_nearest_stations_title,
                R.string.onboarding_nearest_stations_message,
                R.drawable.onb_main_3
            )
        ),
        2
    ),
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_subscription_title,
                R.string.onboarding_subscription_message,
                R.drawable.onb_main_4
            )
        ),
        3
    ),
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_platform_title,
                R.string.onboarding_platform_message,
                R.drawable.onb_main_5
            )
        ),
        4
    ),
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_tariffs_title,
                R.string.onboarding_tariffs_message,
                R.drawable.onb_main_6
            )
        ),
        5
    )
)

/**
 * One slide using the short tickets message and the update image, passed as OnboardingData's third
 * argument.
 */
val slideContainerVersionUpdate = listOf(
    SlideContainer(
        OnboardingScreen.newInstance(
            OnboardingScreen.Data(
                R.string.onboarding_tickets_title,
                R.string.onboarding_tickets_message_short,
                R.drawable.onb_update
            )
        ),
        0
    )
)

class EtrainOnboardingActivity : OnboardingActivity() {
    // Builds the component from the app-wide AppComponent, this activity's OnboardingData and a
    // module bound to this activity, then injects this activity; DaggerOnboardingComponent is
    // generated by Dagger from OnboardingComponent.
    override fun inject() {
        DaggerOnboardingComponent.factory().build(
            App.component,
            OnboardingData(
                CURRENT_VERSION,
                slideContainerNewerShown,
                slideContainerVersionUpdate,
                R.string.onboarding_finish
            ),
            OnboardingModule(this)
        ).inject(this)
    }
}

/**
 * Launches [EtrainOnboardingActivity] if the last shown onboarding version is older than the current one
 */
fun Context.startOnboarding() {
    val sharedPreferences = getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
    // A missing key returns -1, marking onboarding as never shown.
    val showedVersion = sharedPreferences.getInt("version", -1)
    // A missing key (-1) and any stored version below 9 both launch; a stored 9 or higher does
    // nothing.
    if (showedVersion == -1 || showedVersion < CURRENT_VERSION) {
        startActivity(Intent(this, EtrainOnboardingActivity::class.java))
    }
}
