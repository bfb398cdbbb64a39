/*
 * Builds the feature-flag object graph from a dependencies object that only has to supply an
 * Android Context. factory() gives a Factory whose create() checks that object and builds a
 * component. The component wires its providers once in initialize(), and each
 * getFeatureFlagsSetupImpl() call then assembles a setup object from them. The Json, registry,
 * local debug source and repository are memoized per component through DoubleCheck.
 */
package ru.torbetra.featureflags.impl;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import ru.torbetra.featureflags.impl.data.FeatureFlagAssetsDataSource;
import ru.torbetra.featureflags.impl.data.FeatureFlagAssetsDataSource_Factory;
import ru.torbetra.featureflags.impl.data.FeatureFlagLocalDebugDatasource;
import ru.torbetra.featureflags.impl.data.FeatureFlagLocalDebugDatasource_Factory;
import ru.torbetra.featureflags.impl.data.FeatureFlagsRegistry;
import ru.torbetra.featureflags.impl.data.FeatureFlagsRegistry_Factory;
import ru.torbetra.featureflags.impl.data.OpenFeatureFlagsDataSource_Factory;
import ru.torbetra.featureflags.impl.data.file.FeatureFlagsFileReadWriter;
import ru.torbetra.featureflags.impl.data.file.FeatureFlagsFileReadWriter_Factory;
import ru.torbetra.featureflags.impl.openfeature.OpenFeatureFlagsClientInitializer;
import ru.torbetra.featureflags.impl.repo.impl.FeatureFlagRepoImpl;
import ru.torbetra.featureflags.impl.repo.impl.FeatureFlagRepoImpl_Factory;

public final class DaggerFeatureFlagsComponent {
  private DaggerFeatureFlagsComponent() {
  }

  public static FeatureFlagsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeatureFlagsComponent.Factory {
    @Override
    public FeatureFlagsComponent create(FeatureFlagsDependencies featureFlagsDependencies) {
      // A null dependencies object fails here with a NullPointerException, before any provider is
      // wired.
      Preconditions.checkNotNull(featureFlagsDependencies);
      return new FeatureFlagsComponentImpl(featureFlagsDependencies);
    }
  }

  /**
   * Holds the provider graph; memoized values live as long as this instance, so two components
   * share no state.
   */
  private static final class FeatureFlagsComponentImpl implements FeatureFlagsComponent {
    private final FeatureFlagsComponentImpl featureFlagsComponentImpl = this;

    Provider<Json> provideJsonProvider;

    Provider<FeatureFlagsFileReadWriter> featureFlagsFileReadWriterProvider;

    Provider<FeatureFlagsRegistry> featureFlagsRegistryProvider;

    Provider<FeatureFlagLocalDebugDatasource> featureFlagLocalDebugDatasourceProvider;

    /**
     * Reads the Context from the dependencies on each get() rather than caching it.
     */
    Provider<Context> getContextProvider;

    Provider<FeatureFlagAssetsDataSource> featureFlagAssetsDataSourceProvider;

    Provider<FeatureFlagRepoImpl> featureFlagRepoImplProvider;

    FeatureFlagsComponentImpl(FeatureFlagsDependencies featureFlagsDependencies) {
      initialize(featureFlagsDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(FeatureFlagsDependencies featureFlagsDependencies) {
      // Order matters: each factory below keeps the provider references it is handed, so a
      // provider must be assigned before it is passed on, or the factory would hold null.
      this.provideJsonProvider = DoubleCheck.provider(FeatureFlagsModule_Companion_ProvideJsonFactory.create());
      this.getContextProvider = new GetContextProvider(featureFlagsDependencies);
      // Unscoped, so every get() yields a new reader-writer, and the local debug source and the
      // assets source each receive their own.
      this.featureFlagsFileReadWriterProvider = FeatureFlagsFileReadWriter_Factory.create(provideJsonProvider, getContextProvider);
      this.featureFlagsRegistryProvider = DoubleCheck.provider(FeatureFlagsRegistry_Factory.create());
      this.featureFlagLocalDebugDatasourceProvider = DoubleCheck.provider(FeatureFlagLocalDebugDatasource_Factory.create(featureFlagsFileReadWriterProvider, featureFlagsRegistryProvider));
      this.featureFlagAssetsDataSourceProvider = FeatureFlagAssetsDataSource_Factory.create(getContextProvider, featureFlagsFileReadWriterProvider);
      // Memoizing the repository also means its unscoped assets source and open-feature source are
      // built only once per component, at the repository's first get().
      this.featureFlagRepoImplProvider = DoubleCheck.provider(FeatureFlagRepoImpl_Factory.create(featureFlagLocalDebugDatasourceProvider, featureFlagAssetsDataSourceProvider, OpenFeatureFlagsDataSource_Factory.create()));
    }

    @Override
    public FeatureFlagsSetupImpl getFeatureFlagsSetupImpl() {
      // Both repository arguments are the same memoized instance, filling the debug-repo and repo
      // parameters; the setup object and its client initializer are new on each call.
      return new FeatureFlagsSetupImpl(featureFlagRepoImplProvider.get(), featureFlagRepoImplProvider.get(), new OpenFeatureFlagsClientInitializer());
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final FeatureFlagsDependencies featureFlagsDependencies;

      GetContextProvider(FeatureFlagsDependencies featureFlagsDependencies) {
        this.featureFlagsDependencies = featureFlagsDependencies;
      }

      @Override
      public Context get() {
        // Throws a NullPointerException if the dependencies return a null Context.
        return Preconditions.checkNotNullFromComponent(featureFlagsDependencies.getContext());
      }
    }
  }
}
