/*
 * Assembles OauthCodeResponseMapper objects from an OauthCodeMapper, an OauthCodeErrorMapper and a
 * Gson instance. Each is held as a provider so it is resolved only when get runs. Then get hands
 * the three values to newInstance, the plain constructor path also used by callers that already
 * hold the collaborators.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OauthCodeResponseMapper_Factory implements Factory<OauthCodeResponseMapper> {
  private final Provider<OauthCodeMapper> oauthCodeMapperProvider;

  private final Provider<OauthCodeErrorMapper> oauthCodeErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public OauthCodeResponseMapper_Factory(Provider<OauthCodeMapper> oauthCodeMapperProvider,
      Provider<OauthCodeErrorMapper> oauthCodeErrorMapperProvider, Provider<Gson> gsonProvider) {
    this.oauthCodeMapperProvider = oauthCodeMapperProvider;
    this.oauthCodeErrorMapperProvider = oauthCodeErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OauthCodeResponseMapper get() {
    // The providers are queried in argument order (mapper, error mapper, Gson), and a new
    // OauthCodeResponseMapper is returned on every call.
    return newInstance(oauthCodeMapperProvider.get(), oauthCodeErrorMapperProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory without resolving any of them
   * yet.
   */
  public static OauthCodeResponseMapper_Factory create(
      Provider<OauthCodeMapper> oauthCodeMapperProvider,
      Provider<OauthCodeErrorMapper> oauthCodeErrorMapperProvider, Provider<Gson> gsonProvider) {
    return new OauthCodeResponseMapper_Factory(oauthCodeMapperProvider, oauthCodeErrorMapperProvider, gsonProvider);
  }

  /**
   * Builds the response mapper directly from ready instances, with no provider involved.
   */
  public static OauthCodeResponseMapper newInstance(OauthCodeMapper oauthCodeMapper,
      OauthCodeErrorMapper oauthCodeErrorMapper, Gson gson) {
    return new OauthCodeResponseMapper(oauthCodeMapper, oauthCodeErrorMapper, gson);
  }
}
