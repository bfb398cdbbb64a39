/*
 * Puts PushSubscriptionViewModel into the ViewModel map multibinding under its own class key, so
 * the page's injected factory can create it by class.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey

@Module
abstract class PushSubscriptionPageModule {

    @Binds
    @IntoMap
    @ViewModelKey(PushSubscriptionViewModel::class)
    abstract fun bindViewModel(viewModel: PushSubscriptionViewModel): ViewModel
}
