/*
 * Builds a Gson by passing three error-response deserializers to the module companion's
 * provideGson. The providers are stored at construction and read only when get() runs. Each get()
 * asks every provider again and makes a new call to the module method, since nothing is cached
 * here. The static provideGson gives the same result to callers that already hold the three
 * deserializers.
 */
package ru.torbetra.tutu_id_core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer;

public final class TutuIdCoreModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider;

  private final Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider;

  private final Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider;

  public TutuIdCoreModule_Companion_ProvideGsonFactory(
      Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider,
      Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider,
      Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider) {
    this.responseApiErrorDeserializerProvider = responseApiErrorDeserializerProvider;
    this.notAuthorizeResponseDeserializerProvider = notAuthorizeResponseDeserializerProvider;
    this.unavailableForLegalReasonsResponseDeserializerProvider = unavailableForLegalReasonsResponseDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Providers are read in the order API error, not-authorized, then
    // unavailable-for-legal-reasons, which matches provideGson's parameters. The three types
    // differ, so a swapped order would not compile.
    return provideGson(responseApiErrorDeserializerProvider.get(), notAuthorizeResponseDeserializerProvider.get(), unavailableForLegalReasonsResponseDeserializerProvider.get());
  }

  public static TutuIdCoreModule_Companion_ProvideGsonFactory create(
      Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider,
      Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider,
      Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider) {
    return new TutuIdCoreModule_Companion_ProvideGsonFactory(responseApiErrorDeserializerProvider, notAuthorizeResponseDeserializerProvider, unavailableForLegalReasonsResponseDeserializerProvider);
  }

  public static Gson provideGson(ResponseApiErrorDeserializer responseApiErrorDeserializer,
      NotAuthorizeResponseDeserializer notAuthorizeResponseDeserializer,
      UnavailableForLegalReasonsResponseDeserializer unavailableForLegalReasonsResponseDeserializer) {
    // A null Gson from the module method throws at this point, so a returned value is never null.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideGson(responseApiErrorDeserializer, notAuthorizeResponseDeserializer, unavailableForLegalReasonsResponseDeserializer));
  }
}
