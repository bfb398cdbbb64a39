/*
 * Exposes EtrainFactory as the ViewModelProvider.Factory. The binding is unscoped, so any scoping
 * comes from EtrainFactory's own binding.
 */
package ru.torbetra.etrains.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelsFactory(factory: EtrainFactory): ViewModelProvider.Factory
}
