/*
 * Builds StationsFileRepoImpl objects from an Android Context and a StationsFileDecoder. create
 * wraps the two providers, get resolves them, and newInstance passes them to the constructor.
 */
package ru.torbetra.etrains.data.repos.stations;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationsFileRepoImpl_Factory implements Factory<StationsFileRepoImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed by the StationsFileDecoder interface; which implementation reaches the repo depends on
   * the graph's binding.
   */
  private final Provider<StationsFileDecoder> stationsFileDecoderProvider;

  public StationsFileRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<StationsFileDecoder> stationsFileDecoderProvider) {
    this.contextProvider = contextProvider;
    this.stationsFileDecoderProvider = stationsFileDecoderProvider;
  }

  @Override
  public StationsFileRepoImpl get() {
    // Context is resolved before the decoder; each call builds a new repo.
    return newInstance(contextProvider.get(), stationsFileDecoderProvider.get());
  }

  public static StationsFileRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<StationsFileDecoder> stationsFileDecoderProvider) {
    return new StationsFileRepoImpl_Factory(contextProvider, stationsFileDecoderProvider);
  }

  public static StationsFileRepoImpl newInstance(Context context,
      StationsFileDecoder stationsFileDecoder) {
    return new StationsFileRepoImpl(context, stationsFileDecoder);
  }
}
