/*
 * Builds TutuIdSharedAccountStorageImpl from seven dependencies: a shared content resolver, an
 * AppType-to-URI-authority converter, two mappers, a content provider URI parser, an on-device
 * apps info provider and a clock. The constructor or create stores a provider for each dependency.
 * get resolves six of them and passes the clock provider unresolved, so the storage reads the
 * current time itself whenever it needs it. newInstance is the single place that calls the storage
 * constructor.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Instant;

import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;

@SuppressWarnings("ALL")
public final class TutuIdSharedAccountStorageImpl_Factory implements Factory<TutuIdSharedAccountStorageImpl> {
  private final Provider<TutuSharedContentResolver> sharedContentResolverProvider;

  private final Provider<AppTypeToUriAuthorityConverter> appTypeToUriAuthorityConverterProvider;

  private final Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider;

  private final Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider;

  private final Provider<TutuIdContentProviderUriParser> uriParserProvider;

  /**
   * Despite its name, this field holds a Provider of TutuAppsOnDeviceInfoProvider; get calls get()
   * on it to obtain the info provider object.
   */
  private final Provider<TutuAppsOnDeviceInfoProvider> tutuAppsOnDeviceInfoProvider;

  /**
   * Kept as a provider and passed along as is, unlike the other six dependencies, so time is not
   * fixed when the storage is built.
   */
  private final Provider<Instant> currentTimeInstantProvider;

  public TutuIdSharedAccountStorageImpl_Factory(
      Provider<TutuSharedContentResolver> sharedContentResolverProvider,
      Provider<AppTypeToUriAuthorityConverter> appTypeToUriAuthorityConverterProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider,
      Provider<TutuIdContentProviderUriParser> uriParserProvider,
      Provider<TutuAppsOnDeviceInfoProvider> tutuAppsOnDeviceInfoProvider,
      Provider<Instant> currentTimeInstantProvider) {
    this.sharedContentResolverProvider = sharedContentResolverProvider;
    this.appTypeToUriAuthorityConverterProvider = appTypeToUriAuthorityConverterProvider;
    this.tutuIdAccountInfoMapperProvider = tutuIdAccountInfoMapperProvider;
    this.accountInfoContentProviderDtoMapperProvider = accountInfoContentProviderDtoMapperProvider;
    this.uriParserProvider = uriParserProvider;
    this.tutuAppsOnDeviceInfoProvider = tutuAppsOnDeviceInfoProvider;
    this.currentTimeInstantProvider = currentTimeInstantProvider;
  }

  @Override
  public TutuIdSharedAccountStorageImpl get() {
    // The clock provider is the last argument and is left unresolved; a new storage is built per
    // call, and if any of the six get() calls throws, no storage is constructed.
    return newInstance(sharedContentResolverProvider.get(), appTypeToUriAuthorityConverterProvider.get(), tutuIdAccountInfoMapperProvider.get(), accountInfoContentProviderDtoMapperProvider.get(), uriParserProvider.get(), tutuAppsOnDeviceInfoProvider.get(), currentTimeInstantProvider);
  }

  public static TutuIdSharedAccountStorageImpl_Factory create(
      Provider<TutuSharedContentResolver> sharedContentResolverProvider,
      Provider<AppTypeToUriAuthorityConverter> appTypeToUriAuthorityConverterProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider,
      Provider<TutuIdContentProviderUriParser> uriParserProvider,
      Provider<TutuAppsOnDeviceInfoProvider> tutuAppsOnDeviceInfoProvider,
      Provider<Instant> currentTimeInstantProvider) {
    return new TutuIdSharedAccountStorageImpl_Factory(sharedContentResolverProvider, appTypeToUriAuthorityConverterProvider, tutuIdAccountInfoMapperProvider, accountInfoContentProviderDtoMapperProvider, uriParserProvider, tutuAppsOnDeviceInfoProvider, currentTimeInstantProvider);
  }

  /**
   * The last parameter is a javax.inject.Provider<Instant>, and the dagger.internal.Provider field
   * fits because it is assignable to that type. The other parameters are resolved values in
   * constructor order.
   */
  public static TutuIdSharedAccountStorageImpl newInstance(
      TutuSharedContentResolver sharedContentResolver,
      AppTypeToUriAuthorityConverter appTypeToUriAuthorityConverter,
      TutuIdAccountInfoMapper tutuIdAccountInfoMapper,
      AccountInfoContentProviderDtoMapper accountInfoContentProviderDtoMapper,
      TutuIdContentProviderUriParser uriParser,
      TutuAppsOnDeviceInfoProvider tutuAppsOnDeviceInfoProvider,
      javax.inject.Provider<Instant> currentTimeInstantProvider) {
    return new TutuIdSharedAccountStorageImpl(sharedContentResolver, appTypeToUriAuthorityConverter, tutuIdAccountInfoMapper, accountInfoContentProviderDtoMapper, uriParser, tutuAppsOnDeviceInfoProvider, currentTimeInstantProvider);
  }
}
