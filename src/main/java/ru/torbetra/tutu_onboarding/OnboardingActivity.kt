/*
 * Base AppIntro2 host for onboarding slides, where a subclass supplies the presenter through
 * inject(). onCreate injects and asks the presenter for slides, which arrive through
 * onScreensToShow. It then sets wizard mode, the skip button, the indicator colours and a gradient
 * background. Each slide change reports the hidden and shown positions to the presenter and
 * updates the skip button and indicator. Skip and done both report the current position through
 * finishOnboarding and close the activity.
 */
package ru.torbetra.tutu_onboarding

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.paolorotolo.appintro.AppIntro2

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

import ru.torbetra.tutu_onboarding.domain.getSlidePosition
import ru.torbetra.tutu_onboarding.domain.isLastSlide
import ru.torbetra.tutu_onboarding.presentation.OnboardingPresenter

abstract class OnboardingActivity : AppIntro2(),
    OnboardingView {

    @Inject lateinit var presenter: OnboardingPresenter

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun getLayoutId() = R.layout.activity_onboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any use of the presenter, because the lateinit field throws until
        // the subclass injects it.
        inject()
        presenter.requestScreensToShow()
        isWizardMode = true
        showSkipButton(true)
        isProgressButtonEnabled = true
        this.setIndicatorColor(
            colorOf(R.color.tutu_blueberry),
            colorOf(R.color.onboarding_transparent)
        )

        // Colours are resolved from identityGradientColors in list order and run from top-left to
        // bottom-right. That property is initialised at construction, so it is ready here.
        findViewById<View>(R.id.root).background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            identityGradientColors
            .map { colorOf(it) }
            .toIntArray()
        )
    }

    private fun Activity.colorOf(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

    // AppIntro 4.1.0, the served version, has no showPagerIndicator: the indicator's container is shown or hidden.
    private fun showPagerIndicator(show: Boolean) {
        findViewById<View>(com.github.paolorotolo.appintro.R.id.indicator_container).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    abstract fun inject()

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        oldFragment?.let { presenter.onHide(it.getSlidePosition()) }
        super.onSlideChanged(oldFragment, newFragment)
        newFragment?.let { presenter.onShow(it.getSlidePosition()) }

        newFragment?.let { showSkipButton(!it.isLastSlide()) }
        // The indicator is hidden only when the shown slide is at position 0 and is also the last
        // slide, as in a one-slide onboarding.
        newFragment?.let { showPagerIndicator(newFragment.getSlidePosition() != 0 || !newFragment.isLastSlide()) }
    }

    override fun onSkipPressed(currentFragment: Fragment) {
        super.onSkipPressed(currentFragment)
        finishOnboarding(currentFragment)
    }

    override fun onDonePressed(currentFragment: Fragment) {
        super.onDonePressed(currentFragment)
        finishOnboarding(currentFragment)
    }

    private fun finishOnboarding(fragment: Fragment) {
        presenter.onDone(fragment.getSlidePosition())
        finish()
    }

    /**
     * Slides are added in list order, so the list order becomes the paging order.
     */
    override fun onScreensToShow(screens: List<Fragment>) {
        screens.forEach {
            addSlide(it)
        }
    }

    /**
     * Colour resource ids, not colour values; colorOf resolves them.
     */
    val identityGradientColors = listOf(
        R.color.gradient_1,
        R.color.gradient_2,
        R.color.gradient_3,
        R.color.gradient_4
    )
}
