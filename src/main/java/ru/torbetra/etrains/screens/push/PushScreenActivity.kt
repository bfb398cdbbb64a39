/*
 * Injects the view-model factory and Settings, then sets the theme from the stored dark-mode flag
 * before inflating the layout. On a fresh start it reads the push message from the intent and lets
 * PushActivityViewModel pick the page. A message with a notification block gets the notification
 * page, and anything else gets the subscription page. The toolbar's up arrow goes through
 * handleBackPressed.
 */
package ru.torbetra.etrains.screens.push

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.handleBackPressed
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.databinding.ActivityPushBinding
import ru.torbetra.etrains.messaging.EXTRA_MESSAGE
import ru.torbetra.etrains.screens.push.page.notification.PushNotificationPage
import ru.torbetra.etrains.screens.push.page.subscription.PushSubscriptionPage

/**
 * Opened by a tap on a push notification: shows the push message, or the changed trips of a
 * subscribed route.
 */
class PushScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerPushActivityComponent.builder()
            .appComponent(App.component)
            .build()
            .inject(this)
        val viewModel = ViewModelProvider(this, viewModelFactory)[PushActivityViewModel::class.java]

        val isDarkTheme = settings.isDarkTheme
        setTheme(if (isDarkTheme) R.style.EtrainThemeDark else R.style.EtrainTheme)
        setContentView(ActivityPushBinding.inflate(layoutInflater).root)
        setupNavigationBarAppearance(isDarkTheme)
        setToolbarTitle(getString(R.string.push_screen), isDarkTheme)
        setupBackNavigation(if (isDarkTheme) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)

        // Skipped after recreation because the fragment manager restores the chosen page, and
        // isNotification also sends the push_opened event, which would otherwise repeat on every
        // rotation.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val message: PushMessage? = intent.getParcelableExtra(EXTRA_MESSAGE)
            // A null message (missing extra) counts as not a notification, so the subscription
            // page receives the null.
            val page = if (viewModel.isNotification(message)) {
                PushNotificationPage.newInstance(message)
            } else {
                PushSubscriptionPage.newInstance(message)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, page)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBackPressed()
        return true
    }
}
