/*
 * Builds and holds the SDK's object graph. initialize() assigns every lateinit provider. Fixed
 * inputs and ready-made objects go into InstanceFactory, which hands back the same object each
 * time. Shared services go into DoubleCheck, which creates each one once, on its first get(). The
 * accessor methods and injectMembers only read those providers, so calling any of them except
 * sdkVersion() and mainScope() before initialize() throws UninitializedPropertyAccessException.
 * Three ConcurrentHashMaps made in initialize() hold the state shared by the campaign handler,
 * SdkInitializer, the runner factory and every injected CampaignEventTracker.
 */
package xyz.dramenia.ui

import android.content.Context
import com.google.gson.Gson
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import feedback.shared.sdk.api.network.entities.Campaign
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's component ([SdkComponent]), in the form of Dagger's generated components: one
 * provider per binding, scoped ones wrapped in DoubleCheck, built by [initialize]. Campaigns get
 * their own [CampaignComponent] below it.
 */
class AppComponent(
    private val dialogModule: DialogModule,
    private val context: Context,
    private val apiToken: String,
    private val feedbackOptions: FeedbackSettings,
    private val listener: UxFbEventsAdapter,
    private val logListener: LogListenerAdapter,
    private val feedbackActivityHelper: LifecycleLauncherRegistry,
) : SdkComponent, TrackerComponent {

    private val themeModule = ThemeModule()

    /**
     * The SDK's background work: network answers, the request queue, attribute checks.
     */
    private val sdkScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * @Named("Main"): the dialogs' work.
     */
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Assigned only in initialize(); reading any of them earlier throws. Factory objects below
     * capture these fields when they are constructed, while the lambda providers read them only at
     * their first get().
     */
    private lateinit var contextProvider: Provider<Context>
    private lateinit var appIdProvider: Provider<String>
    private lateinit var defaultApiUrlProvider: Provider<String>
    private lateinit var logNameProvider: dagger.internal.Factory<String>
    private lateinit var settingsProvider: Provider<ConfigState>
    private lateinit var logSinkProvider: Provider<LogSink>
    private lateinit var logEventsProvider: Provider<LogEvents>
    private lateinit var eventTrackerProvider: Provider<EventTracker>
    private lateinit var activityHostProvider: Provider<ActivityHost>
    private lateinit var gsonProvider: Provider<Gson>
    private lateinit var urlBuilderFactoryProvider: Provider<ApiUrlBuilderFactory>
    private lateinit var apiClientProvider: Provider<ApiClient>
    private lateinit var requestCacheDatabaseProvider: Provider<RequestCacheDatabase>
    private lateinit var queueManagerProvider: Provider<QueueManager>
    private lateinit var scopeProvider: Provider<CoroutineScope>
    private lateinit var senderProvider: Provider<QueueSender>
    /**
     * Each map is created once, so every consumer shares and mutates the same instance; they are
     * ConcurrentHashMaps because sdkScope's work runs on Dispatchers.IO threads.
     */
    private lateinit var campaignsProvider: Provider<MutableMap<String, Campaign>>
    private lateinit var counterMapProvider: Provider<MutableMap<String, Int>>
    private lateinit var jobMapProvider: Provider<MutableMap<String, Job>>
    private lateinit var runnerFactoryProvider: Provider<RunnerFactory>
    private lateinit var attributeMapProvider: Provider<AttributeMap>
    private lateinit var campaignManagerHelperProvider: Provider<CampaignManagerHelper>
    private lateinit var campaignFinishListenerProvider: Provider<CampaignFinishListener>
    private lateinit var themeProvider: Provider<ThemeAdapter>
    private lateinit var copyrightHelperProvider: Provider<CopyrightHelper>
    private lateinit var initializerProvider: Provider<SdkInitializer>

    /**
     * The campaign handler, handed to every shown campaign.
     */
    lateinit var campaignHandlerProvider: Provider<CampaignHandler>

    /**
     * The activity host, handed to every shown campaign.
     */
    lateinit var sharedActivityHostProvider: Provider<ActivityHost>

    /**
     * Must run before anything reads the graph. Order matters wherever a factory object is built
     * from providers (SettingsProviderFactory, QueueSenderFactory, ScreenStateFactory and others),
     * because those fields must already be assigned. Lambda providers only read the fields on
     * their first get().
     */
    fun initialize() {
        contextProvider = InstanceFactory.create(context)
        appIdProvider = InstanceFactory.create(apiToken)
        defaultApiUrlProvider = InstanceFactory.create(DEFAULT_API_URL)
        logNameProvider = InstanceFactory.create(LOG_TAG)
        settingsProvider = InstanceFactory.create<ConfigState>(feedbackOptions)
        logSinkProvider = InstanceFactory.create<LogSink>(logListener)
        // One LogEvents for the whole SDK, made on first get() from the settings, the log sink and
        // the log tag; DoubleCheck makes concurrent first calls share the same instance.
        logEventsProvider = DoubleCheck.provider<LogEvents>(SettingsProviderFactory(settingsProvider, logSinkProvider, logNameProvider))
        eventTrackerProvider = InstanceFactory.create<EventTracker>(listener)
        activityHostProvider = InstanceFactory.create<ActivityHost>(feedbackActivityHelper)
        gsonProvider = DoubleCheck.provider<Gson>(GsonFactory(dialogModule))
        urlBuilderFactoryProvider = InstanceFactory.create<ApiUrlBuilderFactory>(
            ApiUrlBuilderFactoryImpl(ApiUrlBuilderProviders(settingsProvider, appIdProvider, defaultApiUrlProvider, InstanceFactory.create(DEFAULT_API_VERSION)))
        )
        // The ApiClient is built with no constructor arguments and filled in through its
        // properties; the lambda reads the three providers only when the client is first
        // requested.
        apiClientProvider = DoubleCheck.provider<ApiClient>(dagger.internal.Provider {
            ApiClient().also { apiClient ->
                apiClient.urlBuilderFactory = urlBuilderFactoryProvider.get()
                apiClient.settings = settingsProvider.get()
                apiClient.applicationContext = contextProvider.get()
            }
        })
        // A single cache database, opened on first use with the stored context.
        requestCacheDatabaseProvider = DoubleCheck.provider<RequestCacheDatabase>(dagger.internal.Provider { RequestCacheDatabase(contextProvider.get()) })
        queueManagerProvider = DoubleCheck.provider<QueueManager>(dagger.internal.Provider {
            QueueManager(requestCacheDatabaseProvider.get(), gsonProvider.get())
        })
        // The IO scope, not mainScope, is what the queue sender, runners, campaign handler and
        // initializer receive.
        scopeProvider = InstanceFactory.create(sdkScope)
        senderProvider = DoubleCheck.provider<QueueSender>(
            QueueSenderFactory(apiClientProvider, queueManagerProvider, logEventsProvider, scopeProvider)
        )
        // InstanceFactory returns this same map on every get(), so it needs no DoubleCheck.
        campaignsProvider = InstanceFactory.create<MutableMap<String, Campaign>>(ConcurrentHashMap())
        counterMapProvider = InstanceFactory.create<MutableMap<String, Int>>(ConcurrentHashMap())
        jobMapProvider = InstanceFactory.create<MutableMap<String, Job>>(ConcurrentHashMap())
        // The runner factory receives providers rather than values, including the two shared maps.
        runnerFactoryProvider = InstanceFactory.create<RunnerFactory>(
            RunnerFactoryImpl(
                RunnerProviders(apiClientProvider, settingsProvider, logEventsProvider, scopeProvider, counterMapProvider, jobMapProvider)
            )
        )
        attributeMapProvider = DoubleCheck.provider<AttributeMap>(AttributeMapFactory(dialogModule))
        campaignManagerHelperProvider = DoubleCheck.provider<CampaignManagerHelper>(dagger.internal.Provider {
            // Passes this component, which startCampaign later uses to build each campaign's
            // component and to read theme(); the helper must therefore only be used after
            // initialize() has finished.
            CampaignManagerHelper(this, logEventsProvider.get())
        })
        campaignFinishListenerProvider = CampaignHelperProvidesFactory(dialogModule, campaignManagerHelperProvider)
        // A single campaign handler, created on first get(); shown campaigns reach it through
        // campaignHandlerProvider.
        campaignHandlerProvider = DoubleCheck.provider<CampaignHandler>(
            ScreenStateFactory(
                logEventsProvider,
                queueManagerProvider,
                campaignsProvider,
                eventTrackerProvider,
                campaignFinishListenerProvider,
                attributeMapProvider,
                settingsProvider,
                scopeProvider,
            )
        )
        // The same provider object, so shown campaigns and activityHost() get the one ActivityHost
        // passed in.
        sharedActivityHostProvider = activityHostProvider
        themeProvider = DoubleCheck.provider<ThemeAdapter>(ThemeFactory(themeModule))
        copyrightHelperProvider = InstanceFactory.create(CopyrightHelper(COPYRIGHT))
        // Created on the first initializer() call; its get() also creates whichever of the
        // ApiClient, LogEvents, helper and QueueSender have not been made yet.
        initializerProvider = DoubleCheck.provider<SdkInitializer>(dagger.internal.Provider {
            SdkInitializer(
                sdkScope,
                apiClientProvider.get(),
                logEventsProvider.get(),
                campaignsProvider.get(),
                eventTrackerProvider.get(),
                campaignManagerHelperProvider.get(),
                senderProvider.get(),
            )
        })
    }

    fun eventTracker(): LogEvents = logEventsProvider.get()

    fun urlBuilder(): ApiUrlBuilderFactory = urlBuilderFactoryProvider.get()

    fun initializer(): SdkInitializer = initializerProvider.get()

    fun gson(): Gson = gsonProvider.get()

    fun activityHost(): ActivityHost = activityHostProvider.get()

    /**
     * The scoped ThemeAdapter, exposed as its Theme type.
     */
    fun theme(): Theme = themeProvider.get()

    fun copyrightHelper(): CopyrightHelper = copyrightHelperProvider.get()

    fun settings(): ConfigState = settingsProvider.get()

    fun attributeMap(): AttributeMap = attributeMapProvider.get()

    /**
     * Not backed by a provider: it exists from construction, so it works before initialize().
     */
    fun mainScope(): CoroutineScope = mainScope

    fun campaignManagerHelper(): CampaignManagerHelper = campaignManagerHelperProvider.get()

    override fun sdkVersion(): String = SDK_VERSION

    override fun context(): Context = contextProvider.get()

    /**
     * Field injection for a tracker; it needs initialize() to have run. The tracker gets the same
     * campaigns and job maps as the handler and runners, and the runner factory as
     * startCampaignValidatorFactory.
     */
    override fun injectMembers(tracker: CampaignEventTracker) {
        tracker.logEvents = logEventsProvider.get()
        tracker.feedbackEventsListener = eventTrackerProvider.get()
        tracker.pageHelper = attributeMapProvider.get()
        tracker.campaigns = campaignsProvider.get()
        tracker.campaignManagerHelper = campaignManagerHelperProvider.get()
        tracker.campaignJobs = jobMapProvider.get()
        tracker.startCampaignValidatorFactory = runnerFactoryProvider.get()
    }

    /**
     * Fixed values fed into the graph by initialize() and sdkVersion().
     */
    private companion object {
        const val SDK_VERSION = "3.0.3"
        const val LOG_TAG = "UxFeedback"
        const val COPYRIGHT = "UX Feedback"

        /**
         * The SDK's own server; UxFbSettings.apiUrl replaces it.
         */
        const val DEFAULT_API_URL = "https://sdk.uxfeedback.example"
        const val DEFAULT_API_VERSION = "1"
    }
}
