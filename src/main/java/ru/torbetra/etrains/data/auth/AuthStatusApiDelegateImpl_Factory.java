/*
 * Makes AuthStatusApiDelegateImpl objects that need only a TutuIdCoreApi. get() fetches that value
 * from the stored provider and constructs a new delegate through newInstance() on every call.
 * create() wraps the provider in a new factory.
 */
package ru.torbetra.etrains.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class AuthStatusApiDelegateImpl_Factory implements Factory<AuthStatusApiDelegateImpl> {
  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  public AuthStatusApiDelegateImpl_Factory(Provider<TutuIdCoreApi> tutuIdCoreApiProvider) {
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
  }

  @Override
  public AuthStatusApiDelegateImpl get() {
    // The TutuIdCoreApi is looked up on each call, not once when the factory is built.
    return newInstance(tutuIdCoreApiProvider.get());
  }

  public static AuthStatusApiDelegateImpl_Factory create(
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider) {
    return new AuthStatusApiDelegateImpl_Factory(tutuIdCoreApiProvider);
  }

  public static AuthStatusApiDelegateImpl newInstance(TutuIdCoreApi tutuIdCoreApi) {
    return new AuthStatusApiDelegateImpl(tutuIdCoreApi);
  }
}
