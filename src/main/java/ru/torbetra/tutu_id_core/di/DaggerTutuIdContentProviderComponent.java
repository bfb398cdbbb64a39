/*
 * Wires together the objects a TutuIdContentProvider needs and injects them into it. factory()
 * returns a builder whose build(Context) rejects a null context and creates the component. The
 * component's constructor runs initialize once, which builds a graph of providers leading from the
 * context to the database datasource, the DTO mapper and the URI parser. inject then pulls those
 * three objects from the graph and assigns them to the content provider's fields. Most bindings
 * are wrapped so that one instance is made per component and reused, so repeated injections share
 * them.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProvider;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParserImpl_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProvider_MembersInjector;
import ru.torbetra.tutu_id_core.data.database.AccountsDatabase;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasource;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasourceImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasourceImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoEntityMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AppAuthInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.AppAuthInfoEntityMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.LoggedInUserInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.LoggedInUserInfoEntityMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.NativeUserInfoEntityMapper;
import ru.torbetra.tutu_id_core.data.mapper.NativeUserInfoEntityMapperImpl_Factory;

public final class DaggerTutuIdContentProviderComponent {
  private DaggerTutuIdContentProviderComponent() {
  }

  public static TutuIdContentProviderComponent.Builder factory() {
    return new Factory();
  }

  /**
   * The builder keeps no state; each build call makes a separate component with its own set of
   * single instances.
   */
  private static final class Factory implements TutuIdContentProviderComponent.Builder {
    @Override
    public TutuIdContentProviderComponent build(Context context) {
      // Throws NullPointerException for a null context before any provider is set up.
      Preconditions.checkNotNull(context);
      return new TutuIdContentProviderComponentImpl(context);
    }
  }

  private static final class TutuIdContentProviderComponentImpl implements TutuIdContentProviderComponent {
    private final TutuIdContentProviderComponentImpl tutuIdContentProviderComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize, in dependency order. Each provider must
     * be created after the providers passed to it, because the factories capture those references
     * when they are created.
     */
    Provider<Context> contextProvider;

    Provider<AccountsDatabase> provideDatabaseProvider;

    Provider<AccountInfoEntityMapper> bindsAccountInfoEntityMapperProvider;

    Provider<AppAuthInfoEntityMapper> bindsAppAuthInfoEntityMapperProvider;

    Provider<LoggedInUserInfoEntityMapper> bindsLoggedInUserInfoEntityMapperProvider;

    Provider<NativeUserInfoEntityMapper> bindsNativeUserInfoEntityMapperProvider;

    Provider<Gson> provideGsonForEntitiesProvider;

    Provider<AccountInfoContentProviderDtoMapperImpl> accountInfoContentProviderDtoMapperImplProvider;

    Provider<AccountInfoContentProviderDtoMapper> bindsAccountInfoContentProviderDtoMapperProvider;

    Provider<AccountsDatabaseDatasourceImpl> accountsDatabaseDatasourceImplProvider;

    Provider<AccountsDatabaseDatasource> bindsAccountsDatabaseDatasourceProvider;

    Provider<TutuIdContentProviderUriParser> bindsTutuIdContentProviderUriParserProvider;

    TutuIdContentProviderComponentImpl(Context contextParam) {

      initialize(contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck makes the database a single instance per component: the module's provide
      // method runs at most once, on the first get(), and later calls return the same
      // AccountsDatabase.
      this.provideDatabaseProvider = DoubleCheck.provider(TutuIdContentProviderModule_Companion_ProvideDatabaseFactory.create(contextProvider));
      // The raw Provider cast lets the Impl factory stand in for the mapper interface type. The
      // cast is unchecked, which the SuppressWarnings on initialize covers.
      this.bindsAccountInfoEntityMapperProvider = DoubleCheck.provider((Provider) AccountInfoEntityMapperImpl_Factory.create());
      this.bindsAppAuthInfoEntityMapperProvider = DoubleCheck.provider((Provider) AppAuthInfoEntityMapperImpl_Factory.create());
      this.bindsLoggedInUserInfoEntityMapperProvider = DoubleCheck.provider((Provider) LoggedInUserInfoEntityMapperImpl_Factory.create());
      this.bindsNativeUserInfoEntityMapperProvider = DoubleCheck.provider((Provider) NativeUserInfoEntityMapperImpl_Factory.create());
      this.provideGsonForEntitiesProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory.create());
      // This provider is left unwrapped because it is only read through the binding below, which
      // does the caching. The Gson it uses is itself one shared instance.
      this.accountInfoContentProviderDtoMapperImplProvider = AccountInfoContentProviderDtoMapperImpl_Factory.create(provideGsonForEntitiesProvider);
      this.bindsAccountInfoContentProviderDtoMapperProvider = DoubleCheck.provider((Provider) accountInfoContentProviderDtoMapperImplProvider);
      // The datasource factory receives the cached database, the four entity mappers and the DTO
      // mapper binding, so every datasource built from it shares those objects.
      this.accountsDatabaseDatasourceImplProvider = AccountsDatabaseDatasourceImpl_Factory.create(provideDatabaseProvider, bindsAccountInfoEntityMapperProvider, bindsAppAuthInfoEntityMapperProvider, bindsLoggedInUserInfoEntityMapperProvider, bindsNativeUserInfoEntityMapperProvider, bindsAccountInfoContentProviderDtoMapperProvider);
      // With this wrapper the datasource is created lazily on the first injection and reused for
      // later ones within this component.
      this.bindsAccountsDatabaseDatasourceProvider = DoubleCheck.provider((Provider) accountsDatabaseDatasourceImplProvider);
      this.bindsTutuIdContentProviderUriParserProvider = DoubleCheck.provider((Provider) TutuIdContentProviderUriParserImpl_Factory.create());
    }

    @Override
    public void inject(TutuIdContentProvider contentProvider) {
      injectTutuIdContentProvider(contentProvider);
    }

    private TutuIdContentProvider injectTutuIdContentProvider(TutuIdContentProvider instance) {
      // The three fields are set in this order, so the datasource binding is resolved first; if
      // that throws, the mapper and parser fields stay unset.
      TutuIdContentProvider_MembersInjector.injectAccountsDatabaseDatasource(instance, bindsAccountsDatabaseDatasourceProvider.get());
      TutuIdContentProvider_MembersInjector.injectAccountInfoContentProviderDtoMapper(instance, bindsAccountInfoContentProviderDtoMapperProvider.get());
      TutuIdContentProvider_MembersInjector.injectUriParser(instance, bindsTutuIdContentProviderUriParserProvider.get());
      return instance;
    }
  }
}
