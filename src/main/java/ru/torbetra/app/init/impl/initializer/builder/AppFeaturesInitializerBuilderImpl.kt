/*
 * Collects feature initializers and hands them to an assisted factory that builds a
 * DefaultAppFeaturesInitializerImpl. Each with* method appends to one shared mutable list and
 * returns the same builder, so calls chain in order. The common initializers come from Dagger Lazy
 * handles and are fetched only when their with* method runs. The UserWay initializer is created
 * anew on each call with its platform name. build passes the collected list to the factory, while
 * buildNoop ignores it.
 */
package ru.torbetra.app.init.impl.initializer.builder

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.api.initializer.common.AbCampaignsInitializer
import ru.torbetra.app.init.api.initializer.common.AbCampaignsPreInitializer
import ru.torbetra.app.init.api.initializer.common.AppConfigInitializer
import ru.torbetra.app.init.impl.di.AppFeaturesInitializerAssistedFactory
import ru.torbetra.app.init.impl.di.UserWayInitializerAssistedFactory
import ru.torbetra.app.init.impl.initializer.internal.DefaultAppFeaturesInitializerImpl
import ru.torbetra.app.init.impl.initializer.internal.UserWayInitializerImpl

internal class AppFeaturesInitializerBuilderImpl @Inject constructor(
    private val abCampaignsPreInitializer: Lazy<AbCampaignsPreInitializer>,
    private val abCampaignsInitializer: Lazy<AbCampaignsInitializer>,
    private val appConfigInitializer: Lazy<AppConfigInitializer>,
    private val userWayInitializerFactory: UserWayInitializerAssistedFactory,
    private val appFeaturesInitializerFactory: AppFeaturesInitializerAssistedFactory,
) : AppFeaturesInitializerBuilder {

    /**
     * Keeps insertion order and filters no duplicates, so calling withAbCampaigns twice adds both
     * of its initializers twice.
     */
    private val initializersList: MutableList<AppFeatureInitializer> = mutableListOf()

    override fun withInitializer(initializer: AppFeatureInitializer): AppFeaturesInitializerBuilder {
        initializersList.add(initializer)
        return this
    }

    /**
     * Returns a fresh stub whose initialize and postInitialize do nothing and which never reports
     * initialization in progress; no initializer added to the list takes part.
     */
    override fun buildNoop(): AppFeaturesInitializer = object : AppFeaturesInitializer {
        override fun initialize() { /* do nothing */ }

        override fun isInitializationInProgress(): Boolean = false

        override fun postInitialize() { /* do nothing */ }
    }

    /**
     * Adds the pre-initializer before the main A/B campaigns initializer;
     * AbCampaignsInitializerImpl also lists AbCampaignsPreInitializer among its dependencies.
     */
    override fun withAbCampaigns(): AppFeaturesInitializerBuilder {
        return this
            .withInitializer(abCampaignsPreInitializer.get())
            .withInitializer(abCampaignsInitializer.get())
    }

    override fun withAppConfig(): AppFeaturesInitializerBuilder {
        return this.withInitializer(appConfigInitializer.get())
    }

    /**
     * Does not clear the list, so building again includes every initializer added so far.
     */
    override fun build(): AppFeaturesInitializer {
        return create(initializersList)
    }

    /**
     * Each call builds a separate UserWay initializer through the assisted factory, passing the
     * platform name in its Extras.
     */
    override fun withUserWay(userWayPlatformName: String): AppFeaturesInitializerBuilder {
        return withInitializer(
            initializer = userWayInitializerFactory.create(
                extras = UserWayInitializerImpl.Extras(
                    userWayPlatformName = userWayPlatformName
                )
            )
        )
    }

    private fun create(initializers: List<AppFeatureInitializer>): DefaultAppFeaturesInitializerImpl {
        return appFeaturesInitializerFactory.create(initializers = initializers)
    }
}
