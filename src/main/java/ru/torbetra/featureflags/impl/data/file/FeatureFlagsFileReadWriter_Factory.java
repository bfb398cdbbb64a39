/*
 * Builds FeatureFlagsFileReadWriter instances for dependency injection, taking a Json serializer
 * and an Android Context from their providers and passing them to the constructor in that order.
 */
package ru.torbetra.featureflags.impl.data.file;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class FeatureFlagsFileReadWriter_Factory implements Factory<FeatureFlagsFileReadWriter> {
  private final Provider<Json> jsonProvider;

  private final Provider<Context> contextProvider;

  public FeatureFlagsFileReadWriter_Factory(Provider<Json> jsonProvider,
      Provider<Context> contextProvider) {
    this.jsonProvider = jsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagsFileReadWriter get() {
    // Each call asks both providers again and constructs a new read-writer, so two get calls never
    // return the same object from this method.
    return newInstance(jsonProvider.get(), contextProvider.get());
  }

  public static FeatureFlagsFileReadWriter_Factory create(Provider<Json> jsonProvider,
      Provider<Context> contextProvider) {
    return new FeatureFlagsFileReadWriter_Factory(jsonProvider, contextProvider);
  }

  public static FeatureFlagsFileReadWriter newInstance(Json json, Context context) {
    return new FeatureFlagsFileReadWriter(json, context);
  }
}
