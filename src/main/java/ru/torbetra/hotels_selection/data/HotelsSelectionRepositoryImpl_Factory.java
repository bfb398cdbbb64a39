/*
 * Assembles HotelsSelectionRepositoryImpl for Dagger from three collaborators: the
 * HotelsSelectionApi, a response mapper and a request mapper. The factory holds one provider for
 * each, and get resolves all three and passes them to newInstance, which calls the repository
 * constructor in the same order.
 */
package ru.torbetra.hotels_selection.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionRequestMapper;
import ru.torbetra.hotels_selection.data.mapper.HotelsSelectionResponseMapper;

public final class HotelsSelectionRepositoryImpl_Factory implements Factory<HotelsSelectionRepositoryImpl> {
  private final Provider<HotelsSelectionApi> apiProvider;

  private final Provider<HotelsSelectionResponseMapper> mapperProvider;

  private final Provider<HotelsSelectionRequestMapper> hotelSelectionsRequestMapperProvider;

  public HotelsSelectionRepositoryImpl_Factory(Provider<HotelsSelectionApi> apiProvider,
      Provider<HotelsSelectionResponseMapper> mapperProvider,
      Provider<HotelsSelectionRequestMapper> hotelSelectionsRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.hotelSelectionsRequestMapperProvider = hotelSelectionsRequestMapperProvider;
  }

  @Override
  public HotelsSelectionRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API is fetched before the response mapper and
    // then the request mapper; if one provider throws, the later ones are never asked and no
    // repository is built.
    return newInstance(apiProvider.get(), mapperProvider.get(), hotelSelectionsRequestMapperProvider.get());
  }

  public static HotelsSelectionRepositoryImpl_Factory create(
      Provider<HotelsSelectionApi> apiProvider,
      Provider<HotelsSelectionResponseMapper> mapperProvider,
      Provider<HotelsSelectionRequestMapper> hotelSelectionsRequestMapperProvider) {
    return new HotelsSelectionRepositoryImpl_Factory(apiProvider, mapperProvider, hotelSelectionsRequestMapperProvider);
  }

  /**
   * Parameters follow the repository constructor's order, with the response mapper before the
   * request mapper.
   */
  public static HotelsSelectionRepositoryImpl newInstance(HotelsSelectionApi api,
      HotelsSelectionResponseMapper mapper,
      HotelsSelectionRequestMapper hotelSelectionsRequestMapper) {
    return new HotelsSelectionRepositoryImpl(api, mapper, hotelSelectionsRequestMapper);
  }
}
