/*
 * Builds the settings screen's dependency graph around this activity only to learn the saved
 * theme. It applies that theme and inflates the layout inside the onThemeSelected callback, not in
 * onCreate. On a fresh start it puts a PlatformPage built from the intent extras into
 * fl_platform_container; after recreation the fragment manager restores the page by itself. The
 * toolbar's up arrow finishes the activity.
 */
package ru.torbetra.etrains.screens.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.databinding.ActivityPlatformBinding
import ru.torbetra.etrains.screens.platform.page.PlatformPage
import ru.torbetra.etrains.screens.settings.DaggerSettingsScreenComponent
import ru.torbetra.etrains.screens.settings.SettingsScreenContract
import ru.torbetra.etrains.screens.settings.SettingsScreenModule

/**
 * Hosts the platforms page of one train under a toolbar with a back arrow. Started from the route
 * schedule with the train's hash, station code, date, number, departure time and platform.
 */
class PlatformActivity : AppCompatActivity(), SettingsScreenContract.View {

    @Inject
    lateinit var presenter: SettingsScreenContract.Presenter

    /**
     * Recorded in onCreate because onThemeSelected gets no bundle. True means the fragment manager
     * already holds the restored page, so replacing it would throw away the restored page's state.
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
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        // setTheme runs before setContentView so the inflated views take the chosen theme's
        // attributes.
        setContentView(ActivityPlatformBinding.inflate(layoutInflater).root)
        setupNavigationBarAppearance(isDarkMode)
        setToolbarTitle(getString(R.string.platforms), isDarkMode)
        setupBackNavigation(if (isDarkMode) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)
        if (!isRestored) {
            // Missing extras become empty strings and code 0, so the page is still created, just
            // with empty values.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_platform_container,
                    PlatformPage.newInstance(
                        hash = intent.getStringExtra("extraHash").orEmpty(),
                        code = intent.getIntExtra("extraCode", 0),
                        date = intent.getStringExtra("extraDate").orEmpty(),
                        trainNumber = intent.getStringExtra("extraNumber").orEmpty(),
                        departure = intent.getStringExtra("extraDeparture").orEmpty(),
                        actualPlatform = intent.getStringExtra("extraPlatform").orEmpty()
                    )
                )
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
