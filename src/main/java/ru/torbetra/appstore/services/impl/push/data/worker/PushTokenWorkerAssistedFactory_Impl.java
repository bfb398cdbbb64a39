/*
 * Lets callers obtain PushTokenWorker instances through PushTokenWorkerAssistedFactory by
 * supplying only a Context and WorkerParameters, delegating all construction to
 * PushTokenWorker_Factory.
 */
package ru.torbetra.appstore.services.impl.push.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushTokenWorkerAssistedFactory_Impl implements PushTokenWorkerAssistedFactory {
  private final PushTokenWorker_Factory delegateFactory;

  PushTokenWorkerAssistedFactory_Impl(PushTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushTokenWorker create(Context appContext, WorkerParameters workerParameters) {
    // The delegate fetches the token repo, push preferences and services-availability object from
    // its providers during this call, so each create returns a new worker.
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<PushTokenWorkerAssistedFactory> create(
      PushTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushTokenWorkerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PushTokenWorkerAssistedFactory> createFactoryProvider(
      PushTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushTokenWorkerAssistedFactory_Impl(delegateFactory));
  }
}
