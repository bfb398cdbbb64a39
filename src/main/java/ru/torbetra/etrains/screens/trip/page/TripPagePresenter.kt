/*
 * Presents a trip page that relays events from BduiSolutionIO's output flow to the view and
 * reports display settings. Construction starts collecting that flow on a main scope, and each
 * event goes to a handler that passes external links to the view. A settings request reads the
 * current flags at once and pushes a visibility config to the view.
 */
package ru.torbetra.etrains.screens.trip.page

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.settings.Settings

class TripPagePresenter @Inject constructor(
    private val view: TripPageContract.View,
    settings: Settings,
    private val bduiSolutionIO: BduiSolutionIO,
) : TripPageContract.Presenter {
    /**
     * MainScope runs on the main dispatcher, so view calls made from collected events happen on
     * the UI thread.
     */
    private val bduiScope: CoroutineScope = MainScope()
    private val settings: Settings

    init {
        this.settings = settings

        // Collection begins during construction and stays suspended for as long as the flow keeps
        // emitting.
        bduiScope.launch {
            bduiSolutionIO.outputFlow.collect {
                handleBduiSolutionOutput(it)
            }
        }
    }

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        // Only OpenExternalLink reaches the view; every other listed output is dropped.
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> view.openExternalLink(output.link)
            is BduiSolutionOutput.BduiEmpty,
            is BduiSolutionOutput.BduiError,
            is BduiSolutionOutput.OnSectionShown,
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.OpenInternalLink,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.ReloadBlackBox,
            -> Unit
        }
    }

    /**
     * Returns nothing. It builds the config from five settings flags, read at call time, and hands
     * it to the view through a callback.
     */
    override fun getSettingsVisibilityConfig() {
        Log.i(TAG, "getSettingsVisibilityConfig")
        view.onReceiveVisibilityConfig(
            SettingsVisibilityConfig(
                settings.isShowTrainNumber,
                settings.isShowPlatforms,
                settings.isShowTrainOccupancy,
                settings.isShowAd,
                settings.isShowHalfMinute
            )
        )
    }

    companion object {
        private const val TAG = "TripPagePresenter"
    }
}
