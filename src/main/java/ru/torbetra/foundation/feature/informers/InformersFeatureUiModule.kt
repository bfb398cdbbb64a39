/*
 * Dagger module that wires the informers UI. It binds InformersFeatureUiApiImpl as the UiApi,
 * supplies the behavior state controller object and exposes view-model creation as a plain
 * function.
 */
package ru.torbetra.foundation.feature.informers

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateControllerImpl

@Module
internal interface InformersFeatureUiModule {

    companion object {

        @Singleton
        @Provides
        fun provideBehaviorStateController(): InformerBehaviorStateController =
            InformerBehaviorStateControllerImpl

        @Provides
        @Singleton
        fun provideViewModelFactory(viewModel: Provider<InformersViewModel>): () -> InformersViewModel =
            { viewModel.get() }

    }

    @Binds
    @Singleton
    fun bindApi(impl: InformersFeatureUiApiImpl): InformersFeature.UiApi

}
