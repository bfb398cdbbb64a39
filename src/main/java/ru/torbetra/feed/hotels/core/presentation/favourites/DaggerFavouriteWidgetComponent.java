/*
 * Implements FavouriteWidgetComponent, the Dagger graph that builds FavouriteWidgetViewModel from
 * a FavouriteWidgetConfig and a FavouriteWidgetDependencies object. factory() returns a builder
 * whose build() null-checks both inputs and creates the component, and the component's constructor
 * then wires a dispatchers provider and a memoised AnalyticsCoroutineScope. Each getViewModel()
 * call builds a new view model with new analytics helpers, while all of them share the one
 * analytics scope held by that component.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.analytics.favourites.FavouriteWidgetAnalytics;
import ru.torbetra.feed.hotels.core.analytics.favourites.userway.FavouriteWidgetUserWayAnalytics;
import ru.torbetra.feed.hotels.core.presentation.favourites.model.FavouriteWidgetViewModel;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerFavouriteWidgetComponent {
  private DaggerFavouriteWidgetComponent() {
  }

  /**
   * Entry point of the graph. Each call returns a new stateless builder, and every build() yields
   * an independent component with its own analytics scope.
   */
  public static FavouriteWidgetComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements FavouriteWidgetComponent.Builder {
    @Override
    public FavouriteWidgetComponent build(FavouriteWidgetConfig config,
        FavouriteWidgetDependencies favouriteWidgetDependencies) {
      // Null arguments are rejected with a NullPointerException before any wiring, so the
      // component never stores a null config or dependencies object.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(favouriteWidgetDependencies);
      return new FavouriteWidgetComponentImpl(favouriteWidgetDependencies, config);
    }
  }

  private static final class FavouriteWidgetComponentImpl implements FavouriteWidgetComponent {
    private final FavouriteWidgetDependencies favouriteWidgetDependencies;

    private final FavouriteWidgetConfig config;

    private final FavouriteWidgetComponentImpl favouriteWidgetComponentImpl = this;

    Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    FavouriteWidgetComponentImpl(FavouriteWidgetDependencies favouriteWidgetDependenciesParam,
        FavouriteWidgetConfig configParam) {
      this.favouriteWidgetDependencies = favouriteWidgetDependenciesParam;
      this.config = configParam;
      // The providers are wired in the constructor, so they exist before any getViewModel() call
      // reads them.
      initialize(favouriteWidgetDependenciesParam, configParam);

    }

    private void initialize(final FavouriteWidgetDependencies favouriteWidgetDependenciesParam,
        final FavouriteWidgetConfig configParam) {
      this.getDispatchersProvider = new GetDispatchersProviderProvider(favouriteWidgetDependenciesParam);
      // DoubleCheck memoises the scope factory. The first get() creates the
      // AnalyticsCoroutineScope, and every later call on this component returns that same object,
      // which the view model and FavouriteWidgetAnalytics both receive.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
    }

    @Override
    public FavouriteWidgetViewModel getViewModel() {
      // Each dependency getter goes through checkNotNullFromComponent, so a null from
      // FavouriteWidgetDependencies fails here rather than inside the view model. The arguments
      // follow the view model's constructor order.
      return new FavouriteWidgetViewModel(favouriteWidgetAnalytics(), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getHotelFavouritesRepository()), config, provideAnalyticsCoroutineScopeProvider.get());
    }

    FavouriteWidgetAnalytics favouriteWidgetAnalytics() {
      // A new instance is built per view model, taking the shared analytics scope plus a new
      // FavouriteWidgetUserWayAnalytics. Both analytics objects therefore read getAnalytics() from
      // the same dependencies object.
      return new FavouriteWidgetAnalytics(provideAnalyticsCoroutineScopeProvider.get(), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getAnalytics()), favouriteWidgetUserWayAnalytics(), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getAccountIdProvider()));
    }

    FavouriteWidgetUserWayAnalytics favouriteWidgetUserWayAnalytics() {
      // Unlike the other getters here, getSearchIdProvider() is passed straight through with no
      // null check, and the same config given to build() is reused.
      return new FavouriteWidgetUserWayAnalytics(Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getAnalytics()), favouriteWidgetDependencies.getSearchIdProvider(), config);
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FavouriteWidgetDependencies favouriteWidgetDependencies;

      GetDispatchersProviderProvider(FavouriteWidgetDependencies favouriteWidgetDependenciesParam) {
        this.favouriteWidgetDependencies = favouriteWidgetDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        // Reads the dispatchers from the dependencies object on each get(). This provider only
        // feeds the memoised scope factory above, so in practice it is invoked once per component.
        return Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getDispatchersProvider());
      }
    }
  }
}
