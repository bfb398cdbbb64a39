/*
 * Builds, once per screen scope, everything the new suggest solution needs and bundles it into its
 * UiApi.Dependencies object. A shared flow carries input into the solution, and a handler lambda
 * sends the solution's output back to the stories pager view model. Most other services come from
 * the core component reached through the Android context.
 */
package ru.torbetra.story.presentation.details

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.appstore.location.api.AppStoreLocationApi
import ru.torbetra.appstore.location.api.AppStoreLocationProxy
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_suggest.contract.NewSuggestSolution
import ru.torbetra.new_suggest.contract.NewSuggestSolutionInput
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel

@Module
internal object NewSuggestModule {
    @Provides
    @ScreenScope
    fun provideAppStoreLocation(): AppStoreLocationProxy {
        return AppStoreLocationApi.require().locationProxy
    }

    /**
     * Because this is screen-scoped, whoever emits input and the solution collecting it get the
     * same flow. With default settings there is no replay or buffer, so emit waits for current
     * collectors, and values emitted while nobody collects are dropped.
     */
    @Provides
    @ScreenScope
    fun provideSuggestSolutionInput(): MutableSharedFlow<NewSuggestSolutionInput> =
        MutableSharedFlow()

    /**
     * The view model is looked up through Provider.get() each time output arrives, not when this
     * lambda is created.
     */
    @Provides
    @ScreenScope
    fun provideSuggestSolutionOutputHandler(
        viewModel: Provider<StoriesPagerViewModel>
    ): (output: NewSuggestSolutionOutput) -> Unit = {
        viewModel.get().handleNewSuggestOutput(it)
    }

    @Provides
    @ScreenScope
    fun provideGeoTypeMapper(): GeoTypeMapper {
        return GeoTypeMapper()
    }

    /**
     * Each core service is read through a separate getTutuCoreComponent() call. The solution gets
     * both the factory's default OkHttp client and the factory itself.
     */
    @Provides
    @ScreenScope
    fun provideNewSuggestSolutionDependencies(
        context: Context,
        suggestOutputHandler: (output: NewSuggestSolutionOutput) -> Unit,
        suggestInput: MutableSharedFlow<NewSuggestSolutionInput>,
        geoTypeMapper: GeoTypeMapper,
        locationProxy: AppStoreLocationProxy
    ): NewSuggestSolution.UiApi.Dependencies = NewSuggestSolution.UiApi.Dependencies(
        analytics = context.getTutuCoreComponent().analytics,
        dispatchersProvider = context.getTutuCoreComponent().dispatchersProvider,
        okHttpClient = context.getTutuCoreComponent().okHttpClientFactory.defaultClient(),
        serverConfig = context.getTutuCoreComponent().serverConfig,
        okHttpClientFactory = context.getTutuCoreComponent().okHttpClientFactory,
        systemTimeProvider = context.getTutuCoreComponent().systemTimeProvider,
        input = suggestInput,
        outputHandler = suggestOutputHandler,
        geoTypeMapper = geoTypeMapper,
        locationProxy = locationProxy,
        localeProvider = context.getTutuCoreComponent().localeProvider,
        abCampaignsManager = context.getTutuCoreComponent().abCampaignsManager,
    )
}
