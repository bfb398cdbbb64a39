/*
 * Entry screen that injects its presenter, reports launch statistics through it, then at once
 * opens the main screen and finishes itself, so it does not stay on the back stack. The view
 * callbacks only log.
 */
package ru.torbetra.etrains.screens.launch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import javax.inject.Inject
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.screens.main.MainScreenActivity

class LaunchActivity : Activity(), LaunchActivityContract.View {

    @Inject lateinit var presenter: LaunchActivityContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter exists before anything else in
        // the activity touches it.
        buildComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate() called with: savedInstanceState = [$savedInstanceState]")

        // The presenter calls back onStatSent synchronously, so that log line is written before
        // the main screen is started.
        presenter.sendStat()
        startActivity(Intent(this, MainScreenActivity::class.java))
        finish()
    }

    override fun onStatSent() {
        Log.i(TAG, "onStatSent() called")
    }

    override fun onStationUpdated() {
        Log.i(TAG, "onStationUpdated() called")
    }

    companion object {
        private fun buildComponent(view: LaunchActivityContract.View): LaunchActivityComponent {
            return DaggerLaunchActivityComponent.builder()
                    .appComponent(App.component)
                    .launchActivityModule(LaunchActivityModule(view))
                    .build()
        }

        private const val TAG = "LaunchActivity"
    }

}
