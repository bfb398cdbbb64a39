/*
 * Sets EntryPageFragment's viewModelFactory field, either from a stored provider through
 * injectMembers or directly through the static method that the component calls.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EntryPageFragment_MembersInjector implements MembersInjector<EntryPageFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EntryPageFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EntryPageFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EntryPageFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EntryPageFragment instance) {
        // Pulls a factory from the provider on every call, so injecting twice may assign a
        // different factory.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, which requires it to be visible within this package. A null
     * factory is stored without any check.
     */
    public static void injectViewModelFactory(EntryPageFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
