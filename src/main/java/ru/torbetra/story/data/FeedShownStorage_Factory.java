/*
 * Constructs FeedShownStorage from two providers, FeedMetaDao and Android Context. Each get()
 * resolves both providers and passes them to newInstance in constructor order, yielding a new
 * storage per call.
 */
package ru.torbetra.story.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.story.data.database.dao.FeedMetaDao;

public final class FeedShownStorage_Factory implements Factory<FeedShownStorage> {
  private final Provider<FeedMetaDao> feedMetaDaoProvider;

  private final Provider<Context> contextProvider;

  public FeedShownStorage_Factory(Provider<FeedMetaDao> feedMetaDaoProvider,
      Provider<Context> contextProvider) {
    this.feedMetaDaoProvider = feedMetaDaoProvider;
    this.contextProvider = contextProvider;
  }

  public static FeedShownStorage_Factory create(Provider<FeedMetaDao> feedMetaDaoProvider,
      Provider<Context> contextProvider) {
    return new FeedShownStorage_Factory(feedMetaDaoProvider, contextProvider);
  }

  public static FeedShownStorage newInstance(FeedMetaDao feedMetaDao, Context context) {
    return new FeedShownStorage(feedMetaDao, context);
  }

  @Override
  public FeedShownStorage get() {
    // Java evaluates these arguments left to right, so the DAO is resolved before the Context.
    // Because the two types differ, passing them in the wrong order would fail to compile.
    return newInstance(feedMetaDaoProvider.get(), contextProvider.get());
  }
}
