/*
 * Builds the graph for SettingsScreenPage and injects its presenter. The builder takes a
 * SettingsScreenDependencies graph and a SettingsScreenPageModule and creates the BDUI module
 * itself. The constructor wires providers in dependency order: first the view, then the settings
 * and context adapters, then the BDUI config, IO, dependencies, repo and provider. inject() builds
 * a presenter from the cached view and BDUI pieces plus values read from the dependencies graph at
 * that moment, and sets it on the fragment.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenBduiProvider;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPage;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPageContract;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenPage_MembersInjector;

@SuppressWarnings("unused")
public final class DaggerSettingsScreenPageComponent {
  private DaggerSettingsScreenPageComponent() {
  }

  public static SettingsScreenPageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SettingsScreenPageComponent.Builder {
    private SettingsScreenDependencies settingsScreenDependencies;

    private SettingsScreenPageModule settingsScreenPageModule;

    @Override
    public SettingsScreenPageComponent build() {
      // Both inputs must come through the setters, and a missing one throws IllegalStateException
      // here. BduiSettingsScreenPageModule needs no input and is created fresh.
      Preconditions.checkBuilderRequirement(settingsScreenDependencies, SettingsScreenDependencies.class);
      Preconditions.checkBuilderRequirement(settingsScreenPageModule, SettingsScreenPageModule.class);
      return new SettingsScreenPageComponentImpl(settingsScreenPageModule, new BduiSettingsScreenPageModule(), settingsScreenDependencies);
    }

    @Override
    public Builder screenDependencies(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = Preconditions.checkNotNull(settingsScreenDependencies);
      return this;
    }

    @Override
    public Builder settingsScreenPageModule(SettingsScreenPageModule settingsScreenPageModule) {
      this.settingsScreenPageModule = Preconditions.checkNotNull(settingsScreenPageModule);
      return this;
    }
  }

  private static final class SettingsScreenPageComponentImpl implements SettingsScreenPageComponent {
    private final SettingsScreenPageComponentImpl settingsScreenPageComponentImpl = this;

    private final SettingsScreenPageModule settingsScreenPageModule;

    private final SettingsScreenDependencies settingsScreenDependencies;

    Provider<SettingsScreenPageContract.View> providesViewProvider;

    Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    Provider<BduiRepo> provideBduiRepoProvider;

    Provider<SettingsScreenBduiProvider> provideBduiProvider;

    /**
     * Adapts the dependencies graph's getSettings() to a Provider so BDUI factories can take it;
     * it caches nothing, so each get() asks the graph again.
     */
    Provider<Settings> getSettingsProvider;

    Provider<Context> getContextProvider;

    SettingsScreenPageComponentImpl(SettingsScreenPageModule settingsScreenPageModuleParam,
        BduiSettingsScreenPageModule bduiSettingsScreenPageModuleParam,
        SettingsScreenDependencies settingsScreenDependenciesParam) {
      this.settingsScreenPageModule = settingsScreenPageModuleParam;
      this.settingsScreenDependencies = settingsScreenDependenciesParam;
      initialize(settingsScreenPageModuleParam, bduiSettingsScreenPageModuleParam, settingsScreenDependenciesParam);

    }

    private void initialize(final SettingsScreenPageModule settingsScreenPageModuleParam,
        final BduiSettingsScreenPageModule bduiSettingsScreenPageModuleParam,
        final SettingsScreenDependencies settingsScreenDependenciesParam) {
      // Every provider here except the two adapters is memoized, so the view and each BDUI object
      // exist once per component. Each adapter is assigned before the line that passes it to a
      // factory; a later assignment would capture null.
      this.providesViewProvider = DoubleCheck.provider(SettingsScreenPageModule_ProvidesViewFactory.create(settingsScreenPageModuleParam));
      this.getSettingsProvider = new GetSettingsProvider(settingsScreenDependenciesParam);
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiSettingsScreenPageModule_ProvideBduiSolutionConfigFactory.create(bduiSettingsScreenPageModuleParam, getSettingsProvider));
      this.getContextProvider = new GetContextProvider(settingsScreenDependenciesParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiSettingsScreenPageModule_ProvideBduiSolutionIOFactory.create(bduiSettingsScreenPageModuleParam));
      // The solution dependencies receive the same memoized BduiSolutionIO that presenter() later
      // passes in, so both sides work with one IO object.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiSettingsScreenPageModule_ProvideBduiSolutionDependenciesFactory.create(bduiSettingsScreenPageModuleParam, getContextProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiSettingsScreenPageModule_ProvideBduiRepoFactory.create(bduiSettingsScreenPageModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      this.provideBduiProvider = DoubleCheck.provider(BduiSettingsScreenPageModule_ProvideBduiProviderFactory.create(bduiSettingsScreenPageModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
    }

    private SettingsScreenPage injectSettingsScreenPage(SettingsScreenPage instance) {
      // Runs presenter() on every inject, so injecting again replaces the field with a new
      // presenter built around the same cached view and BDUI objects.
      SettingsScreenPage_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    @Override
    public void inject(SettingsScreenPage fragment) {
      injectSettingsScreenPage(fragment);
    }

    SettingsScreenPageContract.Presenter presenter() {
      // Settings, stat manager, TutuIdCoreApi and flavor helper are read from the dependencies
      // graph on each call, and checkNotNullFromComponent throws NullPointerException if any of
      // them is null. Since getBaseStatManager() builds anew, each presenter gets its own stat
      // manager.
      return SettingsScreenPageModule_ProvidesPresenterFactory.providesPresenter(settingsScreenPageModule, providesViewProvider.get(), Preconditions.checkNotNullFromComponent(settingsScreenDependencies.getSettings()), Preconditions.checkNotNullFromComponent(settingsScreenDependencies.getBaseStatManager()), Preconditions.checkNotNullFromComponent(settingsScreenDependencies.getTutuIdCoreApi()), Preconditions.checkNotNullFromComponent(settingsScreenDependencies.getFlavorHelper()), provideBduiProvider.get(), provideBduiSolutionIOProvider.get());
    }

    private static final class GetSettingsProvider implements Provider<Settings> {
      private final SettingsScreenDependencies settingsScreenDependencies;

      GetSettingsProvider(SettingsScreenDependencies settingsScreenDependencies) {
        this.settingsScreenDependencies = settingsScreenDependencies;
      }

      @Override
      public Settings get() {
        // A null from the dependencies graph fails here rather than inside the BDUI config
        // factory.
        return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.getSettings());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final SettingsScreenDependencies settingsScreenDependencies;

      GetContextProvider(SettingsScreenDependencies settingsScreenDependencies) {
        this.settingsScreenDependencies = settingsScreenDependencies;
      }

      @Override
      public Context get() {
        // Same check for the Context that the BDUI solution dependencies are built from.
        return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.getContext());
      }
    }
  }
}
