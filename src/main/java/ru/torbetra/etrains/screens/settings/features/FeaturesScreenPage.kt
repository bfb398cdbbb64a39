/*
 * Shows one switch per schedule detail and passes each toggle to the matching presenter setter.
 * The component is built in onCreate. Once the view exists, the presenter is asked for the stored
 * settings and for whether the ad switch applies, and it answers through onSettingsLoaded and
 * onAdSettingsNeeded. Pending requests are cancelled only in onDestroy, not when the view goes
 * away.
 */
package ru.torbetra.etrains.screens.settings.features

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.databinding.PageFeaturesBinding

/**
 * Switches of the schedule details; each change is stored in the settings at once.
 */
class FeaturesScreenPage : Fragment(R.layout.page_features), FeaturesScreenContract.View {

    @Inject
    lateinit var presenter: FeaturesScreenContract.Presenter

    private var _viewBinding: PageFeaturesBinding? = null

    /**
     * Throws IllegalArgumentException if read before onViewCreated or after onDestroyView, because
     * the binding is null then.
     */
    private val viewBinding
        get() = requireNotNull(_viewBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFeaturesScreenComponent.builder()
            .appComponent(App.component)
            .featuresScreenModule(FeaturesScreenModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = PageFeaturesBinding.bind(view)
        // Hidden by default. Only onAdSettingsNeeded shows it, so it stays hidden if the presenter
        // never calls back.
        viewBinding.pvShowAd.isVisible = false
        presenter.getSettings()
        presenter.onCheckAdSettingsNeeded()
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onSettingsLoaded(config: SettingsVisibilityConfig) {
        // Each switch takes its stored value first and then routes later toggles to its setter;
        // the ad switch is filled in even while it is hidden.
        viewBinding.pvShowTrainNo.apply {
            setChecked(config.isTrainNumberShown)
            setCheckListener(presenter::setShowTrainNumber)
        }
        viewBinding.pvShowPlatform.apply {
            setChecked(config.isPlatformShown)
            setCheckListener(presenter::setShowPlatforms)
        }
        viewBinding.pvShowOccupancy.apply {
            setChecked(config.isTrainOccupancyShown)
            setCheckListener(presenter::setShowTrainOccupancy)
        }
        viewBinding.pvShowHalfMinute.apply {
            setChecked(config.isHalfMinuteShown)
            setCheckListener(presenter::setShowHalfMinute)
        }
        viewBinding.pvShowAd.apply {
            setChecked(config.isAdShown)
            setCheckListener(presenter::setShowAd)
        }
    }

    override fun onAdSettingsNeeded() {
        viewBinding.pvShowAd.isVisible = true
    }
}
