/*
 * Assembles the settings page presenter through its constructor from seven providers: the page
 * view, settings, a stats manager, the TutuIdCoreApi, FlavorHelper, the settings screen BDUI
 * provider and a BDUI solution IO. Construction waits until get, and every get resolves all seven
 * providers again and returns a fresh presenter. The BDUI provider and the IO arrive through
 * separate providers, so the presenter shares one IO object with the BDUI dependencies only if the
 * component binds that IO as a shared instance.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class SettingsScreenPagePresenter_Factory implements Factory<SettingsScreenPagePresenter> {
  /**
   * The view comes from the graph like every other argument, so a presenter built here holds
   * whatever view binding the component offers.
   */
  private final Provider<SettingsScreenPageContract.View> viewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  private final Provider<SettingsScreenBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public SettingsScreenPagePresenter_Factory(
      Provider<SettingsScreenPageContract.View> viewProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<FlavorHelper> flavorHelperProvider,
      Provider<SettingsScreenBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.flavorHelperProvider = flavorHelperProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public SettingsScreenPagePresenter get() {
    // The argument list is positional and must match newInstance and the constructor. All seven
    // types differ, so a swap would not type-check, but reordering the presenter's parameters
    // requires reordering here too.
    return newInstance(viewProvider.get(), settingsProvider.get(), statManagerProvider.get(), tutuIdCoreApiProvider.get(), flavorHelperProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get());
  }

  public static SettingsScreenPagePresenter_Factory create(
      Provider<SettingsScreenPageContract.View> viewProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<FlavorHelper> flavorHelperProvider,
      Provider<SettingsScreenBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new SettingsScreenPagePresenter_Factory(viewProvider, settingsProvider, statManagerProvider, tutuIdCoreApiProvider, flavorHelperProvider, bduiProvider, bduiSolutionIOProvider);
  }

  /**
   * A plain constructor call with no null checks; a null argument reaches the presenter unchanged.
   */
  public static SettingsScreenPagePresenter newInstance(SettingsScreenPageContract.View view,
      Settings settings, BaseStatManager statManager, TutuIdCoreApi tutuIdCoreApi,
      FlavorHelper flavorHelper, SettingsScreenBduiProvider bduiProvider,
      BduiSolutionIO bduiSolutionIO) {
    return new SettingsScreenPagePresenter(view, settings, statManager, tutuIdCoreApi, flavorHelper, bduiProvider, bduiSolutionIO);
  }
}
