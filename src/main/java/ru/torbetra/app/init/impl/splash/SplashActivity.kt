/*
 * Base launcher screen that holds the system splash until app initialization finishes, then passes
 * the incoming intent to handleIntent with the main or deep-link activity class that subclasses
 * supply. onCreate first calls postInitialize, then takes one of three paths: a relaunch through
 * SplashIconHackDelegate, a kept splash that routes once initialization ends, or immediate
 * routing. The view model is touched only in onDestroy, where it reports how long the splash took.
 */
package ru.torbetra.app.init.impl.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.torbetra.app.init.impl.isInitializationInProgress
import ru.torbetra.app.init.impl.postInitialize
import ru.torbetra.foundation.solution.helper.viewModelFactory

abstract class SplashActivity : AppCompatActivity() {

    /**
     * This is read only from onDestroy, on the main thread, so an unsynchronized lazy is enough.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                SplashComponent.create(applicationContext).viewModel
            },
        ).get(SplashViewModel::class.java)
    }

    @get:StyleRes
    protected abstract val themeRes: Int
    protected abstract val mainActivityClass: Class<out Activity>

    protected abstract val deepLinkActivityClass: Class<out Activity>?

    protected abstract fun handleIntent(intent: Intent?, destinationActivityClass: Class<out Activity>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        application.postInitialize()
        val splashHackDelegate = SplashIconHackDelegate()

        // Returning here skips installing the splash. The delegate finishes this activity and
        // starts a flagged copy, and canHandle is false for that copy, so the copy goes on to the
        // branches below.
        if (splashHackDelegate.canHandle(intent) && application.isInitializationInProgress()) {
            setTheme(themeRes)
            splashHackDelegate.handle(this)
            return
        }

        if (application.isInitializationInProgress()) {
            // The condition is polled while the splash shows. On the first poll that sees
            // initialization done, the intent is routed, and the returned false lets the splash
            // close.
            installSplashScreen().setKeepOnScreenCondition {
                val inProgress = application.isInitializationInProgress()
                if (!inProgress) {
                    val intent = intent.apply {
                        // Срезаем данные о onelink-диплинке
                        if (data?.host == TUTU_ONELINK_HOST) data = null
                    }
                    handleIntent(intent, mainActivityClass)
                }
                inProgress
            }
        } else {
            when {
                intent.data?.host == TUTU_ONELINK_HOST -> {
                    // A onelink link opened as task root starts the main activity with no intent.
                    // Otherwise this activity just finishes and the existing task stays as it is.
                    if (isTaskRoot) {
                        handleIntent(null, mainActivityClass)
                    } else {
                        finish()
                    }
                }
                intent.data != null || intent.extras != null -> {
                    val destination = when {
                        // Inside an existing task, the deep-link activity is preferred, and main
                        // is used when the subclass gives null.
                        isTaskRoot -> mainActivityClass
                        else -> deepLinkActivityClass ?: mainActivityClass
                    }
                    handleIntent(intent, destination)
                }
                else -> {
                    handleIntent(intent, mainActivityClass)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // onDestroy tells the view model the splash is gone, which ends the startup time measure.
        viewModel.onSplashHide()
    }

    companion object {
        private const val TUTU_ONELINK_HOST = "tutu.onelink.me"
    }
}
