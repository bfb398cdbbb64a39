/*
 * Supplies the settings page presenter by calling SettingsScreenPageModule.providesPresenter with
 * a view, settings, stat manager, TutuIdCoreApi, flavor helper, BDUI provider and BDUI IO. The
 * instance form stores the module and seven providers and resolves them on each get(). The static
 * providesPresenter lets a caller pass ready values directly, as the page component does. Both
 * paths end in the same null check on the module's result.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenBduiProvider;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPageContract;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class SettingsScreenPageModule_ProvidesPresenterFactory implements Factory<SettingsScreenPageContract.Presenter> {
  private final SettingsScreenPageModule module;

  private final Provider<SettingsScreenPageContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  private final Provider<SettingsScreenBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public SettingsScreenPageModule_ProvidesPresenterFactory(SettingsScreenPageModule module,
      Provider<SettingsScreenPageContract.View> viewProvider,
      Provider<Settings> settingsProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider, Provider<FlavorHelper> flavorHelperProvider,
      Provider<SettingsScreenBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.flavorHelperProvider = flavorHelperProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public SettingsScreenPageContract.Presenter get() {
    // Each get() calls every provider once, in parameter order, and asks the module for a
    // presenter; whether the inputs are shared depends on the providers passed in.
    return providesPresenter(module, viewProvider.get(), settingsProvider.get(), statManagerProvider.get(), tutuIdCoreApiProvider.get(), flavorHelperProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public static SettingsScreenPageModule_ProvidesPresenterFactory create(
      SettingsScreenPageModule module, Provider<SettingsScreenPageContract.View> viewProvider,
      Provider<Settings> settingsProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider, Provider<FlavorHelper> flavorHelperProvider,
      Provider<SettingsScreenBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new SettingsScreenPageModule_ProvidesPresenterFactory(module, viewProvider, settingsProvider, statManagerProvider, tutuIdCoreApiProvider, flavorHelperProvider, bduiProvider, bduiSolutionIOProvider);
  }

  public static SettingsScreenPageContract.Presenter providesPresenter(
      SettingsScreenPageModule instance, SettingsScreenPageContract.View view, Settings settings,
      BaseStatManager statManager, TutuIdCoreApi tutuIdCoreApi, FlavorHelper flavorHelper,
      SettingsScreenBduiProvider bduiProvider, BduiSolutionIO bduiSolutionIO) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, settings, statManager, tutuIdCoreApi, flavorHelper, bduiProvider, bduiSolutionIO));
  }
}
