/*
 * Shows the settings page as the View half of the settings contract and forwards every user action
 * to an injected presenter, which answers through the View methods below. onCreate builds the
 * Dagger graph and injects the presenter before any view exists. onViewCreated then binds the
 * layout, wires the listeners and asks for BDUI content and auth status. Auth status is fetched
 * again on each resume and after the login flow returns. The binding is valid only between
 * onViewCreated and onDestroyView, and presenter requests are cancelled in onDestroy.
 */
package ru.torbetra.etrains.screens.settings.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa
import ru.torbetra.debugmenu.DebugMenu
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.databinding.PageSettingsBinding
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.screens.settings.features.FeatureScreenActivity
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenActivity
import ru.torbetra.etrains.screens.settings.page.di.DaggerSettingsScreenDependencies
import ru.torbetra.etrains.screens.settings.page.di.DaggerSettingsScreenPageComponent
import ru.torbetra.etrains.screens.settings.page.di.SettingsScreenDependencies
import ru.torbetra.etrains.screens.settings.page.di.SettingsScreenPageModule
import ru.torbetra.etrains.screens.settings.push.PushSettingsActivity
import ru.torbetra.etrains.screens.tutuid.TutuIdSolutionActivity
import ru.torbetra.etrains.screens.tutuid.TutuIdStartedPageParam
import ru.torbetra.etrains.screens.webview.WebViewActivity
import timber.log.Timber

class SettingsScreenPage : Fragment(R.layout.page_settings), SettingsScreenPageContract.View {

    /**
     * Non-null only between onViewCreated and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy.
     */
    private var _viewBinding: PageSettingsBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if a View method is called while no view is
     * bound.
     */
    private val viewBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Set by the Dagger component in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SettingsScreenPageContract.Presenter

    companion object {
        private const val TAG = "SettingsScreenPage"
        /**
         * Links the result of startAuthFlow back to onActivityResult.
         */
        private const val AUTH_REQUEST_CODE = 112

        fun newInstance(): SettingsScreenPage {
            return SettingsScreenPage()
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    private fun openLink(url: String) {
        requireContext().openUrl(url)
    }

    /**
     * These rows only forward clicks; the target screens are started by View methods such as
     * showFeaturesScreen when the presenter calls them.
     */
    private fun setupSettingsViews() {
        viewBinding.pvSendFeedback.setSingleLine(true)
        viewBinding.pvSendFeedback.setOnClickListener { view: View? ->
            presenter.requestSendFeedback()
        }

        viewBinding.pvFeatures.setSingleLine(true)
        viewBinding.pvFeatures.setOnClickListener { view: View? ->
            presenter.requestShowFeatures()
        }

        viewBinding.pvPush.setSingleLine(true)
        viewBinding.pvPush.setOnClickListener { view: View? ->
            presenter.requestShowPush()
        }

        viewBinding.pvFaq.setSingleLine(true)
        viewBinding.pvFaq.setOnClickListener { view: View? ->
            presenter.requestHelp()
        }
    }

    private fun setupViews() {
        // Results arrive through showBdui, which needs viewBinding; onViewCreated binds it before
        // calling this method.
        presenter.requestBdui()
        setupSettingsViews()

        // about_text is a format string filled with the current year and then the fixed string, in
        // that order.
        viewBinding.tvAboutAppLabel.text = String.format(
            getString(R.string.about_text),
            DateHelper.getCurrentYear(),
            "5.15.0"
        )

        viewBinding.tvConfidential.setOnClickListener { view ->
            openLink(
                getString(
                    R.string.confidential_url
                )
            )
        }
        viewBinding.tvLegalInfo.setOnClickListener { view ->
            openLink(
                getString(
                    R.string.legal_info_url
                )
            )
        }
        // The banner starts hidden, but its click is still forwarded to the presenter.
        viewBinding.ivSettingsBanner.isVisible = false
        viewBinding.ivSettingsBanner.setOnClickListener { v ->
            presenter.onBannerClick()
        }
        // The debug menu row is visible and gets a listener only for debug or QA build types;
        // other builds neither show it nor wire it.
        viewBinding.pvDebugMenu.isVisible = BUILD_TYPE.isDebugOrQa()
        if (BUILD_TYPE.isDebugOrQa()) {
            viewBinding.pvDebugMenu.setOnClickListener {
                DebugMenu.open(requireActivity())
            }
        }
        // onResume also calls this, so on first display the auth status is requested twice.
        presenter.fetchAuthStatus()
    }

    /**
     * Only AUTH_REQUEST_CODE results are handled here: the auth row is refreshed and the analytic
     * gets true only for RESULT_OK, so a cancelled login reports false. All other codes go to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTH_REQUEST_CODE) {
            presenter.fetchAuthStatus()
            presenter.sendAuthFlowStatusAnalytic(resultCode == Activity.RESULT_OK)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph uses the application context, not the fragment, together with the shared
        // TutuId core API.
        val deps = DaggerSettingsScreenDependencies.builder()
            .context(requireContext().applicationContext)
            .tutuIdCoreApi(TutuIdCoreComponentHolder.get())
            .build()
        // The page module gets this fragment. Injection happens here, before onViewCreated, so the
        // presenter is ready when setupViews runs.
        DaggerSettingsScreenPageComponent.builder()
            .screenDependencies(deps)
            .settingsScreenPageModule(SettingsScreenPageModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        // Requests are cancelled only when the fragment itself is destroyed, not when only its
        // view is.
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view can be recreated while the fragment lives on, and the next onViewCreated binds
        // again.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the auth row each time the page comes back, for example from the profile web
        // view.
        presenter.fetchAuthStatus()
    }

    /**
     * Restarts the app from its launch intent so the whole UI is rebuilt. Each lookup quietly
     * returns if it yields null, for example when the fragment is detached.
     */
    override fun onThemeChanged() {
        // Relaunch the app in a fresh task
        val baseContext = activity?.baseContext ?: return
        val packageManager = baseContext.packageManager ?: return
        val startIntent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
            ?: return
        // Assigning flags replaces any flags the launch intent carried; NEW_TASK with CLEAR_TASK
        // starts a fresh task in place of the existing one.
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(startIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupViews, which reads viewBinding.
        _viewBinding = PageSettingsBinding.bind(view)
        setToolbarTitle(R.string.toolbar_title_settings)
        setupViews()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after saved view state is restored, so values the presenter pushes to the views are
        // applied after any restored ones.
        presenter.fetchSettings()
    }

    override fun openAccountInfo(link: String) {
        startActivity(
            WebViewActivity.getStartIntent(
                requireContext(),
                link,
                getString(R.string.profile)
            )
        )
    }

    override fun openBannerLink(urlResId: Int) {
        openLink(getString(urlResId))
    }

    override fun openExternalLink(link: String) {
        openLink(link)
    }

    override fun openHelpLink() {
        openLink(getString(R.string.faq_url))
    }

    /**
     * An empty attribute means signed out: the row shows the log-in title and message, hides the
     * action and starts login on click. Otherwise the attribute becomes the profile subtitle, the
     * row opens the profile and the action calls logout.
     */
    override fun setupAuthView(attribute: String) {
        viewBinding.avAuth.visibility = View.VISIBLE

        if (attribute.isEmpty()) {
            viewBinding.avAuth.setAuthActionVisibility(false)
            viewBinding.avAuth.setAuthTitleText(R.string.log_in)
            viewBinding.avAuth.setOnClickListener { presenter.requestLogin() }
            viewBinding.avAuth.setAuthSubtitleRes(R.string.log_in_message)
        } else {
            viewBinding.avAuth.setAuthTitleText(R.string.profile)
            viewBinding.avAuth.setAuthInfoText(R.string.log_out)
            viewBinding.avAuth.setAuthActionVisibility(true)
            viewBinding.avAuth.setAuthSubtitleText(attribute)
            viewBinding.avAuth.setOnClickListener { presenter.openProfileInfo() }
            viewBinding.avAuth.setAuthActionClick { presenter.logout() }
        }
    }

    /**
     * Any later change of the switch asks the presenter to change the theme.
     */
    override fun setupScreen(darkTheme: Boolean) {
        viewBinding.pvDarkMode.apply {
            setChecked(darkTheme)
            setCheckListener {
                presenter.requestThemeChanging()
            }
        }
    }

    /**
     * Only Top and Bottom areas are rendered, into their matching compose views, and other types
     * are skipped. If two areas share a position, the later setContent replaces the earlier one.
     */
    override fun showBdui(bduiProvider: SettingsScreenBduiProvider, areas: List<BduiArea>) {
        areas.forEach { area ->
            val composeView = when (area.position.type) {
                AreaPositionType.Top -> viewBinding.cvSettingsBduiTop
                AreaPositionType.Bottom -> viewBinding.cvSettingsBduiBottom
                else -> null
            }

            composeView?.let {
                it.isVisible = true
                it.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                it.setContent {
                    // Gives the composable the view tree's ViewModelStoreOwner; if none is found,
                    // nothing is drawn.
                    it.findViewTreeViewModelStoreOwner()?.let { owner ->
                        CompositionLocalProvider(
                            LocalViewModelStoreOwner provides owner
                        ) {
                            bduiProvider.Composable(Modifier, area.name)
                        }
                    }
                }
            }
        }
    }

    override fun showError() {
        // Only logs; nothing is shown to the user.
        Timber.i("Error loading profile in WebView")
    }

    override fun showFeaturesScreen() {
        startActivity(Intent(activity, FeatureScreenActivity::class.java))
    }

    override fun showPushScreen() {
        startActivity(Intent(activity, PushSettingsActivity::class.java))
    }

    override fun showSendFeedbackDialog() {
        Timber.tag(TAG).i("showSendFeedbackDialog() called")
        startActivity(Intent(activity, FeedbackScreenActivity::class.java))
    }

    /**
     * The result comes back to onActivityResult under AUTH_REQUEST_CODE; SETTINGS tells the auth
     * screen where it was started from.
     */
    override fun startAuthFlow() {
        startActivityForResult(
            TutuIdSolutionActivity.getStartIntent(
                requireContext().applicationContext,
                TutuIdStartedPageParam.SETTINGS
            ),
            AUTH_REQUEST_CODE
        )
    }
}
