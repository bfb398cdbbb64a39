/*
 * Puts PlatformViewModel into Dagger's map of ViewModel bindings, keyed by its class, so it can be
 * looked up by that key.
 */
package ru.torbetra.etrains.screens.platform.page

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey

@Module
abstract class PlatformPageModule {

    @Binds
    @IntoMap
    @ViewModelKey(PlatformViewModel::class)
    abstract fun bindViewModule(viewModel: PlatformViewModel): ViewModel

}
