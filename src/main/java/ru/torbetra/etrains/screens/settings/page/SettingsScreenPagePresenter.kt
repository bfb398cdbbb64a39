/*
 * Drives the settings page: user actions send an analytics event where one is needed, then tell
 * the view what to show or open. The credential, logout and profile-link calls wrap suspend facade
 * calls in Rx Singles via rxSingle and deliver results on the Android main thread. Their
 * subscriptions share one CompositeDisposable. Server-driven UI runs in a MainScope, where a
 * coroutine collects bduiSolutionIO's output flow from construction onward, and requestBdui
 * restarts that collector if it has stopped. cancelRequest clears the disposables and the scope's
 * child coroutines, so the same instance keeps working for later calls.
 */
package ru.torbetra.etrains.screens.settings.page

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrains.R
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthError
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import timber.log.Timber

class SettingsScreenPagePresenter @Inject constructor(
    private val view: SettingsScreenPageContract.View,
    private val settings: Settings,
    private val statManager: BaseStatManager,
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val flavorHelper: FlavorHelper,
    private val bduiProvider: SettingsScreenBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO
) : SettingsScreenPageContract.Presenter {

    /**
     * Holds every live Rx subscription. cancelRequest calls clear rather than dispose, so the
     * container still accepts new subscriptions afterwards.
     */
    private val disposables = CompositeDisposable()
    private val bduiScope = MainScope()
    /**
     * Kept so requestBdui can tell whether the collector was cancelled or finished and needs
     * starting again.
     */
    private var bduiCollectorJob: Job? = null

    init {
        // The collector is registered at construction, before requestBdui is ever called, and it
        // keeps running until cancelRequest cancels it; requestBdui starts it again.
        startBduiCollector()
    }

    private fun startBduiCollector() {
        bduiCollectorJob = bduiScope.launch {
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }
    }

    override fun cancelRequest() {
        disposables.clear()
        // Cancels the collector and any pending showBdui launch but leaves the scope itself
        // active, which is why requestBdui can launch into it again.
        bduiScope.coroutineContext.cancelChildren()
    }

    /**
     * Обрабатывает сообщения от bdui.
     **/
    private fun handleBduiSolutionOutput(bduiSolutionOutput: BduiSolutionOutput) {
        // Only external links reach the view. Every other output kind is received and dropped with
        // no effect.
        when (bduiSolutionOutput) {
            is BduiSolutionOutput.OpenExternalLink -> view.openExternalLink(bduiSolutionOutput.link)
            is BduiSolutionOutput.BduiEmpty,
            is BduiSolutionOutput.BduiError,
            is BduiSolutionOutput.OpenInternalLink,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.OnSectionShown,
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.ReloadBlackBox -> Unit
        }
    }

    override fun fetchAuthStatus() {
        Timber.tag(TAG).i("fetchAuthStatus")
        // A failure is only printed, so the auth view keeps whatever state it already showed.
        val authStatusDisposable = rxSingle { tutuIdCoreApi.facade.getCredentialData() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ credentialData ->
                view.setupAuthView(credentialData.attribute)
            }, { throwable ->
                throwable.printStackTrace()
            })
        disposables.add(authStatusDisposable)
    }

    override fun fetchSettings() {
        Timber.tag(TAG).i("fetchSettings")
        view.setupScreen(settings.isDarkTheme)
    }

    override fun logout() {
        statManager.sendSimpleEvent("settings_logout_clicked")
        val disposable = rxSingle { tutuIdCoreApi.facade.logout() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After a successful logout the view gets an empty attribute. A failure is only
                // logged, which leaves the auth view unchanged.
                view.setupAuthView("")
            }, {
                Timber.w(it)
            })
        disposables.add(disposable)
    }

    override fun onBannerClick() {
        Timber.tag(TAG).i("openBannerLink")
        statManager.sendSimpleEvent("settings_banner_clicked")
        // Picks the store URL string resource for the current build flavor. Because the when is
        // used as an expression, each AppFlavor needs a branch, and the resulting Int id is passed
        // to openBannerLink.
        when (flavorHelper.getCurrentFlavor()) {
            AppFlavor.APP_GALLERY -> R.string.ptt_app_gallery_url_from_settings_banner
            AppFlavor.PLAY_MARKET -> R.string.ptt_play_market_url_from_settings_banner
            AppFlavor.RUSTORE -> R.string.ptt_rustore_url_from_settings_banner
        }.let(view::openBannerLink)
    }

    override fun openProfileInfo() {
        val disposable = rxSingle { tutuIdCoreApi.facade.getDelegationLinkToProfile() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tryOpenProfile(it) }, { Timber.w(it) })
        disposables.add(disposable)
    }

    /**
     * Success opens the returned link in the account screen. Any DelegationLinkToProfileAuthError
     * shows a generic error instead.
     */
    internal fun tryOpenProfile(it: DelegationLinkToProfileAuthResult) {
        when (it) {
            is DelegationLinkToProfileAuthResult.Success -> {
                view.openAccountInfo(it.link)
            }
            is DelegationLinkToProfileAuthError -> {
                view.showError()
            }
        }
    }

    override fun requestBdui() {
        // The check isActive != true covers both a null job and one that was cancelled or
        // completed, for example after cancelRequest. This makes the output flow collected again
        // before new areas are shown.
        if (bduiCollectorJob?.isActive != true) startBduiCollector()
        bduiScope.launch {
            // Runs on MainScope's main dispatcher, and cancelRequest cancels it if it is still
            // pending.
            view.showBdui(bduiProvider, bduiProvider.getAreas())
        }
    }

    override fun requestHelp() {
        statManager.sendSimpleEvent("settings_help_clicked")
        view.openHelpLink()
    }

    override fun requestLogin() {
        statManager.sendSimpleEvent("settings_login_clicked")
        view.startAuthFlow()
    }

    override fun requestSendFeedback() {
        Timber.tag(TAG).i("requestSendFeedback")
        statManager.sendSimpleEvent("settings_report")
        view.showSendFeedbackDialog()
    }

    override fun requestShowFeatures() {
        Timber.tag(TAG).i("requestShowFeatures")
        statManager.sendSimpleEvent("settings_features")
        view.showFeaturesScreen()
    }

    override fun requestShowPush() {
        Timber.tag(TAG).i("requestShowPush")
        statManager.sendSimpleEvent("settings_push_screen")
        view.showPushScreen()
    }

    override fun requestThemeChanging() {
        // The value is read once so that the analytics event and the saved setting get the same
        // flipped value. For example, true leads to darkThemeChanged(false) and
        // changeTheme(false), and only then does the view react.
        val currentDarkTheme = settings.isDarkTheme
        statManager.darkThemeChanged(!currentDarkTheme)
        settings.changeTheme(!currentDarkTheme)
        view.onThemeChanged()
    }

    override fun sendAuthFlowStatusAnalytic(isLogged: Boolean) {
        // true reports a completed login. false reports that the auth flow was closed without
        // logging in.
        val eventUid = if (isLogged) {
            "settings_auth_logged_in"
        } else "settings_auth_close"
        statManager.sendSimpleEvent(eventUid)
    }

    companion object {
        private const val TAG = "SettingsScreenPagePresenter"
    }
}
