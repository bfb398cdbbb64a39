/*
 * Supplies NewSuggestDomainReducer objects, which take no dependencies; each get() or
 * newInstance() call builds a new reducer.
 */
package ru.torbetra.new_suggest.presentation.model.reducer;

import dagger.internal.Factory;

public final class NewSuggestDomainReducer_Factory implements Factory<NewSuggestDomainReducer> {
  @Override
  public NewSuggestDomainReducer get() {
    return newInstance();
  }

  public static NewSuggestDomainReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewSuggestDomainReducer newInstance() {
    return new NewSuggestDomainReducer();
  }

  /**
   * The JVM initializes this holder once, when create() first reads INSTANCE, and every create()
   * call then returns that same factory.
   */
  private static final class InstanceHolder {
    static final NewSuggestDomainReducer_Factory INSTANCE = new NewSuggestDomainReducer_Factory();
  }
}
