/*
 * Builds the custom banner object graph from a caller-supplied CustomBannerDependencies and
 * exposes two entry points: the interactor and the item data mapper. The builder checks that the
 * dependencies were set, and the component's constructor then wires every provider once in
 * initialize. Context, data provider and theme are read from the dependencies on every request.
 * The database, Gson, DAO, mappers, repos, calculator and interactor are wrapped in DoubleCheck,
 * so each is created on first use and then reused for the life of the component.
 */
package ru.torbetra.etrains.custom_banner.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrains.custom_banner.data.db.CustomBannerDatabase;
import ru.torbetra.etrains.custom_banner.data.db.CustomBannerLocalStateDao;
import ru.torbetra.etrains.custom_banner.data.external.CustomBannerDataProvider;
import ru.torbetra.etrains.custom_banner.data.mapper.BannerListDeserializer_Factory;
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerLocalStateMapper;
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerLocalStateMapperImpl_Factory;
import ru.torbetra.etrains.custom_banner.data.repo.CustomBannerLocalStateRepoImpl;
import ru.torbetra.etrains.custom_banner.data.repo.CustomBannerLocalStateRepoImpl_Factory;
import ru.torbetra.etrains.custom_banner.data.repo.CustomBannerRepoImpl;
import ru.torbetra.etrains.custom_banner.data.repo.CustomBannerRepoImpl_Factory;
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor;
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractorImpl;
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractorImpl_Factory;
import ru.torbetra.etrains.custom_banner.domain.DistanceCalculator;
import ru.torbetra.etrains.custom_banner.domain.DistanceCalculatorImpl_Factory;
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerLocalStateRepo;
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerRepo;
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapper;
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapperImpl;
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapperImpl_Factory;

/**
 * Only holds the static builder entry point, and the private constructor stops anyone creating an
 * instance of it.
 */
public final class DaggerCustomBannerComponent {
  private DaggerCustomBannerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomBannerDependencies customBannerDependencies;

    private Builder() {
    }

    public Builder customBannerDependencies(CustomBannerDependencies customBannerDependencies) {
      // checkNotNull throws NullPointerException on a null argument, so a null cannot be stored
      // and then get past build().
      this.customBannerDependencies = Preconditions.checkNotNull(customBannerDependencies);
      return this;
    }

    public CustomBannerComponent build() {
      // Throws IllegalStateException naming CustomBannerDependencies if the setter was never
      // called, so a half-wired component is never returned.
      Preconditions.checkBuilderRequirement(customBannerDependencies, CustomBannerDependencies.class);
      return new CustomBannerComponentImpl(customBannerDependencies);
    }
  }

  /**
   * Keeps one provider field per binding. The interface-typed fields hold DoubleCheck wrappers,
   * while the fields ending in ImplProvider hold the unwrapped factories that those wrappers
   * delegate to.
   */
  private static final class CustomBannerComponentImpl implements CustomBannerComponent {
    private final CustomBannerComponentImpl customBannerComponentImpl = this;

    Provider<Context> provideContextProvider;

    Provider<CustomBannerDataProvider> provideCustomBannerDataProvider;

    Provider<Gson> provideGsonProvider;

    Provider<CustomBannerDatabase> provideCustomBannerDatabaseProvider;

    /**
     * Left unwrapped: the shared repo is reached through bindCustomBannerRepoProvider, which wraps
     * this provider in DoubleCheck.
     */
    Provider<CustomBannerRepoImpl> customBannerRepoImplProvider;

    Provider<CustomBannerRepo> bindCustomBannerRepoProvider;

    Provider<CustomBannerLocalStateDao> provideCustomBannerLocalStateDaoProvider;

    Provider<CustomBannerLocalStateMapper> bindCustomBannerLocalStateMapperProvider;

    Provider<CustomBannerLocalStateRepoImpl> customBannerLocalStateRepoImplProvider;

    Provider<CustomBannerLocalStateRepo> bindCustomBannerLocalStateRepoProvider;

    Provider<DistanceCalculator> bindDistanceCalculatorProvider;

    Provider<CustomBannerInteractorImpl> customBannerInteractorImplProvider;

    Provider<CustomBannerInteractor> bindCustomBannerInteractorProvider;

    Provider<ThemeProvider> provideThemeProvider;

    Provider<CustomBannerItemDataMapperImpl> customBannerItemDataMapperImplProvider;

    Provider<CustomBannerItemDataMapper> bindCustomBannerItemDataMapperProvider;

    CustomBannerComponentImpl(CustomBannerDependencies customBannerDependencies) {

      // The constructor does nothing else, so every provider field is assigned before either
      // getter can run.
      initialize(customBannerDependencies);

    }

    // Raw casts let implementation providers be bound to their interface types.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CustomBannerDependencies customBannerDependencies) {
      // Order matters here: each create call captures the current value of the fields passed to
      // it, so a line moved above its inputs would hand a null provider to its consumer. Context
      // is not cached and is read from the dependencies on every request.
      this.provideContextProvider = new GetContextProvider(customBannerDependencies);
      this.provideCustomBannerDataProvider = new GetCustomBannerDataProviderProvider(customBannerDependencies);
      // Gson is built from a fresh BannerListDeserializer on first request, and DoubleCheck then
      // returns that same Gson every time.
      this.provideGsonProvider = DoubleCheck.provider(CustomBannerModule_Companion_ProvideGsonFactory.create(BannerListDeserializer_Factory.create()));
      // The database is created on first request and cached, which lets the DAO provider below
      // work against a single database.
      this.provideCustomBannerDatabaseProvider = DoubleCheck.provider(CustomBannerModule_Companion_ProvideCustomBannerDatabaseFactory.create(provideContextProvider));
      // The remote repo combines the shared Gson with the external data provider.
      this.customBannerRepoImplProvider = CustomBannerRepoImpl_Factory.create(provideGsonProvider, provideCustomBannerDataProvider);
      // Memoizing here means that every consumer of CustomBannerRepo gets the same repo; in this
      // component that is only the interactor.
      this.bindCustomBannerRepoProvider = DoubleCheck.provider((Provider) customBannerRepoImplProvider);
      // The DAO comes from the cached database and is cached too.
      this.provideCustomBannerLocalStateDaoProvider = DoubleCheck.provider(CustomBannerModule_Companion_ProvideCustomBannerLocalStateDaoFactory.create(provideCustomBannerDatabaseProvider));
      // The local-state mapper has no inputs and is built once.
      this.bindCustomBannerLocalStateMapperProvider = DoubleCheck.provider((Provider) CustomBannerLocalStateMapperImpl_Factory.create());
      this.customBannerLocalStateRepoImplProvider = CustomBannerLocalStateRepoImpl_Factory.create(provideCustomBannerLocalStateDaoProvider, bindCustomBannerLocalStateMapperProvider);
      // The local-state repo built from the DAO and mapper is shared through this wrapper.
      this.bindCustomBannerLocalStateRepoProvider = DoubleCheck.provider((Provider) customBannerLocalStateRepoImplProvider);
      // The distance calculator has no inputs and is cached after its first creation.
      this.bindDistanceCalculatorProvider = DoubleCheck.provider((Provider) DistanceCalculatorImpl_Factory.create());
      // The interactor joins the remote repo, the local-state repo and the distance calculator,
      // all taken from cached providers.
      this.customBannerInteractorImplProvider = CustomBannerInteractorImpl_Factory.create(bindCustomBannerRepoProvider, bindCustomBannerLocalStateRepoProvider, bindDistanceCalculatorProvider);
      this.bindCustomBannerInteractorProvider = DoubleCheck.provider((Provider) customBannerInteractorImplProvider);
      // The theme provider is read from the dependencies on every request, like Context.
      this.provideThemeProvider = new GetThemeProviderProvider(customBannerDependencies);
      // The item data mapper needs Context and the theme, and it shares the Context provider with
      // the database.
      this.customBannerItemDataMapperImplProvider = CustomBannerItemDataMapperImpl_Factory.create(provideContextProvider, provideThemeProvider);
      this.bindCustomBannerItemDataMapperProvider = DoubleCheck.provider((Provider) customBannerItemDataMapperImplProvider);
    }

    @Override
    public CustomBannerInteractor getCustomBannerInteractor() {
      // Returns the same interactor on every call. The first call builds the whole chain behind
      // it, including Gson and the database.
      return bindCustomBannerInteractorProvider.get();
    }

    @Override
    public CustomBannerItemDataMapper getCustomBannerItemDataMapper() {
      // Cached like the interactor. Its first call reads Context and ThemeProvider from the
      // dependencies.
      return bindCustomBannerItemDataMapperProvider.get();
    }

    /**
     * Adapts getContext to a Provider without caching, so getContext is called again on every
     * get().
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CustomBannerDependencies customBannerDependencies;

      GetContextProvider(CustomBannerDependencies customBannerDependencies) {
        this.customBannerDependencies = customBannerDependencies;
      }

      @Override
      public Context get() {
        Context provided = customBannerDependencies.getContext();
        // checkNotNullFromComponent throws NullPointerException when the dependencies return null,
        // so the failure shows up where the Context is first used.
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Same uncached adapter pattern for the data provider; a null from getCustomBannerDataProvider
     * fails the same way.
     */
    private static final class GetCustomBannerDataProviderProvider implements Provider<CustomBannerDataProvider> {
      private final CustomBannerDependencies customBannerDependencies;

      GetCustomBannerDataProviderProvider(CustomBannerDependencies customBannerDependencies) {
        this.customBannerDependencies = customBannerDependencies;
      }

      @Override
      public CustomBannerDataProvider get() {
        CustomBannerDataProvider provided = customBannerDependencies.getCustomBannerDataProvider();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }

    /**
     * Same uncached adapter for ThemeProvider; a null theme provider throws when the item data
     * mapper is first built.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final CustomBannerDependencies customBannerDependencies;

      GetThemeProviderProvider(CustomBannerDependencies customBannerDependencies) {
        this.customBannerDependencies = customBannerDependencies;
      }

      @Override
      public ThemeProvider get() {
        ThemeProvider provided = customBannerDependencies.getThemeProvider();
        return Preconditions.checkNotNullFromComponent(provided);
      }
    }
  }
}
