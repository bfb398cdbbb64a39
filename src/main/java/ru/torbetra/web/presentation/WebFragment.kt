/*
 * Hosts a WebView screen configured by a WebConfig read from the fragment arguments, and builds
 * its Dagger component and WebViewModel through holder view models. The view model owns the screen
 * state. The fragment shows progress, page or error views from uiStateFlow and loads urls only
 * when uiEffectsFlow emits LoadPage. The custom WebViewClient maps page events back to the view
 * model, routes special urls to other apps, closes the activity on configured urls, and re-issues
 * some urls with sticky query parameters. The isFailed flag links error callbacks, page-finished,
 * retry and back handling. Optional activity-result launchers gate file downloads and microphone
 * capture requested by the page.
 */
package ru.torbetra.web.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.ExternalUrlValidator
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.telemetry.perfomance.NamedPerformanceMetricsScreen
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.web.R
import ru.torbetra.web.WebApiFactory
import ru.torbetra.web.WebViewJavascriptContract
import ru.torbetra.web.cookies.CookiesManager
import ru.torbetra.web.databinding.WebModuleFragmentWebBinding
import ru.torbetra.web.di.DaggerWebComponent
import ru.torbetra.web.di.DaggerWebViewDepsComponent
import ru.torbetra.web.di.WebComponent
import ru.torbetra.web.presentation.model.WebScreenState
import ru.torbetra.web.presentation.model.WebUiEffect
import ru.torbetra.web.presentation.model.WebViewModel

/**
 * Is created through newInstance or with createArgs, because the webConfig delegate requires a
 * WebConfig under EXTRA_WEB_DATA.
 */
class WebFragment :
    Fragment(R.layout.web_module_fragment_web),
    NamedPerformanceMetricsScreen {

    /**
     * Holds the view binding only between onViewCreated and onDestroyView. It is nulled there so
     * the destroyed view hierarchy is not retained.
     */
    private var _binding: WebModuleFragmentWebBinding? = null

    /**
     * Is resolved on first access and cached for the fragment's lifetime. Missing arguments throw
     * from requireArguments, and a missing parcel throws from requireNotNull.
     */
    private val webConfig: WebConfig by lazy {
        val arguments = requireArguments()
        // API 33 added the typed getParcelable overload. Older releases need the deprecated
        // untyped call.
        val data: WebConfig? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(EXTRA_WEB_DATA, WebConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(EXTRA_WEB_DATA)
        }
        requireNotNull(data)
    }

    // The component is kept in a holder view model so it survives configuration changes.
    private val component: WebComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The factory lambda runs only when this fragment's ViewModelStore has no HolderViewModel
        // yet. The dependency and web components are therefore built once and reused after
        // recreation.
        ViewModelProvider(
            this,
            viewModelFactory {
                val depsComponent = DaggerWebViewDepsComponent.factory().create(
                    getTutuCoreComponent(requireAppContext),
                    WebApiFactory.provide(requireAppContext)
                )

                val component = DaggerWebComponent.factory()
                    .create(webConfig, depsComponent)

                HolderViewModel(component)
            }
        )[HolderViewModel::class.java].value as WebComponent
    }

    /**
     * Uses the view model instance the component provides, stored in the same ViewModelStore. NONE
     * thread safety assumes access only from the main thread.
     */
    private val viewModel: WebViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory { component.viewModel })[WebViewModel::class.java]
    }

    /**
     * Throws when read before onViewCreated or after onDestroyView. Callbacks that can run outside
     * that window must use _binding instead.
     */
    private val binding: WebModuleFragmentWebBinding
        get() = requireNotNull(_binding)

    /**
     * Each read of this getter creates a new client, so it is read once, when the WebView is
     * configured.
     */
    private val customWebChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // Permission checks and grants are posted to the UI thread, because the WebView
                // can deliver this callback from elsewhere.
                requireActivity().runOnUiThread {
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                    } else {
                        // The pending request is parked so the microphone launcher's callback can
                        // grant or deny it. If setupPermissions was false the launcher is null, so
                        // nothing is launched.
                        currentRequest = request
                        microphonePermissionHandler?.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }
        }

    /**
     * Is set through setOverrideUrlLoadingListener. It is consulted first for every navigation,
     * and a true result stops all other url handling.
     */
    private var overrideUrlLoadingListener: ((WebResourceRequest) -> Boolean)? = null

    private var currentRequest: PermissionRequest? = null
    private var writeExternalStoragePermissionHandler: ActivityResultLauncher<String>? = null
    private var microphonePermissionHandler: ActivityResultLauncher<String>? = null
    private var downloadUriToFileName: Pair<Uri, String>? = null
    /**
     * Is set by any main-frame load error and cleared only by retryLoadPage. While set,
     * onPageFinished does not report success and back presses close the activity.
     */
    private var isFailed = false

    @Inject
    lateinit var authService: AuthService

    @Inject
    internal lateinit var cookies: CookiesManager

    private val webClient: WebViewClient
        get() =
            object : WebViewClient() {

                // The sticky values are copied when the client is built, so they reflect the
                // webConfig at view creation.
                private val stickyQueryParams = webConfig.stickyQueryParams
                private val stickyQueryParamsAuthority = webConfig.stickyQueryParamsAuthority

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // A page that errored still reaches onPageFinished. This guard keeps the error
                    // state from being replaced by Data.
                    if (isFailed) return
                    viewModel.onDataLoadingSuccess()
                }

                // Closes the screen with a result when one of the close urls starts loading.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Matches the exact url string only. A close url with extra query parameters
                    // or a different trailing slash does not trigger.
                    if (webConfig.closeUrls.contains(url)) {
                        activity?.apply {
                            setResult(Activity.RESULT_FIRST_USER)
                            finish()
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    setStateError()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Sub-resource failures such as images or scripts are ignored here, so only a
                    // failed main document switches to the error state.
                    if (request?.isForMainFrame == true) {
                        setStateError()
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    if (isDebug(BUILD_TYPE)) {
                        handler?.proceed()
                    } else {
                        super.onReceivedSslError(view, handler, error)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // A listener returning false lets the scheme, domain and sticky-param rules
                    // below still run.
                    overrideUrlLoadingListener?.let {
                        if (it.invoke(request)) {
                            return true
                        }
                    }
                    val url = request.url

                    url.scheme?.let { scheme ->
                        when {
                            // Any scheme containing this literal is handed to the system as an
                            // ACTION_VIEW intent rather than loaded in the WebView.
                            scheme.contains("tututransportapp") -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = url
                                startActivity(intent)
                                return true
                            }

                            // A missing dialer is caught and logged. The navigation is still
                            // consumed, so the WebView never tries to load a tel url itself.
                            scheme.startsWith("tel") -> {
                                try {
                                    val intent = Intent(Intent.ACTION_DIAL, url)
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }
                                return true
                            }

                            // Applies only when the fragment was added with this tag. Urls that
                            // ExternalUrlValidator.isTutuDomain accepts fall through to the
                            // sticky-param logic.
                            tag == "JARVEL_FRAGMENT_TAG" -> {
                                val externalUrl = url.toString()
                                if (!ExternalUrlValidator.isTutuDomain(externalUrl)) {
                                    // Urls outside the tutu domains are opened in an external app.
                                    requireContext().unsafeOpenUrlInExternalApp(externalUrl)
                                    return true
                                }
                            }
                        }
                    }

                    // With no sticky params, the default behaviour applies, and the WebView loads
                    // the url itself.
                    if (stickyQueryParams.isEmpty()) return super.shouldOverrideUrlLoading(view, request)
                    // If sticky query params url authority was provided,
                    // sticky params are added only to urls with that authority,
                    // other urls are loaded by the WebView as they are
                    if (stickyQueryParamsAuthority != null && url.authority != stickyQueryParamsAuthority) return false

                    val builder = url.buildUpon()
                    stickyQueryParams.forEach { pair ->
                        val key = pair.first
                        val value = pair.second
                        if (url.getQueryParameter(key) == null) {
                            builder.appendQueryParameter(key, value)
                        }
                    }
                    val newUrl = builder.build().toString().replace("//?", "/?")

                    // Loading manually and returning true is what lets webConfig.customHeaders
                    // reach the new request. A plain return of false would load without them.
                    view.loadUrl(newUrl, webConfig.customHeaders)
                    return true
                }
            }

    companion object {

        /**
         * Both createArgs and newInstance store the config under this key, and webConfig reads it
         * back from here.
         */
        const val EXTRA_WEB_DATA = "extra_web_Data"
        private const val HEADER_TUTUID_TOKEN_NAME = "tutuid-access-token"

        fun createArgs(webConfig: WebConfig): Bundle =
            Bundle().apply { putParcelable(EXTRA_WEB_DATA, webConfig) }

        fun newInstance(webConfig: WebConfig) =
            WebFragment().apply {
                arguments = bundleOf(EXTRA_WEB_DATA to webConfig)
            }
    }

    /**
     * Returns an empty string when there is no title or the fragment is not attached to a context.
     */
    override val performanceMetricsScreenPostfix: String
        get() = webConfig.title?.let { title -> context?.let { it.resolve(title) } }.orEmpty()

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the binding while the view is being torn down.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launchers must be registered while the fragment is being created. With
        // setupPermissions false they stay null, and downloads and microphone prompts are not
        // started.
        if (webConfig.setupPermissions) setUpPermissionHandlers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses _binding because state can be saved after onDestroyView, when the binding getter
        // would throw.
        _binding?.webPage?.saveState(outState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, since cookies and authService are read later in this method
        // and in downloadFile.
        component.inject(this)

        _binding = WebModuleFragmentWebBinding.bind(view)

        // The callback is bound to the view lifecycle, so it is removed with the view and does not
        // outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        // Both collectors are tied to the STARTED state by collectWhenStarted, so UI updates and
        // page loads are not applied while the fragment is stopped.
        viewModel.uiStateFlow.collectWhenStarted(this) { state ->
            updateUIForState(state.screenState)
        }

        viewModel.uiEffectsFlow.collectWhenStarted(this) { effect ->
            when (effect) {
                is WebUiEffect.LoadPage -> {
                    binding.webPage.loadUrl(effect.url, webConfig.customHeaders)
                }
            }
        }

        // Restores the WebView's back stack and page after recreation. The state was written by
        // onSaveInstanceState.
        savedInstanceState?.let { binding.webPage.restoreState(it) }

        // The two retry buttons differ only in the error kind passed on to the view model.
        binding.somethingWrong.buttonSomethingRetry.setOnClickListener {
            retryLoadPage(isNetworkError = false)
        }
        binding.networkError.buttonNetworkRetry.setOnClickListener {
            retryLoadPage(isNetworkError = true)
        }
        setUpToolbar(binding)

        with(binding.webPage) {
            with(settings) {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                // With caching enabled, cached copies are used even if stale, and the network is
                // used only on a cache miss.
                cacheMode = if (webConfig.hasCache) {
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                } else {
                    WebSettings.LOAD_NO_CACHE
                }
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // Обработчик для скачивания файлов
            setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
                val fileName =
                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                // Remembers the download until the storage permission result arrives. Only the
                // latest download is kept.
                downloadUriToFileName = Uri.parse(url) to fileName
                writeExternalStoragePermissionHandler?.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // Both clients are created here by their getters, so later reads of webClient would
            // build separate instances.
            webViewClient = webClient
            webChromeClient = customWebChromeClient
        }

        // Remote debugging of page contents is enabled process-wide for debug build types and
        // disabled otherwise.
        WebView.setWebContentsDebuggingEnabled(isDebug(BUILD_TYPE))

        viewLifecycleOwner.lifecycleScope.launch {
            // Cookies are applied to the WebView first, and the view model is told the client is
            // ready through the callback. Pages load only through LoadPage effects.
            cookies.update(binding.webPage) { viewModel.onWebClientReady() }
        }

        val featureJavascriptContract = webConfig.featureJavascriptContract
        if (featureJavascriptContract != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed and restarts with the next view.
                featureJavascriptContract.javaScriptEvents.collect { event ->
                    when (event) {
                        is WebViewJavascriptContract.Event.Close -> {
                            activity?.let {
                                it.setResult(event.resultCode, event.resultIntent)
                                it.finish()
                            }
                        }
                    }
                }
            }
            // The interface is attached after the collector is launched, so events the page sends
            // are observed by this view.
            featureJavascriptContract.initJavaScriptInterface(binding.webPage)
        }
    }

    /**
     * Passing null removes the listener, and every navigation then goes through the normal rules.
     */
    internal fun setOverrideUrlLoadingListener(listener: ((WebResourceRequest) -> Boolean)?) {
        this.overrideUrlLoadingListener = listener
    }

    /**
     * Each argument defaults to false, so every call shows exactly the named view and hides the
     * rest.
     */
    private fun changeVisibilityState(
        binding: WebModuleFragmentWebBinding,
        isProgressVisible: Boolean = false,
        isWebVisible: Boolean = false,
        isNetErrorVisible: Boolean = false,
        isCommonErrorVisible: Boolean = false
    ) {
        binding.progressWebInfoLoader.isVisible = isProgressVisible
        binding.webPage.isVisible = isWebVisible
        binding.networkError.root.isVisible = isNetErrorVisible
        binding.somethingWrong.root.isVisible = isCommonErrorVisible
    }

    /**
     * Maps each of the four screen states to exactly one visible view.
     */
    private fun updateUIForState(screenState: WebScreenState) {
        when (screenState) {
            WebScreenState.Progress -> changeVisibilityState(
                binding,
                isProgressVisible = true
            )

            WebScreenState.Data -> changeVisibilityState(
                binding,
                isWebVisible = true
            )

            WebScreenState.CommonError -> changeVisibilityState(
                binding,
                isCommonErrorVisible = true
            )

            WebScreenState.NetworkError -> changeVisibilityState(
                binding,
                isNetErrorVisible = true
            )
        }
    }

    /**
     * Without a title the toolbar is hidden entirely, which also leaves no toolbar back button.
     */
    private fun setUpToolbar(binding: WebModuleFragmentWebBinding) {
        val title = webConfig.title
        if (title == null) {
            binding.toolbar.isVisible = false
        } else {
            context?.let {
                val toolbarTitle = it.resolve(title)
                binding.toolbar.setTitle(toolbarTitle)
            }

            binding.toolbar.setBackListener {
                handleBackPress()
            }
        }
    }

    /**
     * The view model is notified on every back press, whether the WebView navigates back or the
     * activity closes.
     */
    private fun handleBackPress() {
        viewModel.onBackPressed()
        when {
            // After a load error, the history entry behind the error is skipped, and back closes
            // the activity instead.
            !isFailed && binding.webPage.canGoBack() -> {
                binding.webPage.goBack()
            }

            else -> requireActivity().finish()
        }
    }

    private fun retryLoadPage(isNetworkError: Boolean) {
        // Cleared before the refresh so the next successful onPageFinished can report success
        // again.
        isFailed = false
        viewModel.onRefreshData(isNetworkError = isNetworkError)
    }

    /**
     * Sets the flag before notifying the view model, so a following onPageFinished already sees
     * the failure.
     */
    private fun setStateError() {
        isFailed = true
        viewModel.onDataLoadingError()
    }

    private fun setUpPermissionHandlers() {
        writeExternalStoragePermissionHandler = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A denial stops the download only below Android 11, where a settings dialog is shown
            // and the pending download is kept. On Android 11 and later, denial still proceeds to
            // downloadFile.
            if (!it && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                showStoragePermissionSettingsRequestDialog(requireContext())
                return@registerForActivityResult
            }
            // The pending download is consumed once and then cleared, so a repeated result cannot
            // enqueue it again.
            downloadUriToFileName?.let { download -> downloadFile(download.first, download.second) }
            downloadUriToFileName = null
            // Touches the binding, so it assumes the view still exists when the permission result
            // is delivered.
            binding.progressWebInfoLoader.visibility = View.GONE
        }

        // Answers the request parked by onPermissionRequest and then clears it, so each page
        // request is granted or denied once.
        microphonePermissionHandler = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            requireActivity().runOnUiThread {
                if (granted) {
                    currentRequest?.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                } else {
                    currentRequest?.deny()
                }
                currentRequest = null
            }
        }
    }

    private fun downloadFile(
        uri: Uri,
        fileName: String
    ) {
        // Only http and https urls are enqueued. Other schemes handed over by the WebView are
        // dropped without feedback.
        if (!URLUtil.isNetworkUrl(uri.toString())) return
        Toast.makeText(
            requireContext(),
            getString(R.string.web_file_downloading, fileName),
            Toast.LENGTH_SHORT
        ).show()

        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(uri).apply {
            setTitle(fileName)
            // The access token header is added only for urls that
            // ExternalUrlValidator.isTutuDomain accepts, so other hosts never receive it.
            if (ExternalUrlValidator.isTutuDomain(uri.toString())) {
                addRequestHeader(HEADER_TUTUID_TOKEN_NAME, authService.getTutuIdAccessTokenSync())
            }
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is saved under the public Downloads folder with the name guessed from the
            // url, content disposition and MIME type.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }

        downloadManager.enqueue(request)
    }

    /**
     * The positive button opens this app's system settings page, where the user can grant storage
     * access manually. Cancel only dismisses the dialog.
     */
    private fun showStoragePermissionSettingsRequestDialog(context: Context) {
        AlertDialog.Builder(context).apply {
            setCancelable(true)
            setTitle(context.getString(R.string.web_storage_permission_rationale_title))
            setMessage(context.getString(R.string.web_storage_permission_settings_request_message))
            setPositiveButton(context.getString(R.string.web_open_settings)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            setNegativeButton(R.string.web_cancel) { _, _ -> }
            show()
        }
    }
}
