/*
 * Supplies a StoriesMetaDao to the Dagger graph. get() takes a StoriesDatabase from the held
 * provider and passes it to StoriesCoreModule.Companion.provideStoriesMetaDao. The static
 * provideStoriesMetaDao makes the same module call without a factory object, and both paths end in
 * the same null check.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.story.data.database.StoriesDatabase;
import ru.torbetra.story.data.database.dao.StoriesMetaDao;

public final class StoriesCoreModule_Companion_ProvideStoriesMetaDaoFactory implements
        Factory<StoriesMetaDao> {
  private final Provider<StoriesDatabase> databaseProvider;

  public StoriesCoreModule_Companion_ProvideStoriesMetaDaoFactory(
      Provider<StoriesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoriesMetaDao get() {
    return provideStoriesMetaDao(databaseProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideStoriesMetaDaoFactory create(
      Provider<StoriesDatabase> databaseProvider) {
    return new StoriesCoreModule_Companion_ProvideStoriesMetaDaoFactory(databaseProvider);
  }

  public static StoriesMetaDao provideStoriesMetaDao(StoriesDatabase database) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here, so a null DAO is never returned to the caller.
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideStoriesMetaDao(database));
  }
}
