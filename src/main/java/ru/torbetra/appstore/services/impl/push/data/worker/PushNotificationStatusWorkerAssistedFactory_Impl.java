/*
 * Adapts PushNotificationStatusWorker_Factory to the PushNotificationStatusWorkerAssistedFactory
 * interface. Callers that have a Context and WorkerParameters at run time can then obtain a worker
 * whose other dependencies come from the graph.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushNotificationStatusWorkerAssistedFactory_Impl implements PushNotificationStatusWorkerAssistedFactory {
  private final PushNotificationStatusWorker_Factory delegateFactory;

  PushNotificationStatusWorkerAssistedFactory_Impl(
      PushNotificationStatusWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushNotificationStatusWorker create(Context appContext, WorkerParameters workerParameters) {
    // The two run-time arguments are forwarded unchanged; the delegate fetches Gson, the
    // interactor, analytics and preferences from its providers during this call.
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<PushNotificationStatusWorkerAssistedFactory> create(
      PushNotificationStatusWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationStatusWorkerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create above except for the return type, dagger.internal.Provider instead of
   * javax.inject.Provider; each call wraps a new adapter in an InstanceFactory.
   */
  public static dagger.internal.Provider<PushNotificationStatusWorkerAssistedFactory> createFactoryProvider(
      PushNotificationStatusWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationStatusWorkerAssistedFactory_Impl(delegateFactory));
  }
}
