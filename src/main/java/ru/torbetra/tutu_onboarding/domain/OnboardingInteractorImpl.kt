/*
 * Picks which slides to show from the stored version, orders them by index and writes position
 * arguments into each fragment. bumpShownVersion then records the current version, so the same
 * slides are skipped on the next call.
 */
package ru.torbetra.tutu_onboarding.domain

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.torbetra.tutu_onboarding.data.ONBOARDING_NEVER_SHOWN_VERSION
import ru.torbetra.tutu_onboarding.data.OnboardingRepo

internal class OnboardingInteractorImpl(
    private val data: OnboardingData,
    private val repo: OnboardingRepo,
) : OnboardingInteractor {

    override fun getScreens(): List<Fragment> {
        val shownVersion = repo.shownVersion

        val slides: List<SlideContainer> = when {
            shownVersion == ONBOARDING_NEVER_SHOWN_VERSION -> data.mainSlides
            // For example, with data.version 3 a stored 1 gives newFeatureSlides, while a stored
            // 3, any higher value or any negative other than -1 gives no slides.
            shownVersion in 0 until data.version -> data.newFeatureSlides
            else -> emptyList()
        }

        val screens = slides
            .sortedBy { it.index }
            .map { it.fragment }

        // indexScreen changes each fragment's own arguments, so the returned list already carries
        // them.
        screens.mapIndexed { ind, fragment -> indexScreen(ind, screens.size, fragment) }

        return screens
    }

    override fun bumpShownVersion() {
        repo.shownVersion = data.version
    }

    /**
     * Stores the slide position and the last-slide flag in the fragment arguments;
     * the last slide also gets the button title.
     */
    private fun indexScreen(pos: Int, size: Int, f: Fragment): Fragment {
        // Existing arguments are kept and extended rather than replaced.
        val arguments = f.arguments ?: Bundle()
        arguments.putInt("slide_pos", pos)
        val lastPos = size - 1
        arguments.putBoolean("slide_last", pos == lastPos)
        if (pos == lastPos) {
            arguments.putInt(BTN_TITLE_RES, data.btnTitle)
        }
        f.arguments = arguments
        return f
    }
}
