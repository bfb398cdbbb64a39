/*
 * Holds the page's view given at construction and exposes it and a presenter to the component. The
 * view binding is screen-scoped, so one component reuses it. Each presenter request builds a new
 * SettingsScreenPagePresenter from the view, Settings and BaseStatManager.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.stat.BaseStatManager;

@Module
public class SettingsScreenPageModule {

    private final SettingsScreenPageContract.View view;

    /**
     * Package-private, so only code in this package can create the module with its view.
     */
    SettingsScreenPageModule(SettingsScreenPageContract.View view) {
        this.view = view;
    }

    @Provides
    SettingsScreenPageContract.Presenter providesPresenter(SettingsScreenPageContract.View view,
                                                           Settings settings,
                                                           BaseStatManager baseStatManager) {
        return new SettingsScreenPagePresenter(view, settings, baseStatManager);
    }

    @Provides
    @ScreenScope
    SettingsScreenPageContract.View providesView() {
        return view;
    }
}
