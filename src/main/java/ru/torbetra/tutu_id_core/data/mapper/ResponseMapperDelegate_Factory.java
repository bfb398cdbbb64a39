/*
 * Supplies ResponseMapperDelegate objects to Dagger, generic over a raw response type R and result
 * types Success and Error. It stores four providers: a function from R to Success, a ready Success
 * value, a function from a ResponseApiError and an Integer to Error, and a Gson. The constructor
 * and create only store them. get resolves one value from each provider and passes the four
 * values, in that order, to the delegate's constructor, and returns a new delegate per call.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError;

@SuppressWarnings("deprecation")
public final class ResponseMapperDelegate_Factory<R, Success, Error> implements Factory<ResponseMapperDelegate<R, Success, Error>> {
  private final Provider<Function1<? super R, ? extends Success>> successMapperProvider;

  /**
   * Yields a plain Success value, not a function. It is passed unchanged as the delegate's
   * emptySuccess argument.
   */
  private final Provider<Success> emptySuccessProvider;

  /**
   * The wildcards accept any function whose parameters are supertypes of ResponseApiError and
   * Integer and whose result is a subtype of Error. For example, a Function2 taking Object and
   * Number can be bound here.
   */
  private final Provider<Function2<? super ResponseApiError, ? super Integer, ? extends Error>> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ResponseMapperDelegate_Factory(Provider<Function1<? super R, ? extends Success>> successMapperProvider,
      Provider<Success> emptySuccessProvider,
      Provider<Function2<? super ResponseApiError, ? super Integer, ? extends Error>> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.emptySuccessProvider = emptySuccessProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResponseMapperDelegate<R, Success, Error> get() {
    // All four providers are read again on each call, and the argument order must match the
    // delegate's constructor: success mapper, empty success, error mapper, Gson.
    return newInstance(successMapperProvider.get(), emptySuccessProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static <R, Success, Error> ResponseMapperDelegate_Factory<R, Success, Error> create(
      Provider<Function1<? super R, ? extends Success>> successMapperProvider,
      Provider<Success> emptySuccessProvider,
      Provider<Function2<? super ResponseApiError, ? super Integer, ? extends Error>> errorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ResponseMapperDelegate_Factory<R, Success, Error>(successMapperProvider, emptySuccessProvider, errorMapperProvider, gsonProvider);
  }

  public static <R, Success, Error> ResponseMapperDelegate<R, Success, Error> newInstance(
      Function1<? super R, ? extends Success> successMapper, Success emptySuccess,
      Function2<? super ResponseApiError, ? super Integer, ? extends Error> errorMapper, Gson gson) {
    return new ResponseMapperDelegate<R, Success, Error>(successMapper, emptySuccess, errorMapper, gson);
  }
}
