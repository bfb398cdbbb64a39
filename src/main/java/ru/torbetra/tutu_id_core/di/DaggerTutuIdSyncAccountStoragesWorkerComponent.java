/*
 * Builds the object graph that fills a SyncAccountStoragesWorker with its dependencies, starting
 * from one Android Context. A caller gets a Factory from factory(), passes a Context to create(),
 * and receives a component whose constructor wires every Provider once in initialize(). inject()
 * then pulls three values from that graph and hands them to the worker through its members
 * injector. Most providers are wrapped in DoubleCheck, so within one component each builds its
 * object at most once and later calls return that same object. Components made by separate
 * create() calls share none of these instances.
 */
package ru.torbetra.tutu_id_core.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParserImpl_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuIdAppTypeToUriAuthorityConverter_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreatorImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesWorker;
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesWorker_MembersInjector;
import ru.torbetra.tutu_id_core.helpers.TutuIdDispatchersProvider_Factory;

public final class DaggerTutuIdSyncAccountStoragesWorkerComponent {
  /**
   * Private constructor, so the only way in is the static factory() method.
   */
  private DaggerTutuIdSyncAccountStoragesWorkerComponent() {
  }

  public static TutuIdSyncAccountStoragesWorkerComponent.Factory factory() {
    // Returns a new Factory on each call. The Factory holds no state, so every one behaves the
    // same.
    return new Factory();
  }

  private static final class Factory implements TutuIdSyncAccountStoragesWorkerComponent.Factory {
    @Override
    public TutuIdSyncAccountStoragesWorkerComponent create(Context context) {
      // Rejects a null Context with a NullPointerException before any wiring starts. Otherwise
      // every Context-based provider below would end up holding null.
      Preconditions.checkNotNull(context);
      return new TutuIdSyncAccountStoragesWorkerComponentImpl(context);
    }
  }

  /**
   * Holds the Provider chain for one component. Its fields are assigned only in initialize() and
   * are reachable only from this file.
   */
  private static final class TutuIdSyncAccountStoragesWorkerComponentImpl implements TutuIdSyncAccountStoragesWorkerComponent {
    private final TutuIdSyncAccountStoragesWorkerComponentImpl tutuIdSyncAccountStoragesWorkerComponentImpl = this;

    /**
     * Wraps the Context given to create(). It is the root of the settings-storage, apps-on-device
     * and AccountManager providers.
     */
    Provider<Context> contextProvider;

    /**
     * One instance per component, shared by the AccountStoragesType and AppType providers so that
     * both read from the same storage object.
     */
    Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

    /**
     * This single AppType feeds both the shared content resolver and the system shared account
     * storage.
     */
    Provider<AppType> provideAppTypeProvider;

    /**
     * Unscoped, so it would make a new instance on each get(). It is read only through the
     * DoubleCheck binding below, which means only one instance is ever built.
     */
    Provider<TutuSharedContentResolverImpl> tutuSharedContentResolverImplProvider;

    Provider<TutuSharedContentResolver> bindsTutuSharedContentResolverProvider;

    Provider<TutuIdAccountInfoMapperImpl> tutuIdAccountInfoMapperImplProvider;

    /**
     * One Gson per component, passed to both the account-info mapper and the content-provider DTO
     * mapper.
     */
    Provider<Gson> provideGsonForEntitiesProvider;

    Provider<TutuIdAccountInfoMapper> bindsAccountInfoMapperProvider;

    Provider<TutuIdContentProviderUriParser> bindsTutuIdContentProviderUriParserProvider;

    Provider<AppTypeToUriAuthorityConverter> bindsAppTypeToUriAuthorityConverterProvider;

    Provider<TutuAppsOnDeviceInfoProvider> tutuAppsOnDeviceInfoProvider;

    /**
     * Derived from the multiprocess settings storage and injected straight into the worker.
     */
    Provider<AccountStoragesType> provideAccountStoragesTypeProvider;

    Provider<TutuIdSharedAccountStorageImpl> tutuIdSharedAccountStorageImplProvider;

    Provider<TutuIdSharedAccountStorage> bindsTutuIdSharedAccountStorageProvider;

    Provider<AccountManager> provideAccountManagerProvider;

    Provider<TutuIdAccountNameCreator> bindsAccountNameCreatorProvider;

    Provider<SystemSharedAccountStorageImpl> systemSharedAccountStorageImplProvider;

    Provider<SystemSharedAccountStorage> bindsSystemSharedAccountStorageProvider;

    /**
     * Top of the storage graph. It combines the storage built on the content resolver and URI
     * parser with the storage built on AccountManager.
     */
    Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider;

    Provider<DispatchersProvider> bindsDispatchersProvider;

    Provider<AccountInfoContentProviderDtoMapperImpl> accountInfoContentProviderDtoMapperImplProvider;

    Provider<AccountInfoContentProviderDtoMapper> bindsAccountInfoContentProviderDtoMapperProvider;

    TutuIdSyncAccountStoragesWorkerComponentImpl(Context contextParam) {

      // All wiring happens here at construction. The objects themselves are built lazily, on the
      // first get() of each DoubleCheck provider.
      initialize(contextParam);

    }

    // Bindings of an implementation to its interface go through raw Provider casts.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Context contextParam) {
      // Each provider created below captures the current value of the fields passed to it, so the
      // order of these assignments matters. A dependency assigned after its user would be passed
      // in as null.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.accountSharingSettingsMultiprocessStorageProvider = DoubleCheck.provider(AccountSharingSettingsMultiprocessStorage_Factory.create(contextProvider));
      this.provideAccountStoragesTypeProvider = DoubleCheck.provider(TutuIdSyncAccountWorkerModule_Companion_ProvideAccountStoragesTypeFactory.create(accountSharingSettingsMultiprocessStorageProvider));
      this.provideAppTypeProvider = DoubleCheck.provider(TutuIdSyncAccountWorkerModule_Companion_ProvideAppTypeFactory.create(accountSharingSettingsMultiprocessStorageProvider));
      // This factory calls get() on the AppType and Context providers whenever it builds a
      // resolver. Because the AppType provider is a DoubleCheck, every resolver sees the same
      // AppType.
      this.tutuSharedContentResolverImplProvider = TutuSharedContentResolverImpl_Factory.create(provideAppTypeProvider, contextProvider);
      // The raw cast lets a Provider of the implementation stand in for a Provider of the
      // interface. DoubleCheck then turns the binding into a per-component singleton.
      this.bindsTutuSharedContentResolverProvider = DoubleCheck.provider((Provider) tutuSharedContentResolverImplProvider);
      this.bindsAppTypeToUriAuthorityConverterProvider = DoubleCheck.provider((Provider) TutuIdAppTypeToUriAuthorityConverter_Factory.create());
      this.provideGsonForEntitiesProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory.create());
      // The Instant factory goes in unwrapped, so each get() on it calls the module method again
      // instead of reusing an earlier value.
      this.tutuIdAccountInfoMapperImplProvider = TutuIdAccountInfoMapperImpl_Factory.create(provideGsonForEntitiesProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsAccountInfoMapperProvider = DoubleCheck.provider((Provider) tutuIdAccountInfoMapperImplProvider);
      this.accountInfoContentProviderDtoMapperImplProvider = AccountInfoContentProviderDtoMapperImpl_Factory.create(provideGsonForEntitiesProvider);
      this.bindsAccountInfoContentProviderDtoMapperProvider = DoubleCheck.provider((Provider) accountInfoContentProviderDtoMapperImplProvider);
      this.bindsTutuIdContentProviderUriParserProvider = DoubleCheck.provider((Provider) TutuIdContentProviderUriParserImpl_Factory.create());
      this.tutuAppsOnDeviceInfoProvider = DoubleCheck.provider(TutuAppsOnDeviceInfoProvider_Factory.create(contextProvider));
      // Takes seven providers. The six bound ones are per-component singletons, while the Instant
      // factory is again passed without caching.
      this.tutuIdSharedAccountStorageImplProvider = TutuIdSharedAccountStorageImpl_Factory.create(bindsTutuSharedContentResolverProvider, bindsAppTypeToUriAuthorityConverterProvider, bindsAccountInfoMapperProvider, bindsAccountInfoContentProviderDtoMapperProvider, bindsTutuIdContentProviderUriParserProvider, tutuAppsOnDeviceInfoProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsTutuIdSharedAccountStorageProvider = DoubleCheck.provider((Provider) tutuIdSharedAccountStorageImplProvider);
      // The AccountManager is obtained from the Context once per component and reused by the
      // system shared account storage.
      this.provideAccountManagerProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory.create(contextProvider));
      this.bindsAccountNameCreatorProvider = DoubleCheck.provider((Provider) TutuIdAccountNameCreatorImpl_Factory.create());
      // Shares the account-info mapper and AppType singletons with the content-provider storage
      // above, so both storages map account data with one mapper instance.
      this.systemSharedAccountStorageImplProvider = SystemSharedAccountStorageImpl_Factory.create(provideAccountManagerProvider, bindsAccountInfoMapperProvider, bindsAccountNameCreatorProvider, provideAppTypeProvider);
      this.bindsSystemSharedAccountStorageProvider = DoubleCheck.provider((Provider) systemSharedAccountStorageImplProvider);
      // The synchronizer receives the two interface bindings, not the raw implementation
      // factories, so it gets the cached instances.
      this.tutuIdAccountStoragesSynchronizerProvider = DoubleCheck.provider(TutuIdAccountStoragesSynchronizer_Factory.create(bindsTutuIdSharedAccountStorageProvider, bindsSystemSharedAccountStorageProvider));
      this.bindsDispatchersProvider = DoubleCheck.provider((Provider) TutuIdDispatchersProvider_Factory.create());
    }

    @Override
    public void inject(SyncAccountStoragesWorker syncAccountStoragesWorker) {
      // The helper fills the worker in place, and the instance it returns is not needed here.
      injectSyncAccountStoragesWorker(syncAccountStoragesWorker);
    }

    private SyncAccountStoragesWorker injectSyncAccountStoragesWorker(
        SyncAccountStoragesWorker instance) {
      // Every get() here goes to a DoubleCheck provider. Workers injected from one component
      // therefore share the same AccountStoragesType, synchronizer and dispatchers, and the first
      // call builds the whole chain behind each.
      SyncAccountStoragesWorker_MembersInjector.injectAccountStoragesType(instance, provideAccountStoragesTypeProvider.get());
      SyncAccountStoragesWorker_MembersInjector.injectAccountStorageSynchronizer(instance, tutuIdAccountStoragesSynchronizerProvider.get());
      SyncAccountStoragesWorker_MembersInjector.injectDispatchersProvider(instance, bindsDispatchersProvider.get());
      return instance;
    }
  }
}
