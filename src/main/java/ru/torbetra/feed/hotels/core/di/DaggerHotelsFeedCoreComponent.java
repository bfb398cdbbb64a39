/*
 * Builds and wires the hotels feed core object graph. A builder collects five optional modules and
 * one required dependencies object. The component implementation keeps one provider per binding,
 * and its constructor runs four initialization steps in a fixed order, each creating providers
 * from factories and from providers set by earlier steps, so no feed object is constructed until
 * some provider's get() is called. Providers wrapped with DoubleCheck keep one instance per
 * component, which is how a single feed interactor, search API and state repository are shared by
 * the sorting, filters, map, offers, summary and analytics parts. External objects enter through
 * small adapter providers that call the dependencies object on each get() and reject null, and
 * callers reach the graph through getCoreApi() and getHotelsV3Repo().
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi;
import ru.torbetra.feed.hotels.core.api.ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory;
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.api.LoggingApi;
import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache;
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedErrorParser_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapV3Fetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapV3Fetcher_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsV3WithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsV3WithSummaryResponseApiModelFetcher_Factory;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.BestOffersV3ResponseApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.BestOffersV3ResponseApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.CashbackMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.GeoCenterMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.GeoCenterV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelBookingParamMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelDiscountMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelDiscountMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelHeaderMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelLabelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersPageKeyMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderTypeMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersV3PageKeyMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersV3SortOrderMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersV3SortOrderMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRatingColorMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRoomOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelRoomOfferMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSearchParamsToFiltersRequestMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSearchParamsToFiltersRequestMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionBlockMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionBlockMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionFeedParamsMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionFeedParamsMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionInfoMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionInfoMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionOfferMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionParamsMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionParamsMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTextWithImageMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeSummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeSummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersSummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersSummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersV3SummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersV3SummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchSummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchSummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchV3SummaryMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchV3SummaryMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedV3StateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedV3StateMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.PriceMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper;
import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.StarRatingMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelButtonFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFilterChangesMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelOptionFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelQuickFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRangeFilterMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelButtonFiltersV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelButtonFiltersV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelFiltersV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelFiltersV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelOptionFiltersV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelOptionFiltersV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelRangeFilterV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelRangeFilterV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelStaticFiltersV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelStaticFiltersV3Mapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelButtonFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelButtonFilterApplier_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelOptionFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelOptionFilterApplier_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelRangeFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelRangeFilterApplier_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelShortcutFilterApplier;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.applier.HotelShortcutFilterApplier_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.logging.ElementMapper;
import ru.torbetra.feed.hotels.core.data.mapper.logging.ElementMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelShownOffersLoggingRequestBodyMapper;
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelShownOffersLoggingRequestBodyMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelsSearchParamsMapper;
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelsSearchParamsMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.FeaturesMapper;
import ru.torbetra.feed.hotels.core.data.mapper.logging.features.FeaturesMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.BestOffersV3RequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.BestOffersV3RequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.HotelFiltersToRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapV3RequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapV3RequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsV3RequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsV3RequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchOptionsRequestApiModelMapper_Factory;
import ru.torbetra.feed.hotels.core.data.repo.HotelFeedUxFeedbackRepositoryImpl;
import ru.torbetra.feed.hotels.core.data.repo.HotelFeedUxFeedbackRepositoryImpl_Factory;
import ru.torbetra.feed.hotels.core.data.repo.HotelSelectionRepoImpl;
import ru.torbetra.feed.hotels.core.data.repo.HotelSelectionRepoImpl_Factory;
import ru.torbetra.feed.hotels.core.data.repo.HotelsFiltersRepoImpl;
import ru.torbetra.feed.hotels.core.data.repo.HotelsFiltersRepoImpl_Factory;
import ru.torbetra.feed.hotels.core.data.repo.HotelsMostRecentBestOfferRepoImpl;
import ru.torbetra.feed.hotels.core.data.repo.HotelsMostRecentBestOfferRepoImpl_Factory;
import ru.torbetra.feed.hotels.core.data.repo.InformersRepoImpl;
import ru.torbetra.feed.hotels.core.data.repo.InformersRepoImpl_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelRoomsFooterInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelRoomsFooterInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelUxFeedbackInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelUxFeedbackInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsBduiInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor_Factory;
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractorImpl;
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractorImpl_Factory;
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter;
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary;
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;
import ru.torbetra.feed.hotels.core.domain.repo.HotelSelectionRepo;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsOffersShownAnalyticsRepo;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc;
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc;
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelRatingValueFormatter_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProviders;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.models.collections.set.NonEmptySet;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.foundation.utils.Either;

/**
 * Static entry point for the component: it holds no state and offers only builder(), so every
 * component instance comes out of Builder.build().
 */
public final class DaggerHotelsFeedCoreComponent {
  /**
   * Private so the class is never instantiated; it only carries the builder() factory method and
   * the nested types.
   */
  private DaggerHotelsFeedCoreComponent() {
  }

  /**
   * Each call returns a fresh Builder with every field null, so components built from separate
   * builders share nothing unless the same module or dependencies objects are passed to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the component's inputs: setters store values, and build() fills in
   * missing modules, checks the required dependencies object and constructs the component.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter or build() assigns it; a null here at build
     * time means "create a default instance".
     */
    private FiltersModule filtersModule;

    private MapModule mapModule;

    private OffersModule offersModule;

    private SortingModule sortingModule;

    private SummaryModule summaryModule;

    /**
     * The only input without a default; every external object the graph uses (coroutine scope,
     * HTTP client, feature config, search id provider and the rest) is read from it through the
     * adapter providers below.
     */
    private HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so passing null cannot be used to ask for
     * the default module; leaving the setter uncalled does that. A second call replaces the
     * earlier value, and returning this allows chaining.
     */
    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    /**
     * Same contract as the other module setters: non-null only, last call wins, and an uncalled
     * setter leads to a default MapModule in build().
     */
    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder offersModule(OffersModule offersModule) {
      this.offersModule = Preconditions.checkNotNull(offersModule);
      return this;
    }

    public Builder sortingModule(SortingModule sortingModule) {
      this.sortingModule = Preconditions.checkNotNull(sortingModule);
      return this;
    }

    public Builder summaryModule(SummaryModule summaryModule) {
      this.summaryModule = Preconditions.checkNotNull(summaryModule);
      return this;
    }

    /**
     * Unlike the module setters, skipping this one is not covered by a default and makes build()
     * fail.
     */
    public Builder hotelsFeedCoreDependencies(
        HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
      this.hotelsFeedCoreDependencies = Preconditions.checkNotNull(hotelsFeedCoreDependencies);
      return this;
    }

    /**
     * Defaults are written back into the builder's own fields, so calling build() twice on one
     * builder yields two components that share the same module and dependencies objects, while
     * each component gets its own set of DoubleCheck singletons.
     */
    public HotelsFeedCoreComponent build() {
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (mapModule == null) {
        this.mapModule = new MapModule();
      }
      if (offersModule == null) {
        this.offersModule = new OffersModule();
      }
      if (sortingModule == null) {
        this.sortingModule = new SortingModule();
      }
      if (summaryModule == null) {
        this.summaryModule = new SummaryModule();
      }
      // Throws IllegalStateException naming HotelsFeedCoreDependencies when its setter was never
      // called; it runs after the module defaults, so only this input can make build() fail.
      Preconditions.checkBuilderRequirement(hotelsFeedCoreDependencies, HotelsFeedCoreDependencies.class);
      // Argument order must match the constructor's parameter list: filters, map, offers, sorting,
      // summary, then dependencies.
      return new HotelsFeedCoreComponentImpl(filtersModule, mapModule, offersModule, sortingModule, summaryModule, hotelsFeedCoreDependencies);
    }
  }

  /**
   * Holds every binding as a provider field. The fields are not final because they are assigned
   * inside the initialize helper methods rather than in the constructor body itself, and Java only
   * allows final fields to be assigned in constructors or initializers.
   */
  private static final class HotelsFeedCoreComponentImpl implements HotelsFeedCoreComponent {
    private final HotelsFeedCoreComponentImpl hotelsFeedCoreComponentImpl = this;

    /**
     * From here on each field is filled by one of the initialize steps; until the constructor
     * returns, a field not yet assigned is null, so a step that read a field owned by a later step
     * would hand null to a factory.
     */
    Provider<CoroutineScope> getCoroutineScopeProvider;

    Provider<InformersFeature.CoreApi> getInformersCoreApiProvider;

    Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * Wrapped in DoubleCheck, so one InformersRepoImpl exists per component and the coroutine
     * scope, informers API and search id provider are read from the dependencies only when it is
     * first built.
     */
    Provider<InformersRepoImpl> informersRepoImplProvider;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<ServerTypeProvider> getServerTypeProvider;

    /**
     * One search API per component, shared by the selection repo, both feed fetchers, the filters
     * repo, both map fetchers and the best-offer repo.
     */
    Provider<SearchApi> provideSearchApiProvider;

    Provider<HotelSelectionOfferMapper> hotelSelectionOfferMapperProvider;

    Provider<HotelSelectionFeedParamsMapper> hotelSelectionFeedParamsMapperProvider;

    Provider<HotelSelectionParamsMapper> hotelSelectionParamsMapperProvider;

    Provider<HotelSelectionBlockMapper> hotelSelectionBlockMapperProvider;

    /**
     * Unscoped: each get() builds a new repo; consumers use bindHotelSelectionRepoProvider below,
     * which adds the single-instance wrapping and the interface type.
     */
    Provider<HotelSelectionRepoImpl> hotelSelectionRepoImplProvider;

    Provider<HotelSelectionRepo> bindHotelSelectionRepoProvider;

    Provider<HotelsFeedFeatureConfig> getHotelsFeedFeatureConfigProvider;

    Provider<GeoTypeMapper> provideGeoTypeMapperProvider;

    Provider<SearchHotelsRequestApiModelMapper> searchHotelsRequestApiModelMapperProvider;

    Provider<SearchHotelsV3RequestDateToStringMapper> searchHotelsV3RequestDateToStringMapperProvider;

    Provider<SearchHotelsV3RequestApiModelMapper> searchHotelsV3RequestApiModelMapperProvider;

    Provider<SearchHotelsWithSummaryResponseApiModelFetcher> searchHotelsWithSummaryResponseApiModelFetcherProvider;

    Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> searchHotelsV3WithSummaryResponseApiModelFetcherProvider;

    Provider<HotelFiltersMapper> hotelFiltersMapperProvider;

    Provider<HotelOffersSortOrderMapper> hotelOffersSortOrderMapperProvider;

    Provider<HotelTypeSummaryMapper> hotelTypeSummaryMapperProvider;

    Provider<HotelSelectionInfoMapper> hotelSelectionInfoMapperProvider;

    Provider<HotelsFeedSearchSummaryMapper> hotelsFeedSearchSummaryMapperProvider;

    Provider<HotelsFeedFiltersSummaryMapper> hotelsFeedFiltersSummaryMapperProvider;

    Provider<HotelDiscountMapper> hotelDiscountMapperProvider;

    Provider<HotelRoomOfferMapper> hotelRoomOfferMapperProvider;

    Provider<HotelOfferMapper> hotelOfferMapperProvider;

    Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    Provider<HotelElementMapper> hotelElementMapperProvider;

    Provider<HotelsFeedStateMapper> hotelsFeedStateMapperProvider;

    Provider<HotelOptionFilterApplier> hotelOptionFilterApplierProvider;

    Provider<HotelShortcutFilterApplier> hotelShortcutFilterApplierProvider;

    Provider<HotelRangeFilterApplier> hotelRangeFilterApplierProvider;

    Provider<HotelButtonFilterApplier> hotelButtonFilterApplierProvider;

    Provider<HotelFiltersV3Mapper> hotelFiltersV3MapperProvider;

    Provider<HotelOffersV3SortOrderMapper> hotelOffersV3SortOrderMapperProvider;

    Provider<HotelsFeedSearchV3SummaryMapper> hotelsFeedSearchV3SummaryMapperProvider;

    Provider<HotelsFeedFiltersV3SummaryMapper> hotelsFeedFiltersV3SummaryMapperProvider;

    Provider<HotelOfferV3Mapper> hotelOfferV3MapperProvider;

    Provider<HotelElementV3Mapper> hotelElementV3MapperProvider;

    Provider<HotelsFeedV3StateMapper> hotelsFeedV3StateMapperProvider;

    /**
     * Single state repository per component; the core API and getHotelsV3Repo() both receive this
     * same instance.
     */
    Provider<HotelsFeedStateRepo> providesHotelsFeedStateRepoProvider;

    Provider<HotelRangeFilterV3Mapper> hotelRangeFilterV3MapperProvider;

    Provider<HotelButtonFiltersV3Mapper> hotelButtonFiltersV3MapperProvider;

    Provider<HotelOptionFiltersV3Mapper> hotelOptionFiltersV3MapperProvider;

    Provider<HotelStaticFiltersV3Mapper> hotelStaticFiltersV3MapperProvider;

    Provider<HotelsFiltersRepoImpl> hotelsFiltersRepoImplProvider;

    /**
     * Interface-typed, single-instance view over hotelsFiltersRepoImplProvider, following the same
     * pattern as the selection repo binding.
     */
    Provider<HotelsFiltersRepo> bindHotelsFiltersRepoProvider;

    Provider<HotelSearchParamsToFiltersRequestMapper> hotelSearchParamsToFiltersRequestMapperProvider;

    Provider<BestOffersV3RequestApiModelMapper> bestOffersV3RequestApiModelMapperProvider;

    Provider<BestOffersV3ResponseApiModelMapper> bestOffersV3ResponseApiModelMapperProvider;

    Provider<HotelsMostRecentBestOfferRepoImpl> hotelsMostRecentBestOfferRepoImplProvider;

    /**
     * One best-offer interactor per component, handed to the feed interactor, the polygon offers
     * use case and the core API, so all three hold the same object.
     */
    Provider<MostRecentBestOfferInteractorImpl> mostRecentBestOfferInteractorImplProvider;

    /**
     * Central interactor: every sorting, filters, map, offers, summary, informers and selection
     * provider below is built from this one instance, so those parts all work against the same
     * object.
     */
    Provider<HotelsFeedInteractor> hotelsFeedInteractorProvider;

    Provider<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> provideSortingStateFlowProvider;

    Provider<NonEmptySet<HotelOffersSortOrder.Type>> provideAvailableSortOrdersProvider;

    Provider<GetCurrentHotelOffersSortOrderTypeUc> provideGetCurrentHotelOffersSortOrderTypeUcProvider;

    Provider<ApplyHotelOffersSortOrderUc> provideApplyHotelOffersSortOrderUcProvider;

    Provider<ResetHotelsFeedSortingUc> provideResetHotelsFeedSortingUcProvider;

    Provider<RetryHotelsFeedSortingUc> provideRetryHotelsFeedSortingUcProvider;

    /**
     * Unscoped, so each get() would build a new sorting API object; its only consumer is the core
     * API provider, which is reached through the single-instance binding at the end, so in
     * practice one is built per component.
     */
    Provider<HotelsFeedCoreSortingApiImpl> hotelsFeedCoreSortingApiImplProvider;

    Provider<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> provideFiltersStateFlowProvider;

    Provider<ApplyHotelFiltersUc> provideApplyHotelFiltersUcProvider;

    Provider<ResetHotelsFiltersUc> provideResetHotelFiltersUcProvider;

    Provider<RetryHotelsFilteringUc> provideRetryHotelsFilteringUcProvider;

    Provider<ApplyHotelFilterShortcutsUc> provideApplyHotelFilterShortcutsUcProvider;

    Provider<HotelsFeedCoreFiltersApiImpl> hotelsFeedCoreFiltersApiImplProvider;

    Provider<StateFlow<GeoCenter>> provideGeoCenterStateFlowProvider;

    Provider<SearchHotelsOnMapRequestApiModelMapper> searchHotelsOnMapRequestApiModelMapperProvider;

    Provider<SearchHotelsOnMapV3RequestApiModelMapper> searchHotelsOnMapV3RequestApiModelMapperProvider;

    Provider<SearchHotelsOnMapFetcher> searchHotelsOnMapFetcherProvider;

    Provider<SearchHotelsOnMapV3Fetcher> searchHotelsOnMapV3FetcherProvider;

    Provider<HotelFavouritesRepository> getHotelFavouritesRepositoryProvider;

    Provider<HotelsFeedMapRepo> providesHotelsFeedMapRepoProvider;

    Provider<GetPolygonHotelOffersUc> provideGetPolygonHotelOffersUcProvider;

    Provider<HotelsFeedCoreMapApiImpl> hotelsFeedCoreMapApiImplProvider;

    Provider<SharedFlow<Either<List<HotelOffer>, HotelsFeedError>>> provideLoadedOffersSharedFlowProvider;

    Provider<GetPagingHotelOffersUc> provideGetPagingHotelOffersUcProvider;

    Provider<HotelsFeedCoreOffersApiImpl> hotelsFeedCoreOffersApiImplProvider;

    Provider<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> provideFilteringSummaryStateFlowProvider;

    Provider<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> provideSearchSummaryStateFlowProvider;

    Provider<HotelsFeedCoreSummaryApiImpl> hotelsFeedCoreSummaryApiImplProvider;

    Provider<HotelsFeedCoreInformersApiImpl> hotelsFeedCoreInformersApiImplProvider;

    Provider<PreferencesDataSource> getUxFeedbackDataStoreProvider;

    Provider<HotelFeedUxFeedbackRepositoryImpl> hotelFeedUxFeedbackRepositoryImplProvider;

    Provider<HotelUxFeedbackInteractor> hotelUxFeedbackInteractorProvider;

    Provider<FeedBduiProviders> getBduiProvidersProvider;

    Provider<HotelsBduiInteractor> hotelsBduiInteractorProvider;

    Provider<HotelFeedCoreBduiApiImpl> hotelFeedCoreBduiApiImplProvider;

    Provider<HotelsFeedCoreSelectionApiImpl> hotelsFeedCoreSelectionApiImplProvider;

    /**
     * One viewed-offers cache per component; its module factory takes no inputs.
     */
    Provider<ViewedHotelOffersCache> providesViewedHotelOffersCacheProvider;

    /**
     * A second API singleton built from the same HTTP client and server type as the search API,
     * but kept separate and used only by the shown-offers analytics repository.
     */
    Provider<LoggingApi> provideLoggingApiProvider;

    Provider<Flow<FeedSearchParams>> getFeedSearchParamsFlowProvider;

    Provider<HotelsSearchParamsMapper> hotelsSearchParamsMapperProvider;

    Provider<Json> provideJsonProvider;

    Provider<FeaturesMapper> featuresMapperProvider;

    Provider<ElementMapper> elementMapperProvider;

    Provider<HotelShownOffersLoggingRequestBodyMapper> hotelShownOffersLoggingRequestBodyMapperProvider;

    Provider<HotelsOffersShownAnalyticsRepo> providesHotelsOffersShownAnalyticsRepoProvider;

    Provider<HotelsFeedOffersShownAnalyticsApiImpl> hotelsFeedOffersShownAnalyticsApiImplProvider;

    Provider<HotelRoomsFooterInteractor> hotelRoomsFooterInteractorProvider;

    /**
     * Unscoped implementation provider; bindHotelsFeedCoreApiProvider wraps it so getCoreApi()
     * returns one instance.
     */
    Provider<HotelsFeedCoreApiImpl> hotelsFeedCoreApiImplProvider;

    Provider<HotelsFeedCoreApi> bindHotelsFeedCoreApiProvider;

    /**
     * Only stores providers: factory create() calls and DoubleCheck wrapping capture references
     * without calling get(), and the dependency adapters keep just the dependencies reference, so
     * no feed object is built while the constructor runs.
     */
    HotelsFeedCoreComponentImpl(FiltersModule filtersModuleParam, MapModule mapModuleParam,
        OffersModule offersModuleParam, SortingModule sortingModuleParam,
        SummaryModule summaryModuleParam, HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {
      // The four steps must stay in this order because each reads fields assigned by earlier ones:
      // initialize2 uses the scope and search API from the first step, initialize3 uses the feed
      // interactor and polygon use case from the second, and initialize4 wraps the core API
      // provider from the third.
      initialize(filtersModuleParam, mapModuleParam, offersModuleParam, sortingModuleParam, summaryModuleParam, hotelsFeedCoreDependenciesParam);
      initialize2(filtersModuleParam, mapModuleParam, offersModuleParam, sortingModuleParam, summaryModuleParam, hotelsFeedCoreDependenciesParam);
      initialize3(filtersModuleParam, mapModuleParam, offersModuleParam, sortingModuleParam, summaryModuleParam, hotelsFeedCoreDependenciesParam);
      initialize4(filtersModuleParam, mapModuleParam, offersModuleParam, sortingModuleParam, summaryModuleParam, hotelsFeedCoreDependenciesParam);
    }

    /**
     * The suppression covers the raw Provider casts that bind implementation-typed providers to
     * interface-typed fields or parameters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FiltersModule filtersModuleParam, final MapModule mapModuleParam,
        final OffersModule offersModuleParam, final SortingModule sortingModuleParam,
        final SummaryModule summaryModuleParam, final HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {
      // Adapter providers over the dependencies object; they hold only the reference and call the
      // matching getter on every get(), so any caching comes from the scoped consumers that use
      // them.
      this.getCoroutineScopeProvider = new GetCoroutineScopeProvider(hotelsFeedCoreDependenciesParam);
      this.getInformersCoreApiProvider = new GetInformersCoreApiProvider(hotelsFeedCoreDependenciesParam);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(hotelsFeedCoreDependenciesParam);
      // DoubleCheck makes the repo a per-component singleton even though all three inputs are
      // plain adapters that re-read the dependencies on each call.
      this.informersRepoImplProvider = DoubleCheck.provider(InformersRepoImpl_Factory.create(getCoroutineScopeProvider, getInformersCoreApiProvider, getSearchIdProvider));
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(hotelsFeedCoreDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(hotelsFeedCoreDependenciesParam);
      // The search API is built from the HTTP client and server type once, on first get(), and
      // that instance is reused by every consumer listed at its field.
      this.provideSearchApiProvider = DoubleCheck.provider(RepoModule_Companion_ProvideSearchApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      // Not scoped: each get() builds a new selection offer mapper together with new image, star
      // rating, hotel type, price and rating colour mappers from their input-free factories.
      this.hotelSelectionOfferMapperProvider = HotelSelectionOfferMapper_Factory.create(ImageMapper_Factory.create(), StarRatingMapper_Factory.create(), HotelTypeMapper_Factory.create(), PriceMapper_Factory.create(), HotelRatingColorMapper_Factory.create());
      // Chain of three: the sort order type mapper feeds the feed params mapper, which feeds the
      // params mapper; the block mapper two lines down consumes the offer and params mappers, so
      // these assignments must stay above it.
      this.hotelSelectionFeedParamsMapperProvider = HotelSelectionFeedParamsMapper_Factory.create(HotelOffersSortOrderTypeMapper_Factory.create());
      this.hotelSelectionParamsMapperProvider = HotelSelectionParamsMapper_Factory.create(hotelSelectionFeedParamsMapperProvider);
      this.hotelSelectionBlockMapperProvider = HotelSelectionBlockMapper_Factory.create(ImageMapper_Factory.create(), hotelSelectionOfferMapperProvider, hotelSelectionParamsMapperProvider);
      // Selection repo combines the shared search API with the block mapper chain built just
      // above.
      this.hotelSelectionRepoImplProvider = HotelSelectionRepoImpl_Factory.create(provideSearchApiProvider, hotelSelectionBlockMapperProvider);
      // The raw cast lets DoubleCheck turn the implementation-typed provider into one typed as the
      // HotelSelectionRepo interface; the unchecked warning is suppressed on the method.
      this.bindHotelSelectionRepoProvider = DoubleCheck.provider((Provider) hotelSelectionRepoImplProvider);
      // Feature config adapter, read by the state repo, both interactors, the map repo and the
      // core API, each time one of them is constructed.
      this.getHotelsFeedFeatureConfigProvider = new GetHotelsFeedFeatureConfigProvider(hotelsFeedCoreDependenciesParam);
      // Input-free geo type mapper kept as a singleton; only the plain search and on-map request
      // mappers use it, not the V3 ones.
      this.provideGeoTypeMapperProvider = DoubleCheck.provider(RepoModule_Companion_ProvideGeoTypeMapperFactory.create());
      // Request mapper for the plain search path: search id, geo type, sort order string,
      // filters-to-request and search options mappers.
      this.searchHotelsRequestApiModelMapperProvider = SearchHotelsRequestApiModelMapper_Factory.create(getSearchIdProvider, provideGeoTypeMapperProvider, SortOrderStringApiModelMapper_Factory.create(), HotelFiltersToRequestApiModelMapper_Factory.create(), SearchOptionsRequestApiModelMapper_Factory.create());
      // Singleton date-to-string mapper shared by four consumers: the V3 search request mapper,
      // the filters request mapper, the best-offers request mapper and the V3 on-map request
      // mapper.
      this.searchHotelsV3RequestDateToStringMapperProvider = DoubleCheck.provider(SearchHotelsV3RequestDateToStringMapper_Factory.create());
      // V3 request mapper differs from the plain one by taking the shared date mapper and dropping
      // the geo type and search options mappers.
      this.searchHotelsV3RequestApiModelMapperProvider = SearchHotelsV3RequestApiModelMapper_Factory.create(getSearchIdProvider, SortOrderStringApiModelMapper_Factory.create(), searchHotelsV3RequestDateToStringMapperProvider, HotelFiltersToRequestApiModelMapper_Factory.create());
      // Both feed fetchers share the search API singleton, while each receives its own error
      // parser from the parser factory.
      this.searchHotelsWithSummaryResponseApiModelFetcherProvider = SearchHotelsWithSummaryResponseApiModelFetcher_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      this.searchHotelsV3WithSummaryResponseApiModelFetcherProvider = SearchHotelsV3WithSummaryResponseApiModelFetcher_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      // Plain filters mapper assembled from range, button and option filter mappers, all built
      // fresh per get().
      this.hotelFiltersMapperProvider = HotelFiltersMapper_Factory.create(HotelRangeFilterMapper_Factory.create(), HotelButtonFiltersMapper_Factory.create(), HotelOptionFiltersMapper_Factory.create());
      this.hotelOffersSortOrderMapperProvider = HotelOffersSortOrderMapper_Factory.create(HotelOffersSortOrderTypeMapper_Factory.create());
      this.hotelTypeSummaryMapperProvider = HotelTypeSummaryMapper_Factory.create(HotelTypeMapper_Factory.create(), PriceMapper_Factory.create());
      this.hotelSelectionInfoMapperProvider = HotelSelectionInfoMapper_Factory.create(PriceMapper_Factory.create());
      // Reuses the type summary and selection info mapper providers assigned just above, so those
      // two lines must run first.
      this.hotelsFeedSearchSummaryMapperProvider = HotelsFeedSearchSummaryMapper_Factory.create(hotelTypeSummaryMapperProvider, PriceMapper_Factory.create(), hotelSelectionInfoMapperProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final FiltersModule filtersModuleParam,
        final MapModule mapModuleParam, final OffersModule offersModuleParam,
        final SortingModule sortingModuleParam, final SummaryModule summaryModuleParam,
        final HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {
      // Start of the second step; the discount mapper assigned below is shared by the room offer,
      // V3 offer and best-offers response mappers, so it must be set before all three.
      this.hotelsFeedFiltersSummaryMapperProvider = HotelsFeedFiltersSummaryMapper_Factory.create(PriceMapper_Factory.create());
      this.hotelDiscountMapperProvider = HotelDiscountMapper_Factory.create(PriceMapper_Factory.create());
      // Room offer mapper depends on the discount mapper from the previous line, and the offer
      // mapper on the next line depends on it in turn.
      this.hotelRoomOfferMapperProvider = HotelRoomOfferMapper_Factory.create(PriceMapper_Factory.create(), HotelBookingParamMapper_Factory.create(), hotelDiscountMapperProvider);
      this.hotelOfferMapperProvider = HotelOfferMapper_Factory.create(ImageMapper_Factory.create(), StarRatingMapper_Factory.create(), HotelTypeMapper_Factory.create(), hotelRoomOfferMapperProvider, HotelLabelMapper_Factory.create());
      // Adapter for the A/B campaigns manager; its only consumer is the element mapper on the next
      // line.
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(hotelsFeedCoreDependenciesParam);
      this.hotelElementMapperProvider = HotelElementMapper_Factory.create(hotelOfferMapperProvider, HotelTextWithImageMapper_Factory.create(), HotelHeaderMapper_Factory.create(), getAbCampaignsManagerProvider);
      // Plain state mapper combining seven inputs: filters, sort order, search summary, filters
      // summary, geo center, element and page key mappers.
      this.hotelsFeedStateMapperProvider = HotelsFeedStateMapper_Factory.create(hotelFiltersMapperProvider, hotelOffersSortOrderMapperProvider, hotelsFeedSearchSummaryMapperProvider, hotelsFeedFiltersSummaryMapperProvider, GeoCenterMapper_Factory.create(), hotelElementMapperProvider, HotelOffersPageKeyMapper_Factory.create());
      // The four filter appliers are singletons; the shortcut applier instance is passed both into
      // the range applier and directly into the V3 filters mapper, so both work with the same
      // object.
      this.hotelOptionFilterApplierProvider = DoubleCheck.provider(HotelOptionFilterApplier_Factory.create());
      this.hotelShortcutFilterApplierProvider = DoubleCheck.provider(HotelShortcutFilterApplier_Factory.create());
      this.hotelRangeFilterApplierProvider = DoubleCheck.provider(HotelRangeFilterApplier_Factory.create(hotelShortcutFilterApplierProvider));
      this.hotelButtonFilterApplierProvider = DoubleCheck.provider(HotelButtonFilterApplier_Factory.create());
      // Singleton V3 filters mapper holding the four scoped appliers built above.
      this.hotelFiltersV3MapperProvider = DoubleCheck.provider(HotelFiltersV3Mapper_Factory.create(hotelOptionFilterApplierProvider, hotelRangeFilterApplierProvider, hotelButtonFilterApplierProvider, hotelShortcutFilterApplierProvider));
      this.hotelOffersV3SortOrderMapperProvider = HotelOffersV3SortOrderMapper_Factory.create(HotelOffersSortOrderTypeMapper_Factory.create());
      this.hotelsFeedSearchV3SummaryMapperProvider = HotelsFeedSearchV3SummaryMapper_Factory.create(hotelTypeSummaryMapperProvider, PriceMapper_Factory.create(), hotelSelectionInfoMapperProvider);
      this.hotelsFeedFiltersV3SummaryMapperProvider = HotelsFeedFiltersV3SummaryMapper_Factory.create(PriceMapper_Factory.create());
      // The V3 offer mapper takes its price, label, booking parameter and cashback mappers
      // directly rather than through a room offer mapper, and reuses the shared discount mapper.
      this.hotelOfferV3MapperProvider = HotelOfferV3Mapper_Factory.create(ImageMapper_Factory.create(), StarRatingMapper_Factory.create(), HotelTypeMapper_Factory.create(), PriceMapper_Factory.create(), HotelLabelMapper_Factory.create(), HotelBookingParamMapper_Factory.create(), hotelDiscountMapperProvider, CashbackMapper_Factory.create());
      this.hotelElementV3MapperProvider = HotelElementV3Mapper_Factory.create(hotelOfferV3MapperProvider);
      // Mirrors the plain state mapper with V3 counterparts: V3 filters, sort order, summaries,
      // geo center, element and page key mappers.
      this.hotelsFeedV3StateMapperProvider = HotelsFeedV3StateMapper_Factory.create(hotelFiltersV3MapperProvider, hotelOffersV3SortOrderMapperProvider, hotelsFeedSearchV3SummaryMapperProvider, hotelsFeedFiltersV3SummaryMapperProvider, GeoCenterV3Mapper_Factory.create(), hotelElementV3MapperProvider, HotelOffersV3PageKeyMapper_Factory.create());
      // The state repository receives both the plain and V3 request mappers, fetchers and state
      // mappers together with the feature config, and is kept as one instance per component.
      this.providesHotelsFeedStateRepoProvider = DoubleCheck.provider(RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory.create(searchHotelsRequestApiModelMapperProvider, searchHotelsV3RequestApiModelMapperProvider, searchHotelsWithSummaryResponseApiModelFetcherProvider, searchHotelsV3WithSummaryResponseApiModelFetcherProvider, hotelsFeedStateMapperProvider, hotelsFeedV3StateMapperProvider, getHotelsFeedFeatureConfigProvider));
      this.hotelRangeFilterV3MapperProvider = DoubleCheck.provider(HotelRangeFilterV3Mapper_Factory.create());
      this.hotelButtonFiltersV3MapperProvider = DoubleCheck.provider(HotelButtonFiltersV3Mapper_Factory.create());
      this.hotelOptionFiltersV3MapperProvider = DoubleCheck.provider(HotelOptionFiltersV3Mapper_Factory.create());
      // Static filters mapper built from three singleton V3 filter mappers; the filters repo below
      // pairs it with the search API.
      this.hotelStaticFiltersV3MapperProvider = DoubleCheck.provider(HotelStaticFiltersV3Mapper_Factory.create(hotelRangeFilterV3MapperProvider, hotelButtonFiltersV3MapperProvider, hotelOptionFiltersV3MapperProvider));
      this.hotelsFiltersRepoImplProvider = HotelsFiltersRepoImpl_Factory.create(provideSearchApiProvider, hotelStaticFiltersV3MapperProvider);
      // Same binding pattern as the selection repo: a raw cast plus DoubleCheck yields a single
      // HotelsFiltersRepo instance.
      this.bindHotelsFiltersRepoProvider = DoubleCheck.provider((Provider) hotelsFiltersRepoImplProvider);
      // Maps search parameters to a filters request using the shared date mapper; the feed
      // interactor consumes it.
      this.hotelSearchParamsToFiltersRequestMapperProvider = DoubleCheck.provider(HotelSearchParamsToFiltersRequestMapper_Factory.create(searchHotelsV3RequestDateToStringMapperProvider));
      this.bestOffersV3RequestApiModelMapperProvider = BestOffersV3RequestApiModelMapper_Factory.create(searchHotelsV3RequestDateToStringMapperProvider);
      this.bestOffersV3ResponseApiModelMapperProvider = BestOffersV3ResponseApiModelMapper_Factory.create(PriceMapper_Factory.create(), HotelBookingParamMapper_Factory.create(), hotelDiscountMapperProvider, CashbackMapper_Factory.create());
      // Best-offer repository singleton built from the search API and the V3 best-offers request
      // and response mappers.
      this.hotelsMostRecentBestOfferRepoImplProvider = DoubleCheck.provider(HotelsMostRecentBestOfferRepoImpl_Factory.create(provideSearchApiProvider, bestOffersV3RequestApiModelMapperProvider, bestOffersV3ResponseApiModelMapperProvider));
      // The best-offer interactor reads the coroutine scope and feature config when first built,
      // alongside the best-offer repo singleton.
      this.mostRecentBestOfferInteractorImplProvider = DoubleCheck.provider(MostRecentBestOfferInteractorImpl_Factory.create(hotelsMostRecentBestOfferRepoImplProvider, getCoroutineScopeProvider, getHotelsFeedFeatureConfigProvider));
      // The feed interactor gathers the scope, informers repo, selection repo, feature config,
      // state repo, filters repo, filters request mapper and best-offer interactor; the informers
      // repo and best-offer interactor providers are implementation-typed, so they are passed
      // through raw casts.
      this.hotelsFeedInteractorProvider = DoubleCheck.provider(HotelsFeedInteractor_Factory.create(getCoroutineScopeProvider, (Provider) informersRepoImplProvider, bindHotelSelectionRepoProvider, getHotelsFeedFeatureConfigProvider, providesHotelsFeedStateRepoProvider, bindHotelsFiltersRepoProvider, hotelSearchParamsToFiltersRequestMapperProvider, (Provider) mostRecentBestOfferInteractorImplProvider));
      // The sorting providers each take the same SortingModule object and the interactor
      // singleton; the available sort orders need only the module.
      this.provideSortingStateFlowProvider = DoubleCheck.provider(SortingModule_ProvideSortingStateFlowFactory.create(sortingModuleParam, hotelsFeedInteractorProvider));
      this.provideAvailableSortOrdersProvider = DoubleCheck.provider(SortingModule_ProvideAvailableSortOrdersFactory.create(sortingModuleParam));
      // Singleton current-sort-type use case; the apply and reset use cases below receive this
      // same instance, as does the shown-offers logging mapper in the third step.
      this.provideGetCurrentHotelOffersSortOrderTypeUcProvider = DoubleCheck.provider(SortingModule_ProvideGetCurrentHotelOffersSortOrderTypeUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider));
      this.provideApplyHotelOffersSortOrderUcProvider = DoubleCheck.provider(SortingModule_ProvideApplyHotelOffersSortOrderUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider));
      this.provideResetHotelsFeedSortingUcProvider = DoubleCheck.provider(SortingModule_ProvideResetHotelsFeedSortingUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider));
      this.provideRetryHotelsFeedSortingUcProvider = DoubleCheck.provider(SortingModule_ProvideRetryHotelsFeedSortingUcFactory.create(sortingModuleParam, hotelsFeedInteractorProvider));
      // Sorting API over the sorting state flow, available orders and the four sorting use cases;
      // built only when the core API is built.
      this.hotelsFeedCoreSortingApiImplProvider = HotelsFeedCoreSortingApiImpl_Factory.create(provideSortingStateFlowProvider, provideAvailableSortOrdersProvider, provideApplyHotelOffersSortOrderUcProvider, provideResetHotelsFeedSortingUcProvider, provideRetryHotelsFeedSortingUcProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider);
      // The filters state flow singleton is read both by the filters API and by the shown-offers
      // logging mapper in the third step.
      this.provideFiltersStateFlowProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersStateFlowFactory.create(filtersModuleParam, hotelsFeedInteractorProvider));
      // Applying filters uses the raw, filter-changes and quick filters mappers, while the
      // shortcuts use case two lines down uses only the raw and quick ones.
      this.provideApplyHotelFiltersUcProvider = DoubleCheck.provider(FiltersModule_ProvideApplyHotelFiltersUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider, HotelRawFiltersMapper_Factory.create(), HotelFilterChangesMapper_Factory.create(), HotelQuickFiltersMapper_Factory.create()));
      this.provideResetHotelFiltersUcProvider = DoubleCheck.provider(FiltersModule_ProvideResetHotelFiltersUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider));
      this.provideRetryHotelsFilteringUcProvider = DoubleCheck.provider(FiltersModule_ProvideRetryHotelsFilteringUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider));
      this.provideApplyHotelFilterShortcutsUcProvider = DoubleCheck.provider(FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory.create(filtersModuleParam, hotelsFeedInteractorProvider, HotelRawFiltersMapper_Factory.create(), HotelQuickFiltersMapper_Factory.create()));
      // Filters API over the filters state flow and the four filter use cases, each a
      // per-component singleton.
      this.hotelsFeedCoreFiltersApiImplProvider = HotelsFeedCoreFiltersApiImpl_Factory.create(provideFiltersStateFlowProvider, provideApplyHotelFiltersUcProvider, provideResetHotelFiltersUcProvider, provideRetryHotelsFilteringUcProvider, provideApplyHotelFilterShortcutsUcProvider);
      // Geo center flow comes from the map module and the feed interactor singleton.
      this.provideGeoCenterStateFlowProvider = DoubleCheck.provider(MapModule_ProvideGeoCenterStateFlowFactory.create(mapModuleParam, hotelsFeedInteractorProvider));
      // On-map request mappers and fetchers mirror the feed search ones: the plain mapper uses the
      // geo type mapper, the V3 mapper the shared date mapper, and both fetchers the shared search
      // API.
      this.searchHotelsOnMapRequestApiModelMapperProvider = SearchHotelsOnMapRequestApiModelMapper_Factory.create(provideGeoTypeMapperProvider, getSearchIdProvider, SortOrderStringApiModelMapper_Factory.create(), HotelFiltersToRequestApiModelMapper_Factory.create(), SearchOptionsRequestApiModelMapper_Factory.create());
      this.searchHotelsOnMapV3RequestApiModelMapperProvider = SearchHotelsOnMapV3RequestApiModelMapper_Factory.create(getSearchIdProvider, SortOrderStringApiModelMapper_Factory.create(), searchHotelsV3RequestDateToStringMapperProvider, HotelFiltersToRequestApiModelMapper_Factory.create());
      this.searchHotelsOnMapFetcherProvider = SearchHotelsOnMapFetcher_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      this.searchHotelsOnMapV3FetcherProvider = SearchHotelsOnMapV3Fetcher_Factory.create(provideSearchApiProvider, HotelsFeedErrorParser_Factory.create());
      // Favourites repository adapter, read by the map repo below and by the features mapper in
      // the third step.
      this.getHotelFavouritesRepositoryProvider = new GetHotelFavouritesRepositoryProvider(hotelsFeedCoreDependenciesParam);
      // Map repository receives both plain and V3 pipelines, both offer mappers, the favourites
      // repo and the feature config, and is kept as one instance.
      this.providesHotelsFeedMapRepoProvider = DoubleCheck.provider(RepoModule_Companion_ProvidesHotelsFeedMapRepoFactory.create(searchHotelsOnMapRequestApiModelMapperProvider, searchHotelsOnMapV3RequestApiModelMapperProvider, searchHotelsOnMapFetcherProvider, searchHotelsOnMapV3FetcherProvider, hotelOfferMapperProvider, hotelOfferV3MapperProvider, getHotelFavouritesRepositoryProvider, getHotelsFeedFeatureConfigProvider));
      // Polygon offers use case singleton; the offers API in the third step receives this same
      // instance alongside the map API, and the best-offer interactor is passed through a raw
      // cast.
      this.provideGetPolygonHotelOffersUcProvider = DoubleCheck.provider(MapModule_ProvideGetPolygonHotelOffersUcFactory.create(mapModuleParam, hotelsFeedInteractorProvider, providesHotelsFeedMapRepoProvider, (Provider) mostRecentBestOfferInteractorImplProvider));
      this.hotelsFeedCoreMapApiImplProvider = HotelsFeedCoreMapApiImpl_Factory.create(provideGeoCenterStateFlowProvider, provideGetPolygonHotelOffersUcProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final FiltersModule filtersModuleParam,
        final MapModule mapModuleParam, final OffersModule offersModuleParam,
        final SortingModule sortingModuleParam, final SummaryModule summaryModuleParam,
        final HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {
      // Start of the third step; the offers providers rely on the interactor and polygon use case
      // assigned in the second step.
      this.provideLoadedOffersSharedFlowProvider = DoubleCheck.provider(OffersModule_ProvideLoadedOffersSharedFlowFactory.create(offersModuleParam, hotelsFeedInteractorProvider));
      this.provideGetPagingHotelOffersUcProvider = DoubleCheck.provider(OffersModule_ProvideGetPagingHotelOffersUcFactory.create(offersModuleParam, hotelsFeedInteractorProvider));
      // Offers API combining the loaded-offers flow, the paging use case and the polygon use case
      // shared with the map API.
      this.hotelsFeedCoreOffersApiImplProvider = HotelsFeedCoreOffersApiImpl_Factory.create(provideLoadedOffersSharedFlowProvider, provideGetPagingHotelOffersUcProvider, provideGetPolygonHotelOffersUcProvider);
      // Both summary flows are singletons built from the summary module and the feed interactor.
      this.provideFilteringSummaryStateFlowProvider = DoubleCheck.provider(SummaryModule_ProvideFilteringSummaryStateFlowFactory.create(summaryModuleParam, hotelsFeedInteractorProvider));
      this.provideSearchSummaryStateFlowProvider = DoubleCheck.provider(SummaryModule_ProvideSearchSummaryStateFlowFactory.create(summaryModuleParam, hotelsFeedInteractorProvider));
      this.hotelsFeedCoreSummaryApiImplProvider = HotelsFeedCoreSummaryApiImpl_Factory.create(provideFilteringSummaryStateFlowProvider, provideSearchSummaryStateFlowProvider);
      // Informers and selection APIs take only the feed interactor, so they see the same object as
      // the other feed APIs.
      this.hotelsFeedCoreInformersApiImplProvider = HotelsFeedCoreInformersApiImpl_Factory.create(hotelsFeedInteractorProvider);
      this.getUxFeedbackDataStoreProvider = new GetUxFeedbackDataStoreProvider(hotelsFeedCoreDependenciesParam);
      // UX feedback chain: preferences data source adapter, then repository, then interactor, the
      // last two kept as singletons.
      this.hotelFeedUxFeedbackRepositoryImplProvider = DoubleCheck.provider(HotelFeedUxFeedbackRepositoryImpl_Factory.create(getUxFeedbackDataStoreProvider));
      this.hotelUxFeedbackInteractorProvider = DoubleCheck.provider(HotelUxFeedbackInteractor_Factory.create(hotelFeedUxFeedbackRepositoryImplProvider));
      this.getBduiProvidersProvider = new GetBduiProvidersProvider(hotelsFeedCoreDependenciesParam);
      // Backend-driven UI interactor singleton over the providers read from the dependencies; the
      // bdui API wraps it.
      this.hotelsBduiInteractorProvider = DoubleCheck.provider(HotelsBduiInteractor_Factory.create(getBduiProvidersProvider));
      this.hotelFeedCoreBduiApiImplProvider = HotelFeedCoreBduiApiImpl_Factory.create(hotelsBduiInteractorProvider);
      this.hotelsFeedCoreSelectionApiImplProvider = HotelsFeedCoreSelectionApiImpl_Factory.create(hotelsFeedInteractorProvider);
      // Input-free cache singleton passed straight to the core API.
      this.providesViewedHotelOffersCacheProvider = DoubleCheck.provider(ViewedHotelOffersModule_ProvidesViewedHotelOffersCacheFactory.create());
      // Logging API built on first get() from the same HTTP client and server type adapters as the
      // search API.
      this.provideLoggingApiProvider = DoubleCheck.provider(RepoModule_Companion_ProvideLoggingApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      this.getFeedSearchParamsFlowProvider = new GetFeedSearchParamsFlowProvider(hotelsFeedCoreDependenciesParam);
      // Search params mapper over the feed search params flow read from the dependencies.
      this.hotelsSearchParamsMapperProvider = HotelsSearchParamsMapper_Factory.create(getFeedSearchParamsFlowProvider);
      // One JSON instance per component; the features mapper is its only consumer.
      this.provideJsonProvider = DoubleCheck.provider(RepoModule_Companion_ProvideJsonFactory.create());
      // Features mapper combines the JSON instance, a rating value formatter and the favourites
      // repository.
      this.featuresMapperProvider = FeaturesMapper_Factory.create(provideJsonProvider, HotelRatingValueFormatter_Factory.create(), getHotelFavouritesRepositoryProvider);
      this.elementMapperProvider = ElementMapper_Factory.create(featuresMapperProvider);
      // The logging body mapper takes the search id provider, search params mapper, element mapper
      // and the same current-sort-type use case and filters state flow instances that the sorting
      // and filters APIs hold.
      this.hotelShownOffersLoggingRequestBodyMapperProvider = HotelShownOffersLoggingRequestBodyMapper_Factory.create(getSearchIdProvider, hotelsSearchParamsMapperProvider, provideGetCurrentHotelOffersSortOrderTypeUcProvider, provideFiltersStateFlowProvider, elementMapperProvider);
      // Analytics repository singleton pairing the logging API with the request body mapper above.
      this.providesHotelsOffersShownAnalyticsRepoProvider = DoubleCheck.provider(RepoModule_Companion_ProvidesHotelsOffersShownAnalyticsRepoFactory.create(provideLoggingApiProvider, hotelShownOffersLoggingRequestBodyMapperProvider));
      this.hotelsFeedOffersShownAnalyticsApiImplProvider = HotelsFeedOffersShownAnalyticsApiImpl_Factory.create(providesHotelsOffersShownAnalyticsRepoProvider);
      // Input-free footer interactor kept as one instance per component.
      this.hotelRoomsFooterInteractorProvider = DoubleCheck.provider(HotelRoomsFooterInteractor_Factory.create());
      // Core API implementation taking fifteen providers: the sorting, filters, map, offers,
      // summary, informers, bdui, selection and analytics APIs, the UX feedback, footer and
      // best-offer interactors, the viewed-offers cache, the feature config and the state
      // repository; it stays unscoped here.
      this.hotelsFeedCoreApiImplProvider = HotelsFeedCoreApiImpl_Factory.create(hotelsFeedCoreSortingApiImplProvider, hotelsFeedCoreFiltersApiImplProvider, hotelsFeedCoreMapApiImplProvider, hotelsFeedCoreOffersApiImplProvider, hotelsFeedCoreSummaryApiImplProvider, hotelsFeedCoreInformersApiImplProvider, hotelUxFeedbackInteractorProvider, hotelFeedCoreBduiApiImplProvider, hotelsFeedCoreSelectionApiImplProvider, providesViewedHotelOffersCacheProvider, hotelsFeedOffersShownAnalyticsApiImplProvider, getHotelsFeedFeatureConfigProvider, hotelRoomsFooterInteractorProvider, (Provider) mostRecentBestOfferInteractorImplProvider, providesHotelsFeedStateRepoProvider);
    }

    /**
     * Fourth step, run last because it wraps the core API provider assigned in the third step.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final FiltersModule filtersModuleParam,
        final MapModule mapModuleParam, final OffersModule offersModuleParam,
        final SortingModule sortingModuleParam, final SummaryModule summaryModuleParam,
        final HotelsFeedCoreDependencies hotelsFeedCoreDependenciesParam) {
      // The raw cast plus DoubleCheck exposes the implementation as HotelsFeedCoreApi and keeps
      // one instance; this is the provider getCoreApi() reads.
      this.bindHotelsFeedCoreApiProvider = DoubleCheck.provider((Provider) hotelsFeedCoreApiImplProvider);
    }

    /**
     * The first call builds the whole core API graph through the scoped providers, and later calls
     * return the same object. A dependency getter that returns null surfaces here as a
     * NullPointerException from the adapter providers.
     */
    @Override
    public HotelsFeedCoreApi getCoreApi() {
      return bindHotelsFeedCoreApiProvider.get();
    }

    /**
     * Returns the state repository singleton, the same instance handed to the feed interactor and
     * the core API; calling it first builds only the repository's own inputs, not the rest of the
     * graph.
     */
    @Override
    public HotelsFeedStateRepo getHotelsV3Repo() {
      return providesHotelsFeedStateRepoProvider.get();
    }

    /**
     * Adapter from the dependencies object to a provider; the scope is fetched anew on every
     * get(), which happens once each for the informers repo, best-offer interactor and feed
     * interactor because those are scoped.
     */
    private static final class GetCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetCoroutineScopeProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public CoroutineScope get() {
        // checkNotNullFromComponent turns a null from the dependencies getter into a
        // NullPointerException at the point of use rather than passing null into a constructor.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getCoroutineScope());
      }
    }

    private static final class GetInformersCoreApiProvider implements Provider<InformersFeature.CoreApi> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetInformersCoreApiProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public InformersFeature.CoreApi get() {
        // Read only when the informers repo is first built.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getInformersCoreApi());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetSearchIdProviderProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Read by the informers repo, the plain and V3 search and on-map request mappers and the
        // logging body mapper, each time one of them is constructed.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getSearchIdProvider());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetOkHttpClientProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public OkHttpClient get() {
        // Read at most twice per component: once for the search API and once for the logging API,
        // both scoped.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetServerTypeProviderProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        // Paired with the HTTP client: read when the search API and the logging API are first
        // built.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getServerTypeProvider());
      }
    }

    private static final class GetHotelsFeedFeatureConfigProvider implements Provider<HotelsFeedFeatureConfig> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetHotelsFeedFeatureConfigProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public HotelsFeedFeatureConfig get() {
        // Fetched again on each construction of a consumer, so a dependencies object that returns
        // a different config over time would give different consumers different configs.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getHotelsFeedFeatureConfig());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetAbCampaignsManagerProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        // Read whenever an element mapper is constructed, which happens inside the state mapper
        // built for the state repository.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetHotelFavouritesRepositoryProvider implements Provider<HotelFavouritesRepository> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetHotelFavouritesRepositoryProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public HotelFavouritesRepository get() {
        // Read by the map repository and by the features mapper used for shown-offers logging.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getHotelFavouritesRepository());
      }
    }

    private static final class GetUxFeedbackDataStoreProvider implements Provider<PreferencesDataSource> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetUxFeedbackDataStoreProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public PreferencesDataSource get() {
        // Read once, when the scoped UX feedback repository is first built.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getUxFeedbackDataStore());
      }
    }

    private static final class GetBduiProvidersProvider implements Provider<FeedBduiProviders> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetBduiProvidersProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public FeedBduiProviders get() {
        // Read once, when the scoped bdui interactor is first built.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getBduiProviders());
      }
    }

    private static final class GetFeedSearchParamsFlowProvider implements Provider<Flow<FeedSearchParams>> {
      private final HotelsFeedCoreDependencies hotelsFeedCoreDependencies;

      GetFeedSearchParamsFlowProvider(HotelsFeedCoreDependencies hotelsFeedCoreDependencies) {
        this.hotelsFeedCoreDependencies = hotelsFeedCoreDependencies;
      }

      @Override
      public Flow<FeedSearchParams> get() {
        // Returns the flow object itself; collecting it is left to the search params mapper that
        // receives it.
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreDependencies.getFeedSearchParamsFlow());
      }
    }
  }
}
