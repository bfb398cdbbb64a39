/*
 * Builds PushNotificationStatusWorker objects from two values known only when the worker is
 * requested, the application Context and WorkerParameters, plus four graph dependencies: Gson, the
 * push-notification interactor, push analytics and push preferences. Unlike the plain factories it
 * does not implement Factory, because get needs the two run-time arguments; the assisted-factory
 * adapter calls get with them. The four providers are stored at construction and queried only
 * inside get.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import dagger.internal.Provider;

import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractor;

public final class PushNotificationStatusWorker_Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<PushNotificationInteractor> interactorProvider;

  private final Provider<PushNotificationAnalytics> analyticsProvider;

  private final Provider<PushPreferencesDataSource> preferencesDataSourceProvider;

  public PushNotificationStatusWorker_Factory(Provider<Gson> gsonProvider,
      Provider<PushNotificationInteractor> interactorProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider) {
    this.gsonProvider = gsonProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public PushNotificationStatusWorker get(Context appContext, WorkerParameters workerParameters) {
    // After the two passed-in arguments, the providers are queried in the order Gson, interactor,
    // analytics, preferences, and a new worker is constructed on each call.
    return newInstance(appContext, workerParameters, gsonProvider.get(), interactorProvider.get(), analyticsProvider.get(), preferencesDataSourceProvider.get());
  }

  public static PushNotificationStatusWorker_Factory create(Provider<Gson> gsonProvider,
      Provider<PushNotificationInteractor> interactorProvider,
      Provider<PushNotificationAnalytics> analyticsProvider,
      Provider<PushPreferencesDataSource> preferencesDataSourceProvider) {
    return new PushNotificationStatusWorker_Factory(gsonProvider, interactorProvider, analyticsProvider, preferencesDataSourceProvider);
  }

  /**
   * The parameter order matches the PushNotificationStatusWorker constructor, and get relies on
   * that order when it passes resolved dependencies.
   */
  public static PushNotificationStatusWorker newInstance(Context appContext,
      WorkerParameters workerParameters, Gson gson, PushNotificationInteractor interactor,
      PushNotificationAnalytics analytics, PushPreferencesDataSource preferencesDataSource) {
    return new PushNotificationStatusWorker(appContext, workerParameters, gson, interactor, analytics, preferencesDataSource);
  }
}
