/*
 * Exposes PushNotificationWorker_Factory through the PushNotificationWorkerAssistedFactory
 * interface, so a worker can be requested with only a Context and WorkerParameters.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushNotificationWorkerAssistedFactory_Impl implements PushNotificationWorkerAssistedFactory {
  private final PushNotificationWorker_Factory delegateFactory;

  PushNotificationWorkerAssistedFactory_Impl(PushNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushNotificationWorker create(Context appContext, WorkerParameters workerParameters) {
    // Both arguments go straight to the delegate, which pulls its six graph dependencies from
    // providers during this call and returns a new worker.
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<PushNotificationWorkerAssistedFactory> create(
      PushNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationWorkerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Identical wiring to create, returned as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PushNotificationWorkerAssistedFactory> createFactoryProvider(
      PushNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationWorkerAssistedFactory_Impl(delegateFactory));
  }
}
