/*
 * Dagger factory that assembles a CoreDialogImpl from eleven providers, calling each provider's
 * get() at the moment its own get() runs. Whether a dependency is shared or fresh depends on how
 * its provider was built; this class only forwards it. The AppCompatDialog is the only dependency
 * passed as a Lazy, so the dialog is not created until the CoreDialogImpl asks for it.
 */
package xyz.dramenia.ui;

import androidx.appcompat.app.AppCompatDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.ui.dialogs.core.impl.CoreDialogImpl;

import javax.inject.Provider;

public final class CoreDialogFactory implements Factory<CoreDialogImpl> {

    public final Provider<ActivityHost> hostProvider;

    public final Provider<Campaign> campaignProvider;

    public final Provider<Theme> themeProvider;

    public final Provider<CopyrightHelper> copyrightHelperProvider;

    public final Provider<FormListener> formListenerProvider;

    public final Provider<DialogCloseListener> dialogCloseListenerProvider;

    public final Provider<DialogState> dialogStateProvider;

    public final Provider<ConfigState> settingsProvider;

    public final Provider<AppCompatDialog> dialogProvider;

    public final Provider<ViewSubcomponent> viewSubcomponentProvider;

    public final Provider<DialogRotateHelper> dialogRotateHelperProvider;

    /**
     * Parameters typed as Factory are stored in Provider fields, which works because Factory
     * extends Provider. Arguments are matched by position, so callers must keep this exact order.
     */
    public CoreDialogFactory(
            Factory<ActivityHost> hostProvider,
            Factory<Campaign> campaignProvider,
            Factory<Theme> themeProvider,
            Provider<CopyrightHelper> copyrightHelperProvider,
            Provider<FormListener> formListenerProvider,
            Provider<DialogCloseListener> dialogCloseListenerProvider,
            Provider<DialogState> dialogStateProvider,
            Factory<ConfigState> settingsProvider,
            Provider<AppCompatDialog> dialogProvider,
            Factory<ViewSubcomponent> viewSubcomponentProvider,
            Provider<DialogRotateHelper> dialogRotateHelperProvider
    ) {
        this.hostProvider = hostProvider;
        this.campaignProvider = campaignProvider;
        this.themeProvider = themeProvider;
        this.copyrightHelperProvider = copyrightHelperProvider;
        this.formListenerProvider = formListenerProvider;
        this.dialogCloseListenerProvider = dialogCloseListenerProvider;
        this.dialogStateProvider = dialogStateProvider;
        this.settingsProvider = settingsProvider;
        this.dialogProvider = dialogProvider;
        this.viewSubcomponentProvider = viewSubcomponentProvider;
        this.dialogRotateHelperProvider = dialogRotateHelperProvider;
    }

    @Override
    public CoreDialogImpl get() {
        // DoubleCheck.lazy wraps the dialog provider so that the first Lazy.get() creates the
        // AppCompatDialog and later calls reuse it. Each CoreDialogImpl gets its own Lazy. The
        // argument order must follow the CoreDialogImpl constructor.
        return new CoreDialogImpl(hostProvider.get(), campaignProvider.get(), themeProvider.get(),
                copyrightHelperProvider.get(), formListenerProvider.get(), dialogCloseListenerProvider.get(), dialogStateProvider.get(),
                settingsProvider.get(), DoubleCheck.lazy(dialogProvider), viewSubcomponentProvider.get(), dialogRotateHelperProvider.get());
    }
}
