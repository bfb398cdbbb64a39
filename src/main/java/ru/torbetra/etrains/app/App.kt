/*
 * Application class that forwards application-info properties to one
 * EtrainsApplicationInfoProvider and component accessors to EtrainsAppComponentsHolder. The base
 * context is handed to the components initializer before the superclass attaches it. In the main
 * process only, onAfterCreate starts analytics and the third-party SDKs, then builds the Dagger
 * component and injects itself. Only after that injection does it use the injected presenter,
 * library initializer and worker factory. In any other process it returns early, so those lateinit
 * fields are never set there.
 */
package ru.torbetra.etrains.app

import android.content.Context
import com.vk.id.VKID
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import javax.inject.Inject
import ru.elsator.ads.ElsatorAds
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.app.init.impl.TutuApplication
import ru.torbetra.app.init.impl.workmanager.addWorkManagerFactories
import ru.torbetra.appstore.services.impl.AppStoreServicesSetupApi
import ru.torbetra.appstore.services.impl.tracker.MindboxApiFunnelTrackerPlugin
import ru.torbetra.appstore.services.impl.tracker.MindboxFunnelTrackerPlugin
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.system.ProcessUtils
import ru.torbetra.etrain_foundation.telemetry.TelemetryHelper
import ru.torbetra.etrains.app.appinfo.EtrainsApplicationInfoProvider
import ru.torbetra.etrains.data.db.RealmDatabaseCleanerWorkerFactory
import ru.torbetra.etrains.di.EtrainsAppComponentsHolder
import ru.torbetra.etrains.di.EtrainsAppComponentsInitializer
import ru.torbetra.etrains.di.EtrainsAppComponentsProvider
import ru.torbetra.etrains.di.components.DaggerEtrainAppComponent
import ru.torbetra.etrains.di.components.EtrainAppComponent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.links.di.LinksComponent
import ru.torbetra.story.solution.StoriesFeatureCore
import ru.uxfeedback.pub.sdk.UxFbSettings
import ru.uxfeedback.pub.sdk.UxFeedback
import timber.log.Timber

open class App : TutuApplication(), ApplicationInfoProvider, EtrainsAppComponentsProvider {

    /**
     * Filled only by buildAppComponent().inject(this) in onAfterCreate. Reading any of these three
     * fields earlier, or in a non-main process, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var libraryInitializer: LibraryInitializer

    @Inject
    lateinit var presenter: AppPresenter

    @Inject
    lateinit var realmDatabaseCleanerWorkerFactory: RealmDatabaseCleanerWorkerFactory

    private val applicationInfoProvider = EtrainsApplicationInfoProvider()

    /**
     * Every info property reads through the single provider instance created with this object, so
     * they cannot disagree with each other.
     */
    override val application get() = applicationInfoProvider.application
    override val applicationCode get() = applicationInfoProvider.applicationCode
    override val applicationId get() = applicationInfoProvider.applicationId
    override val applicationVersion get() = applicationInfoProvider.applicationVersion
    override val product get() = applicationInfoProvider.product
    override val versionCode get() = applicationInfoProvider.versionCode
    override val isMonoTrain get() = applicationInfoProvider.isMonoTrain
    override val isMonoAvia get() = applicationInfoProvider.isMonoAvia
    override val isMonoEtrain get() = applicationInfoProvider.isMonoEtrain
    override val isMonoBus get() = applicationInfoProvider.isMonoBus
    override val isPtt get() = applicationInfoProvider.isPtt

    /**
     * A property initializer runs in the constructor, so this is already set when
     * attachBaseContext uses it.
     */
    override val appComponentsInitializer = EtrainsAppComponentsInitializer(this)
    /**
     * This getter reads the holder on each access and does not cache the value, so it sees
     * whatever the holder currently holds.
     */
    override val appComponent get() = EtrainsAppComponentsHolder.appComponent

    override val tutuCoreComponent get() = EtrainsAppComponentsHolder.tutuCoreComponent
    override val storiesCoreApi: StoriesFeatureCore.Api
        get() = EtrainsAppComponentsHolder.storiesCoreApi
    override fun getLinksComponent(): LinksComponent = EtrainsAppComponentsHolder.getLinksComponent()

    override fun onBeforeCreate() {
        // This literal is kept separately from applicationVersion above, so the two can diverge.
        TelemetryHelper.APP_VERSION = "5.15.0"
    }

    /**
     * The graph depends on tutuCoreComponent and appComponent from the holder, so it can be built
     * only after those exist. The same tutuIdCoreApi instance is passed to both the dependencies
     * factory and the outer factory.
     */
    private fun buildAppComponent(): EtrainAppComponent {
        return DaggerEtrainAppComponent
            .factory()
            .create(
                DaggerEtrainAppDependencies.factory().create(
                    tutuIdCoreApi = tutuCoreComponent.tutuIdCoreApi,
                    context = this,
                    suggestDao = appComponent.provideSuggestDao()
                ),
                tutuIdCoreApi = tutuCoreComponent.tutuIdCoreApi
            )
    }

    private fun initAnalytics() {
        // The key comes from a JVM system property, and the default literal is used when that
        // property is unset.
        val config = AppMetricaConfig
            .newConfigBuilder(System.getProperty("appmetrica.api_key", "YOUR_APPMETRICA_API_KEY"))
            .build()

        // Two plugins are registered under distinct funnel types, MINDBOX and MINDBOX_API. Both
        // share the push preferences data source and mindboxFunnel.
        FunnelTracker.addPlugin(
            MindboxFunnelTrackerPlugin(
                AppStoreServicesSetupApi.require().getPushPreferencesDataSource(),
                tutuCoreComponent.mindboxFunnel
            ),
            EventType.Funnel.Type.MINDBOX
        )

        FunnelTracker.addPlugin(
            MindboxApiFunnelTrackerPlugin(
                AppStoreServicesSetupApi.require().getMindboxConfigurationProvider(),
                AppStoreServicesSetupApi.require().getPushPreferencesDataSource(),
                tutuCoreComponent.mindboxFunnel
            ),
            EventType.Funnel.Type.MINDBOX_API
        )

        // Activation happens after both plugins are registered. Auto-tracking is given the
        // Application itself, not the context.
        AppMetrica.activate(applicationContext, config)
        AppMetrica.enableActivityAutoTracking(this)
    }

    private fun initVkId() {
        VKID.init(this)
    }

    private fun initElsator() {
        ElsatorAds.init(applicationContext) {}
    }

    // Before any activity starts: the survey SDK shows its campaigns over the activities it has seen start. An empty
    // address is the SDK's own server.
    private fun initUxFeedback() {
        UxFeedback.init(
            this,
            System.getProperty("uxfeedback.app_id", "YOUR_UXFEEDBACK_APP_ID"),
            UxFbSettings(apiUrl = System.getProperty("uxfeedback.api_url", "")),
        )
    }

    override fun onAfterCreate() {
        // Secondary processes skip everything below, including injection.
        if (!ProcessUtils.isMainProcess(this)) return
        // initAnalytics reads only holder-backed components, not injected fields, so it can safely
        // run before inject.
        initAnalytics()
        initVkId()
        initElsator()
        initUxFeedback()
        // This must come before the next three lines, because they read the lateinit fields it
        // sets.
        buildAppComponent().inject(this)
        presenter.setupApp()
        // The two lambdas forward an event name to presenter.sendSimpleEvent and trigger
        // presenter.migrate when the library initializer calls them.
        libraryInitializer.initLibs(applicationContext, { presenter.sendSimpleEvent(it) }, { presenter.migrate() })
        // This registers the injected Realm cleaner factory, so it depends on the inject call
        // above.
        addWorkManagerFactories(listOf(realmDatabaseCleanerWorkerFactory))

        Timber.i("onCreate() called")
    }

    protected override fun attachBaseContext(base: Context) {
        // The initializer sees the raw base context before super.attachBaseContext runs.
        appComponentsInitializer.attachBaseContext(base)
        super.attachBaseContext(base)
    }

    companion object {
        /**
         * This static accessor lets Java code reach the same holder-backed component that the
         * instance property returns.
         */
        @JvmStatic
        val component get() = EtrainsAppComponentsHolder.appComponent
    }
}
