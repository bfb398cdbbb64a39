/*
 * Supplies PushNotificationInteractorImpl objects to a Dagger graph from four providers: a push
 * service repo, a notifications repo, push notification analytics and a push service mapper. get()
 * resolves all four and hands them to newInstance, which calls the constructor in the same
 * positional order. create is a static equivalent of the public constructor.
 */
package ru.torbetra.appstore.services.impl.push.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;
import ru.torbetra.appstore.services.impl.data.notification.NotificationsRepo;
import ru.torbetra.appstore.services.impl.push.data.mapper.PushServiceMapper;
import ru.torbetra.appstore.services.impl.push.domain.repo.PushServiceRepo;

public final class PushNotificationInteractorImpl_Factory implements Factory<PushNotificationInteractorImpl> {
  /**
   * Each field is assigned once in the constructor and read only in get().
   */
  private final Provider<PushServiceRepo> pushServiceRepoProvider;

  private final Provider<NotificationsRepo> notificationsRepoProvider;

  private final Provider<PushNotificationAnalytics> analyticsProvider;

  private final Provider<PushServiceMapper> mapperProvider;

  public PushNotificationInteractorImpl_Factory(
      Provider<PushServiceRepo> pushServiceRepoProvider,
      Provider<NotificationsRepo> notificationsRepoProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<PushServiceMapper> mapperProvider) {
    this.pushServiceRepoProvider = pushServiceRepoProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PushNotificationInteractorImpl get() {
    // Java evaluates these arguments left to right, so the repo provider is queried first and the
    // mapper provider last. If one throws, the later providers are not queried and no interactor
    // is built.
    return newInstance(pushServiceRepoProvider.get(), notificationsRepoProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  public static PushNotificationInteractorImpl_Factory create(
      Provider<PushServiceRepo> pushServiceRepoProvider,
      Provider<NotificationsRepo> notificationsRepoProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<PushServiceMapper> mapperProvider) {
    return new PushNotificationInteractorImpl_Factory(pushServiceRepoProvider, notificationsRepoProvider, analyticsProvider, mapperProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments go to the constructor unchanged and in the same
   * order.
   */
  public static PushNotificationInteractorImpl newInstance(
      PushServiceRepo pushServiceRepo, NotificationsRepo notificationsRepo,
      PushNotificationAnalytics analytics, PushServiceMapper mapper) {
    return new PushNotificationInteractorImpl(pushServiceRepo, notificationsRepo, analytics, mapper);
  }
}
