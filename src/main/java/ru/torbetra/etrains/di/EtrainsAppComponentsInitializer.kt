/*
 * Sets up the e-trains app's components at startup on top of the common initializer and stores the
 * results in the shared EtrainsAppComponentsHolder. The builder chain picks which app features
 * start, and initializeOtherComponents then creates the stories core, location, store services,
 * Dagger app component and links in sequence. It reads the holder's tutuCoreComponent and
 * tutuIdCoreApi, so those must already be set when it runs.
 */
package ru.torbetra.etrains.di

import android.app.Application
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.impl.di.CommonAppComponentsInitializer
import ru.torbetra.appstore.location.api.AppStoreLocationApi
import ru.torbetra.appstore.location.impl.AppStoreLocationApiImpl
import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker
import ru.torbetra.appstore.services.api.push.PushPayloadHandler
import ru.torbetra.appstore.services.impl.AppStoreServicesApiFactory
import ru.torbetra.appstore.services.impl.di.AppStoreServicesDependencies
import ru.torbetra.appstore.services.impl.initializer.withMindboxPushServices
import ru.torbetra.appstore.services.impl.initializer.withMindboxService
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.etrains.di.components.AppComponentDependencies
import ru.torbetra.etrains.di.components.DaggerAppComponent
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import ru.torbetra.links.di.LinksComponent
import ru.torbetra.story.solution.StoriesFeatureCore
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

class EtrainsAppComponentsInitializer(application: Application) :
    CommonAppComponentsInitializer(EtrainsAppComponentsHolder, application) {

    override fun createAppFeaturesInitializer(
        builder: AppFeaturesInitializerBuilder
    ): AppFeaturesInitializer {
        // Each with-call returns the builder, so features are added in this order before build()
        // produces one initializer.
        return builder.withAbCampaigns()
            .withMindboxService()
            .withMindboxPushServices()
            .withAppConfig()
            .withUserWay("etrain_android")
            .build()
    }

    override fun initializeOtherComponents() {
        // The dependencies object forwards every TutuCoreComponent member to the holder's core
        // component instead of copying values.
        EtrainsAppComponentsHolder.storiesCoreApi = StoriesFeatureCore.api(
            object : StoriesFeatureCore.Dependencies,
                TutuCoreComponent by EtrainsAppComponentsHolder.tutuCoreComponent {}
        )

        // Registers the location API globally through set, not through the holder.
        AppStoreLocationApi.set(AppStoreLocationApiImpl(application))

        // The returned API is passed to the Dagger factory below, so this call must come before
        // appComponent is created.
        val storeServicesApi = AppStoreServicesApiFactory.initAndGetApi(
            object : AppStoreServicesDependencies,
                TutuCoreComponent by EtrainsAppComponentsHolder.tutuCoreComponent {
                // Push notifications open the splash activity, with visibility checking and
                // payload handling switched off through the NOT_VISIBLE and EMPTY constants.
                override val pushHandlerActivityClass: Class<EtrainsSplashActivity>
                    get() = EtrainsSplashActivity::class.java
                override val pushInfoVisibilityChecker: PushInfoVisibilityChecker
                    get() = PushInfoVisibilityChecker.NOT_VISIBLE
                override val pushPayloadHandler: PushPayloadHandler
                    get() = PushPayloadHandler.EMPTY
            }
        )

        EtrainsAppComponentsHolder.appComponent = DaggerAppComponent.factory()
            .create(
                application,
                object : AppComponentDependencies {
                    // The getter reads the holder on each access rather than capturing the value
                    // once.
                    override val tutuIdCoreApi: TutuIdCoreApi
                        get() = EtrainsAppComponentsHolder.tutuIdCoreApi
                },
                storeServicesApi
            )

        // Links depend only on the core component's application info provider.
        EtrainsAppComponentsHolder.links = LinksComponent.create(
            EtrainsAppComponentsHolder.tutuCoreComponent.applicationInfoProvider
        )
    }
}
