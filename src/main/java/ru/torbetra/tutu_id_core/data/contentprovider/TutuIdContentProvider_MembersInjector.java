/*
 * Sets the three dependencies of an existing TutuIdContentProvider by writing its fields directly
 * instead of passing them to a constructor. The injector keeps one Provider per dependency.
 * injectMembers asks each one for a value and hands it to the matching static inject method, which
 * callers can also use alone to set a single field.
 */
package ru.torbetra.tutu_id_core.data.contentprovider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasource;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;

public final class TutuIdContentProvider_MembersInjector implements MembersInjector<TutuIdContentProvider> {
  private final Provider<AccountsDatabaseDatasource> accountsDatabaseDatasourceProvider;

  private final Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider;

  private final Provider<TutuIdContentProviderUriParser> uriParserProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public TutuIdContentProvider_MembersInjector(
      Provider<AccountsDatabaseDatasource> accountsDatabaseDatasourceProvider,
      Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider,
      Provider<TutuIdContentProviderUriParser> uriParserProvider) {
    this.accountsDatabaseDatasourceProvider = accountsDatabaseDatasourceProvider;
    this.accountInfoContentProviderDtoMapperProvider = accountInfoContentProviderDtoMapperProvider;
    this.uriParserProvider = uriParserProvider;
  }

  public static MembersInjector<TutuIdContentProvider> create(
      Provider<AccountsDatabaseDatasource> accountsDatabaseDatasourceProvider,
      Provider<AccountInfoContentProviderDtoMapper> accountInfoContentProviderDtoMapperProvider,
      Provider<TutuIdContentProviderUriParser> uriParserProvider) {
    return new TutuIdContentProvider_MembersInjector(accountsDatabaseDatasourceProvider, accountInfoContentProviderDtoMapperProvider, uriParserProvider);
  }

  @Override
  public void injectMembers(TutuIdContentProvider instance) {
    // Providers are queried on every injectMembers call, so whether two content provider instances
    // share the same datasource, mapper or parser depends on how those providers are scoped.
    injectAccountsDatabaseDatasource(instance, accountsDatabaseDatasourceProvider.get());
    injectAccountInfoContentProviderDtoMapper(instance, accountInfoContentProviderDtoMapperProvider.get());
    injectUriParser(instance, uriParserProvider.get());
  }

  /**
   * Plain field assignment: the field must be reachable from this package, and a null argument is
   * stored without any check, as in the other two inject methods.
   */
  public static void injectAccountsDatabaseDatasource(TutuIdContentProvider instance,
      AccountsDatabaseDatasource accountsDatabaseDatasource) {
    instance.accountsDatabaseDatasource = accountsDatabaseDatasource;
  }

  public static void injectAccountInfoContentProviderDtoMapper(TutuIdContentProvider instance,
      AccountInfoContentProviderDtoMapper accountInfoContentProviderDtoMapper) {
    instance.accountInfoContentProviderDtoMapper = accountInfoContentProviderDtoMapper;
  }

  public static void injectUriParser(TutuIdContentProvider instance,
      TutuIdContentProviderUriParser uriParser) {
    instance.uriParser = uriParser;
  }
}
