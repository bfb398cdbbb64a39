/*
 * Assembles the custom banner object graph from one CustomBannerDependencies instance. The Builder
 * takes that instance, and the component wires factories for Gson, the banner repository, the
 * local state database, DAO and repository, the distance calculator, the interactor and the item
 * data mapper. Wiring only creates provider objects; real instances are built lazily when
 * getCustomBannerInteractor() or getCustomBannerItemDataMapper() is first called. Each interface
 * binding and module-provided object is wrapped in DoubleCheck, so it is created once per
 * component and reused. Context, theme and data provider come from the dependencies object through
 * small adapter providers.
 */
package ru.torbetra.custom_banner.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.custom_banner.data.db.CustomBannerDatabase;
import ru.torbetra.custom_banner.data.db.CustomBannerLocalStateDao;
import ru.torbetra.custom_banner.data.external.CustomBannerDataProvider;
import ru.torbetra.custom_banner.data.mapper.BannerListDeserializer_Factory;
import ru.torbetra.custom_banner.data.mapper.CustomBannerLocalStateMapper;
import ru.torbetra.custom_banner.data.mapper.CustomBannerLocalStateMapperImpl_Factory;
import ru.torbetra.custom_banner.data.repo.CustomBannerLocalStateRepoImpl;
import ru.torbetra.custom_banner.data.repo.CustomBannerLocalStateRepoImpl_Factory;
import ru.torbetra.custom_banner.data.repo.CustomBannerRepoImpl;
import ru.torbetra.custom_banner.data.repo.CustomBannerRepoImpl_Factory;
import ru.torbetra.custom_banner.domain.CustomBannerInteractor;
import ru.torbetra.custom_banner.domain.CustomBannerInteractorImpl;
import ru.torbetra.custom_banner.domain.CustomBannerInteractorImpl_Factory;
import ru.torbetra.custom_banner.domain.DistanceCalculator;
import ru.torbetra.custom_banner.domain.DistanceCalculatorImpl_Factory;
import ru.torbetra.custom_banner.domain.repo.CustomBannerLocalStateRepo;
import ru.torbetra.custom_banner.domain.repo.CustomBannerRepo;
import ru.torbetra.custom_banner.view.CustomBannerItemDataMapper;
import ru.torbetra.custom_banner.view.CustomBannerItemDataMapperImpl;
import ru.torbetra.custom_banner.view.CustomBannerItemDataMapperImpl_Factory;
import ru.torbetra.etrain_foundation.ThemeProvider;

public final class DaggerCustomBannerComponent {
  private DaggerCustomBannerComponent() {
  }

  /**
   * The Builder must receive customBannerDependencies(...) before build(); otherwise build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This stays null until the setter is called, and build() checks it.
     */
    private CustomBannerDependencies customBannerDependencies;

    private Builder() {
    }

    public Builder customBannerDependencies(CustomBannerDependencies customBannerDependencies) {
      // A null argument throws a NullPointerException right away, not later at build().
      this.customBannerDependencies = Preconditions.checkNotNull(customBannerDependencies);
      return this;
    }

    public CustomBannerComponent build() {
      // Throws IllegalStateException if the setter was never called. The same dependencies object
      // is then shared by all three adapter providers.
      Preconditions.checkBuilderRequirement(customBannerDependencies, CustomBannerDependencies.class);
      return new CustomBannerComponentImpl(customBannerDependencies);
    }
  }

  /**
   * Each component instance owns its own DoubleCheck caches, so two built components yield two
   * separate graphs.
   */
  private static final class CustomBannerComponentImpl implements CustomBannerComponent {
    private final CustomBannerComponentImpl customBannerComponentImpl = this;

    private Provider<CustomBannerItemDataMapperImpl> customBannerItemDataMapperImplProvider;

    private Provider<CustomBannerDatabase> provideCustomBannerDatabaseProvider;

    private Provider<CustomBannerInteractorImpl> customBannerInteractorImplProvider;

    private Provider<CustomBannerItemDataMapper> bindsCustomBannerItemDataMapperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CustomBannerDataProvider> getCustomBannerDataProvider;

    private Provider<CustomBannerLocalStateDao> provideCustomBannerLocalStateDaoProvider;

    private Provider<DistanceCalculator> bindsDistanceCalculatorProvider;

    private Provider<CustomBannerLocalStateMapper> bindsCustomBannerLocalStateMapperProvider;

    private Provider<CustomBannerLocalStateRepoImpl> customBannerLocalStateRepoImplProvider;

    private Provider<Context> getContextProvider;

    private Provider<ThemeProvider> getThemeProvider;

    private Provider<CustomBannerRepoImpl> customBannerRepoImplProvider;

    private Provider<CustomBannerLocalStateRepo> bindsCustomBannerLocalStateRepoProvider;

    private Provider<CustomBannerInteractor> bindsCustomBannerInteractorProvider;

    private Provider<CustomBannerRepo> bindsCustomBannerRepoProvider;

    /**
     * All wiring happens in the constructor, so every provider field is set before either getter
     * can run.
     */
    private CustomBannerComponentImpl(CustomBannerDependencies customBannerDependenciesParam) {

      initialize(customBannerDependenciesParam);

    }

    /**
     * Order matters: each create(...) captures the provider fields passed to it at that moment, so
     * a field must be assigned before any factory that uses it, and moving a line earlier could
     * hand a factory a null provider. The raw (Provider) casts let an implementation provider
     * serve as its interface type, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CustomBannerDependencies customBannerDependenciesParam) {
      // Gson with the banner list deserializer is built once, on first use, and reused afterwards.
      this.provideGsonProvider = DoubleCheck.provider(CustomBannerModule_Companion_ProvideGsonFactory.create(BannerListDeserializer_Factory.create()));

      // Reads the data provider from the dependencies on each get(); it is only read when the
      // cached repository is created.
      this.getCustomBannerDataProvider = new GetCustomBannerDataProviderProvider(customBannerDependenciesParam);

      // This factory is not cached itself. Only the DoubleCheck wrapper below is passed on, so one
      // CustomBannerRepoImpl exists per component.
      this.customBannerRepoImplProvider = CustomBannerRepoImpl_Factory.create(provideGsonProvider, getCustomBannerDataProvider);

      this.bindsCustomBannerRepoProvider = DoubleCheck.provider((Provider) customBannerRepoImplProvider);

      // Shared by the database factory and the item data mapper.
      this.getContextProvider = new GetContextProvider(customBannerDependenciesParam);

      this.provideCustomBannerDatabaseProvider = DoubleCheck.provider(CustomBannerModule_Companion_ProvideCustomBannerDatabaseFactory.create(getContextProvider));

      // The cached DAO is built from the single cached database, so all local state access goes
      // through one DAO and one database.
      this.provideCustomBannerLocalStateDaoProvider = DoubleCheck.provider(CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory.create(provideCustomBannerDatabaseProvider));

      // The mapper factory takes no inputs; the cache keeps one instance.
      this.bindsCustomBannerLocalStateMapperProvider = DoubleCheck.provider((Provider) CustomBannerLocalStateMapperImpl_Factory.create());

      this.customBannerLocalStateRepoImplProvider = CustomBannerLocalStateRepoImpl_Factory.create(provideCustomBannerLocalStateDaoProvider, bindsCustomBannerLocalStateMapperProvider);

      this.bindsCustomBannerLocalStateRepoProvider = DoubleCheck.provider((Provider) customBannerLocalStateRepoImplProvider);

      this.bindsDistanceCalculatorProvider = DoubleCheck.provider((Provider) DistanceCalculatorImpl_Factory.create());

      // Receives the cached repository, local state repository and calculator; the DoubleCheck
      // below then keeps one interactor.
      this.customBannerInteractorImplProvider = CustomBannerInteractorImpl_Factory.create(bindsCustomBannerRepoProvider, bindsCustomBannerLocalStateRepoProvider, bindsDistanceCalculatorProvider);

      this.bindsCustomBannerInteractorProvider = DoubleCheck.provider((Provider) customBannerInteractorImplProvider);

      this.getThemeProvider = new GetThemeProviderProvider(customBannerDependenciesParam);

      // Uses the same context provider as the database, plus the theme from the dependencies.
      this.customBannerItemDataMapperImplProvider = CustomBannerItemDataMapperImpl_Factory.create(getContextProvider, getThemeProvider);

      this.bindsCustomBannerItemDataMapperProvider = DoubleCheck.provider((Provider) customBannerItemDataMapperImplProvider);
    }

    @Override
    public CustomBannerInteractor getCustomBannerInteractor() {
      // The first call builds the whole chain: the repository (Gson, data provider), the local
      // state repository (DAO, database, context, mapper) and the calculator. Later calls return
      // the same interactor.
      return bindsCustomBannerInteractorProvider.get();
    }

    @Override
    public CustomBannerItemDataMapper getCustomBannerItemDataMapper() {
      // Builds the mapper on the first call, reading context and theme from the dependencies;
      // later calls return the cached instance.
      return bindsCustomBannerItemDataMapperProvider.get();
    }

    /**
     * Adapts the dependencies' theme getter to a Provider. It caches nothing, so each get() calls
     * the dependencies again.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final CustomBannerDependencies customBannerDependencies;

      GetThemeProviderProvider(CustomBannerDependencies customBannerDependencies) {
        this.customBannerDependencies = customBannerDependencies;
      }

      @Override
      public ThemeProvider get() {
        // A null theme from the dependencies throws a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(customBannerDependencies.getThemeProvider());
      }
    }

    private static final class GetCustomBannerDataProviderProvider implements Provider<CustomBannerDataProvider> {
      private final CustomBannerDependencies customBannerDependencies;

      GetCustomBannerDataProviderProvider(CustomBannerDependencies customBannerDependencies) {
        this.customBannerDependencies = customBannerDependencies;
      }

      @Override
      public CustomBannerDataProvider get() {
        return Preconditions.checkNotNullFromComponent(customBannerDependencies.getCustomBannerDataProvider());
      }
    }

    /**
     * Same adapter pattern for the context; a null context fails in get() with a
     * NullPointerException.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CustomBannerDependencies customBannerDependencies;

      GetContextProvider(CustomBannerDependencies customBannerDependencies) {
        this.customBannerDependencies = customBannerDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(customBannerDependencies.getContext());
      }
    }
  }
}
