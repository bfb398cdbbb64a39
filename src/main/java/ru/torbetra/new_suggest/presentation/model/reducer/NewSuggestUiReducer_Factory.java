/*
 * Supplies NewSuggestUiReducer objects without dependencies. create() hands out one shared factory
 * held in a lazily loaded holder, and every get() constructs a fresh reducer through
 * newInstance().
 */
package ru.torbetra.new_suggest.presentation.model.reducer;

import dagger.internal.Factory;

public final class NewSuggestUiReducer_Factory implements Factory<NewSuggestUiReducer> {
  @Override
  public NewSuggestUiReducer get() {
    return newInstance();
  }

  public static NewSuggestUiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewSuggestUiReducer newInstance() {
    return new NewSuggestUiReducer();
  }

  private static final class InstanceHolder {
    static final NewSuggestUiReducer_Factory INSTANCE = new NewSuggestUiReducer_Factory();
  }
}
