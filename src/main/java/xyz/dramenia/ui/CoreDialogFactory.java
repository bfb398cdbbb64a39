package xyz.dramenia.ui;

import androidx.appcompat.app.AppCompatDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.ui.dialogs.core.impl.CoreDialogImpl;

import javax.inject.Provider;

/**
 * Builds a new CoreDialogImpl on every get(). Parameters mix Factory and Provider types, and all
 * are stored as Providers.
 */
public final class CoreDialogFactory implements Factory<CoreDialogImpl> {

    public final Provider<ActivityHost> hostProvider;

    public final Provider<Campaign> campaignProvider;

    public final Provider<Theme> storeProvider;

    public final Provider<CopyrightHelper> routerProvider;

    public final Provider<FormListener> presenterProvider;

    public final Provider<DialogCloseListener> analyticsProvider;

    public final Provider<DialogState> resourcesProvider;

    public final Provider<ConfigState> settingsProvider;

    public final Provider<AppCompatDialog> dialogProvider;

    public final Provider<ViewSubcomponent> viewSubcomponentProvider;

    public final Provider<DialogRotateHelper> stateProvider;

    public CoreDialogFactory(
            Factory<ActivityHost> hostProvider,
            Factory<Campaign> campaignProvider,
            Factory<Theme> storeProvider,
            Provider<CopyrightHelper> routerProvider,
            Provider<FormListener> presenterProvider,
            Provider<DialogCloseListener> analyticsProvider,
            Provider<DialogState> resourcesProvider,
            Factory<ConfigState> settingsProvider,
            Provider<AppCompatDialog> dialogProvider,
            Factory<ViewSubcomponent> viewSubcomponentProvider,
            Provider<DialogRotateHelper> stateProvider
    ) {
        this.hostProvider = hostProvider;
        this.campaignProvider = campaignProvider;
        this.storeProvider = storeProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.dialogProvider = dialogProvider;
        this.viewSubcomponentProvider = viewSubcomponentProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public CoreDialogImpl get() {
        // All dependencies are resolved now except the AppCompatDialog. DoubleCheck.lazy defers
        // that dialog until its first Lazy.get() and then reuses it for this instance. Arguments
        // must stay in the order of the CoreDialogImpl constructor.
        return new CoreDialogImpl(hostProvider.get(), campaignProvider.get(), storeProvider.get(),
                routerProvider.get(), presenterProvider.get(), analyticsProvider.get(), resourcesProvider.get(),
                settingsProvider.get(), DoubleCheck.lazy(dialogProvider), viewSubcomponentProvider.get(), stateProvider.get());
    }
}
