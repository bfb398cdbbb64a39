/*
 * Produces FactualConstructorImpl objects for Dagger from a single Context dependency. get()
 * resolves the Context provider at call time and delegates to newInstance, which only calls the
 * constructor. Nothing is cached, so every get() returns a new object.
 */
package ru.torbetra.etrains.helpers.schedule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FactualConstructorImpl_Factory implements Factory<FactualConstructorImpl> {
  private final Provider<Context> contextProvider;

  public FactualConstructorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FactualConstructorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FactualConstructorImpl_Factory create(Provider<Context> contextProvider) {
    return new FactualConstructorImpl_Factory(contextProvider);
  }

  public static FactualConstructorImpl newInstance(Context context) {
    return new FactualConstructorImpl(context);
  }
}
