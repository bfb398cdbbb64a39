/*
 * Assembles PushNotificationWorker objects from the run-time Context and WorkerParameters plus six
 * graph dependencies: push analytics, an activity Class, a notification-channel delegate, Gson,
 * push preferences and a notification-icon provider. get takes the two run-time values and
 * resolves every stored provider at that moment, so nothing is cached between calls. The class has
 * no Factory interface; PushNotificationWorkerAssistedFactory_Impl forwards its create arguments
 * here.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider;
import ru.torbetra.appstore.services.impl.data.notification.NotificationChannelDelegate;

public final class PushNotificationWorker_Factory {
  private final Provider<PushNotificationAnalytics> analyticsProvider;

  /**
   * Holds a Class object, not an activity instance; the worker receives the type itself,
   * constrained to subclasses of AppCompatActivity.
   */
  private final Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider;

  private final Provider<NotificationChannelDelegate> notificationChannelDelegateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PushPreferencesDataSource> preferencesDataSourceProvider;

  /**
   * This field is a Dagger Provider of a PushNotificationIconProvider; the worker receives the
   * icon provider itself, not this Dagger provider.
   */
  private final Provider<PushNotificationIconProvider> pushIconProvider;

  public PushNotificationWorker_Factory(Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<NotificationChannelDelegate> notificationChannelDelegateProvider,
      Provider<Gson> gsonProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<PushNotificationIconProvider> pushIconProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pushHandlerActivityClassProvider = pushHandlerActivityClassProvider;
    this.notificationChannelDelegateProvider = notificationChannelDelegateProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pushIconProvider = pushIconProvider;
  }

  public PushNotificationWorker get(Context appContext, WorkerParameters workerParameters) {
    // Providers are resolved in constructor order: analytics, activity class, channel delegate,
    // Gson, preferences, icon provider. If one provider throws, the later ones are not queried and
    // no worker is built.
    return newInstance(appContext, workerParameters, analyticsProvider.get(), pushHandlerActivityClassProvider.get(), notificationChannelDelegateProvider.get(), gsonProvider.get(), preferencesDataSourceProvider.get(), pushIconProvider.get());
  }

  public static PushNotificationWorker_Factory create(
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<NotificationChannelDelegate> notificationChannelDelegateProvider,
      Provider<Gson> gsonProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<PushNotificationIconProvider> pushIconProvider) {
    return new PushNotificationWorker_Factory(analyticsProvider, pushHandlerActivityClassProvider, notificationChannelDelegateProvider, gsonProvider, preferencesDataSourceProvider, pushIconProvider);
  }

  /**
   * Lets callers that already hold all eight values build a worker without any providers; the
   * argument order mirrors the worker constructor.
   */
  public static PushNotificationWorker newInstance(Context appContext,
      WorkerParameters workerParameters, PushNotificationAnalytics analytics,
      Class<? extends AppCompatActivity> pushHandlerActivityClass,
      NotificationChannelDelegate notificationChannelDelegate, Gson gson,
      PushPreferencesDataSource preferencesDataSource, PushNotificationIconProvider pushIconProvider) {
    return new PushNotificationWorker(appContext, workerParameters, analytics, pushHandlerActivityClass, notificationChannelDelegate, gson, preferencesDataSource, pushIconProvider);
  }
}
