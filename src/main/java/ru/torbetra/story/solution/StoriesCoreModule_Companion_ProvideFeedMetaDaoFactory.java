/*
 * Obtains FeedMetaDao from a StoriesDatabase through the StoriesCoreModule companion, reading the
 * database provider on each get().
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.story.data.database.StoriesDatabase;
import ru.torbetra.story.data.database.dao.FeedMetaDao;

@SuppressWarnings({
    "unchecked",
    "checkstyle:RedundantModifier"
})
public final class StoriesCoreModule_Companion_ProvideFeedMetaDaoFactory implements Factory<FeedMetaDao> {
  private final Provider<StoriesDatabase> databaseProvider;

  public StoriesCoreModule_Companion_ProvideFeedMetaDaoFactory(
      Provider<StoriesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedMetaDao get() {
    // In the component the database provider is cached, so every call sees the same database. This
    // factory is itself wrapped in DoubleCheck there.
    return provideFeedMetaDao(databaseProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideFeedMetaDaoFactory create(
      Provider<StoriesDatabase> databaseProvider) {
    return new StoriesCoreModule_Companion_ProvideFeedMetaDaoFactory(databaseProvider);
  }

  public static FeedMetaDao provideFeedMetaDao(StoriesDatabase database) {
    // The static form accepts a ready database. A null from the companion throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideFeedMetaDao(database));
  }
}
