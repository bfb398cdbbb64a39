/*
 * Opens the features page inside a themed activity. onCreate builds the settings component with
 * this activity as the view, injects the presenter and asks it for the theme. The presenter
 * answers synchronously through onThemeSelected, which applies the theme, inflates the layout,
 * styles the bars and adds FeaturesScreenPage to the container, on a first start only.
 */
package ru.torbetra.etrains.screens.settings.features

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.databinding.ActivityFeaturesBinding
import ru.torbetra.etrains.screens.settings.DaggerSettingsScreenComponent
import ru.torbetra.etrains.screens.settings.SettingsScreenContract
import ru.torbetra.etrains.screens.settings.SettingsScreenModule

/**
 * Hosts the features page of the settings tab under a toolbar with a back arrow.
 */
class FeatureScreenActivity : AppCompatActivity(), SettingsScreenContract.View {

    @Inject
    lateinit var presenter: SettingsScreenContract.Presenter

    /**
     * True when the activity is recreated from saved state; the fragment manager then brings back
     * the page it held, so onThemeSelected does not add a second one.
     */
    private var isRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRestored = savedInstanceState != null
        DaggerSettingsScreenComponent.builder()
            .appComponent(App.component)
            .settingsScreenModule(SettingsScreenModule(this))
            .build()
            .inject(this)
        // Sets the theme and the layout (onThemeSelected).
        presenter.checkSelectedTheme()
    }

    override fun onThemeSelected(isDarkMode: Boolean) {
        // The theme is set before the layout is inflated so that the views pick up its colours.
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        setContentView(ActivityFeaturesBinding.inflate(layoutInflater).root)
        setupNavigationBarAppearance(isDarkMode)
        setToolbarTitle(getString(R.string.features), isDarkMode)
        setupBackNavigation(if (isDarkMode) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)
        if (!isRestored) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_features_container, FeaturesScreenPage())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
