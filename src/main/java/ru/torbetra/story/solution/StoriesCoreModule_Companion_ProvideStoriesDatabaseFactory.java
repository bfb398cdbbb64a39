/*
 * Creates StoriesDatabase from a Context and SharedPreferences through the StoriesCoreModule
 * companion, leaving caching to whoever wraps the factory.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.story.data.database.StoriesDatabase;

@SuppressWarnings({
    "unchecked",
    "checkstyle:RedundantModifier"
})
public final class StoriesCoreModule_Companion_ProvideStoriesDatabaseFactory implements Factory<StoriesDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StoriesCoreModule_Companion_ProvideStoriesDatabaseFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StoriesDatabase get() {
    // Context is fetched before the preferences. In the component, the first get() here also makes
    // the cached preferences provider build the prefs from the context.
    return provideStoriesDatabase(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideStoriesDatabaseFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StoriesCoreModule_Companion_ProvideStoriesDatabaseFactory(contextProvider, sharedPreferencesProvider);
  }

  public static StoriesDatabase provideStoriesDatabase(Context context,
      SharedPreferences sharedPreferences) {
    // The static form takes ready values. A null from the companion throws NullPointerException
    // rather than returning null to the graph.
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideStoriesDatabase(context, sharedPreferences));
  }
}
