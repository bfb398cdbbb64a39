/*
 * Builds UnavailableResponseMapperDelegate objects that are generic over a response type R, a
 * success type and an error type. Each delegate is given three mapping functions and Gson. The
 * first function maps R to Success, the second maps a ResponseApiError plus an Integer to Error,
 * and the third maps an UnavailableForLegalReasonsResponse to Error. create stores providers for
 * all four values, and get resolves them in declaration order and hands them to newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError;
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse;

public final class UnavailableResponseMapperDelegate_Factory<R, Success, Error> implements Factory<UnavailableResponseMapperDelegate<R, Success, Error>> {
  /**
   * The wildcards let a function that accepts a supertype of R, or returns a subtype of Success,
   * fit a given parameterization.
   */
  private final Provider<Function1<? super R, ? extends Success>> successMapperProvider;

  private final Provider<Function2<? super ResponseApiError, ? super Integer, ? extends Error>> apiErrorMapperProvider;

  private final Provider<Function1<? super UnavailableForLegalReasonsResponse, ? extends Error>> unavailableErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public UnavailableResponseMapperDelegate_Factory(
      Provider<Function1<? super R, ? extends Success>> successMapperProvider,
      Provider<Function2<? super ResponseApiError, ? super Integer, ? extends Error>> apiErrorMapperProvider,
      Provider<Function1<? super UnavailableForLegalReasonsResponse, ? extends Error>> unavailableErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.unavailableErrorMapperProvider = unavailableErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UnavailableResponseMapperDelegate<R, Success, Error> get() {
    // Each call creates a new delegate, and the three functions and Gson are fetched from their
    // providers again every time.
    return newInstance(successMapperProvider.get(), apiErrorMapperProvider.get(), unavailableErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * The type arguments are inferred from the providers passed in; unlike the dependency-free
   * factories, this one returns a new factory on each call rather than a shared instance.
   */
  public static <R, Success, Error> UnavailableResponseMapperDelegate_Factory<R, Success, Error> create(
      Provider<Function1<? super R, ? extends Success>> successMapperProvider,
      Provider<Function2<? super ResponseApiError, ? super Integer, ? extends Error>> apiErrorMapperProvider,
      Provider<Function1<? super UnavailableForLegalReasonsResponse, ? extends Error>> unavailableErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new UnavailableResponseMapperDelegate_Factory<>(successMapperProvider, apiErrorMapperProvider, unavailableErrorMapperProvider, gsonProvider);
  }

  public static <R, Success, Error> UnavailableResponseMapperDelegate<R, Success, Error> newInstance(
      Function1<? super R, ? extends Success> successMapper,
      Function2<? super ResponseApiError, ? super Integer, ? extends Error> apiErrorMapper,
      Function1<? super UnavailableForLegalReasonsResponse, ? extends Error> unavailableErrorMapper,
      Gson gson) {
    return new UnavailableResponseMapperDelegate<>(successMapper, apiErrorMapper, unavailableErrorMapper, gson);
  }
}
