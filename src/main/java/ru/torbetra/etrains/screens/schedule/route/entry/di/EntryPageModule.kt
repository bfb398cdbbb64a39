/*
 * Puts EntryPageViewModel into the ViewModel multibinding map under its own class key, so code
 * that reads the map can create it.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.etrains.di.modules.ViewModelKey
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageViewModel

@Module
abstract class EntryPageModule {

    @Binds
    @EntryPageScope
    @IntoMap
    @ViewModelKey(EntryPageViewModel::class)
    abstract fun bindViewModel(viewModel: EntryPageViewModel): ViewModel
}
