/*
 * Supplies PushWorkerFactory objects to a Dagger graph from four providers: a token worker
 * factory, push preferences, a notification worker factory and a notification status worker
 * factory. get() resolves every provider and passes the values to newInstance, which calls the
 * PushWorkerFactory constructor with the same parameter order.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;

public final class PushWorkerFactory_Factory implements Factory<PushWorkerFactory> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so the
   * dependency sources stay fixed for the life of this factory.
   */
  private final Provider<PushTokenWorkerAssistedFactory> tokenWorkerFactoryProvider;

  private final Provider<PushPreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PushNotificationWorkerAssistedFactory> notificationWorkerFactoryProvider;

  private final Provider<PushNotificationStatusWorkerAssistedFactory> notificationStatusWorkerFactoryProvider;

  public PushWorkerFactory_Factory(
      Provider<PushTokenWorkerAssistedFactory> tokenWorkerFactoryProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<PushNotificationWorkerAssistedFactory> notificationWorkerFactoryProvider,
      Provider<PushNotificationStatusWorkerAssistedFactory> notificationStatusWorkerFactoryProvider) {
    // Only the providers are stored here, so no dependency is resolved until get() runs.
    this.tokenWorkerFactoryProvider = tokenWorkerFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.notificationWorkerFactoryProvider = notificationWorkerFactoryProvider;
    this.notificationStatusWorkerFactoryProvider = notificationStatusWorkerFactoryProvider;
  }

  @Override
  public PushWorkerFactory get() {
    // Each call constructs a new PushWorkerFactory. Whether its dependencies are shared between
    // calls depends on what each provider returns. The values are passed by position, so their
    // order must match newInstance.
    return newInstance(tokenWorkerFactoryProvider.get(), preferencesDataSourceProvider.get(), notificationWorkerFactoryProvider.get(), notificationStatusWorkerFactoryProvider.get());
  }

  public static PushWorkerFactory_Factory create(
      Provider<PushTokenWorkerAssistedFactory> tokenWorkerFactoryProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<PushNotificationWorkerAssistedFactory> notificationWorkerFactoryProvider,
      Provider<PushNotificationStatusWorkerAssistedFactory> notificationStatusWorkerFactoryProvider) {
    return new PushWorkerFactory_Factory(tokenWorkerFactoryProvider, preferencesDataSourceProvider, notificationWorkerFactoryProvider, notificationStatusWorkerFactoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the target directly, without any
   * providers.
   */
  public static PushWorkerFactory newInstance(PushTokenWorkerAssistedFactory tokenWorkerFactory,
      PushPreferencesDataSource preferencesDataSource,
      PushNotificationWorkerAssistedFactory notificationWorkerFactory,
      PushNotificationStatusWorkerAssistedFactory notificationStatusWorkerFactory) {
    return new PushWorkerFactory(tokenWorkerFactory, preferencesDataSource, notificationWorkerFactory, notificationStatusWorkerFactory);
  }
}
