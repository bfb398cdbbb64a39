/*
 * Supplies StoriesMetaStorage by resolving a StoriesMetaDao provider on each get() and passing the
 * DAO to the constructor through newInstance. Each call yields a separate storage object.
 */
package ru.torbetra.story.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.story.data.database.dao.StoriesMetaDao;

public final class StoriesMetaStorage_Factory implements Factory<StoriesMetaStorage> {
  private final Provider<StoriesMetaDao> storiesMetaDaoProvider;

  public StoriesMetaStorage_Factory(Provider<StoriesMetaDao> storiesMetaDaoProvider) {
    this.storiesMetaDaoProvider = storiesMetaDaoProvider;
  }

  public static StoriesMetaStorage_Factory create(Provider<StoriesMetaDao> storiesMetaDaoProvider) {
    return new StoriesMetaStorage_Factory(storiesMetaDaoProvider);
  }

  public static StoriesMetaStorage newInstance(StoriesMetaDao storiesMetaDao) {
    return new StoriesMetaStorage(storiesMetaDao);
  }

  @Override
  public StoriesMetaStorage get() {
    // The DAO is fetched from the provider at this point, not when the factory is built, so
    // creating the factory does not touch the database layer.
    return newInstance(storiesMetaDaoProvider.get());
  }
}
