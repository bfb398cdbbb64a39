/*
 * Fills App's three injected fields from Dagger providers. create wraps the three providers.
 * injectMembers reads each provider once per call and passes the value to the matching static
 * setter, which assigns the field on the given instance. Nothing checks whether a field is already
 * set, so calling injectMembers again overwrites all three with whatever the providers return
 * then.
 */
package ru.torbetra.etrains.app;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.db.RealmDatabaseCleanerWorkerFactory;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<LibraryInitializer> libraryInitializerProvider;

  private final Provider<AppPresenter> presenterProvider;

  private final Provider<RealmDatabaseCleanerWorkerFactory> realmDatabaseCleanerWorkerFactoryProvider;

  public App_MembersInjector(Provider<LibraryInitializer> libraryInitializerProvider,
      Provider<AppPresenter> presenterProvider,
      Provider<RealmDatabaseCleanerWorkerFactory> realmDatabaseCleanerWorkerFactoryProvider) {
    this.libraryInitializerProvider = libraryInitializerProvider;
    this.presenterProvider = presenterProvider;
    this.realmDatabaseCleanerWorkerFactoryProvider = realmDatabaseCleanerWorkerFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * class.
   */
  public static MembersInjector<App> create(Provider<LibraryInitializer> libraryInitializerProvider,
      Provider<AppPresenter> presenterProvider,
      Provider<RealmDatabaseCleanerWorkerFactory> realmDatabaseCleanerWorkerFactoryProvider) {
    return new App_MembersInjector(libraryInitializerProvider, presenterProvider, realmDatabaseCleanerWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The order is library initializer, presenter, then worker factory. If a provider throws, the
    // fields after it stay unset.
    injectLibraryInitializer(instance, libraryInitializerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRealmDatabaseCleanerWorkerFactory(instance, realmDatabaseCleanerWorkerFactoryProvider.get());
  }

  /**
   * The static setters write App's lateinit fields directly; the component calls them without an
   * injector instance.
   */
  public static void injectLibraryInitializer(App instance, LibraryInitializer libraryInitializer) {
    instance.libraryInitializer = libraryInitializer;
  }

  public static void injectPresenter(App instance, AppPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRealmDatabaseCleanerWorkerFactory(App instance,
      RealmDatabaseCleanerWorkerFactory realmDatabaseCleanerWorkerFactory) {
    instance.realmDatabaseCleanerWorkerFactory = realmDatabaseCleanerWorkerFactory;
  }
}
