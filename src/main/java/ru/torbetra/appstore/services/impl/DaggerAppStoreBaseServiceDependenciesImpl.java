/*
 * Implements the AppStoreBaseServiceDependenciesImpl component by forwarding every dependency
 * getter to an AppStoreServicesComponent. factory() returns a Factory whose create() rejects a
 * null component and wraps it in AppStoreBaseServiceDependenciesImplImpl. Getters can be called
 * only after that. Nothing is built or cached here: each getter calls the matching component
 * method on every call and null-checks the result. The values returned are therefore exactly those
 * the outer component hands out, with its scoping.
 */
package ru.torbetra.appstore.services.impl;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker;
import ru.torbetra.appstore.services.api.push.PushPayloadHandler;
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource;
import ru.torbetra.appstore.services.base.PushWorkersClasses;
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics;
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider;
import ru.torbetra.appstore.services.impl.di.AppStoreServicesComponent;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class DaggerAppStoreBaseServiceDependenciesImpl {
  private DaggerAppStoreBaseServiceDependenciesImpl() {
  }

  /**
   * Each call returns a new Factory with no state, so any of them can be used interchangeably.
   */
  public static AppStoreBaseServiceDependenciesImpl.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppStoreBaseServiceDependenciesImpl.Factory {
    @Override
    public AppStoreBaseServiceDependenciesImpl create(
        AppStoreServicesComponent appStoreServicesComponentParam) {
      // Fails at once with a NullPointerException if no component is given, rather than later on
      // the first getter.
      Preconditions.checkNotNull(appStoreServicesComponentParam);
      return new AppStoreBaseServiceDependenciesImplImpl(appStoreServicesComponentParam);
    }
  }

  private static final class AppStoreBaseServiceDependenciesImplImpl implements AppStoreBaseServiceDependenciesImpl {
    /**
     * Sole source of every dependency exposed below. It is set once in the constructor and never
     * replaced.
     */
    private final AppStoreServicesComponent appStoreServicesComponent;

    private final AppStoreBaseServiceDependenciesImplImpl appStoreBaseServiceDependenciesImplImpl = this;

    AppStoreBaseServiceDependenciesImplImpl(
        AppStoreServicesComponent appStoreServicesComponentParam) {
      this.appStoreServicesComponent = appStoreServicesComponentParam;
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      // checkNotNullFromComponent throws a NullPointerException when the component returns null,
      // so each getter either yields a value or fails at the point of use.
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getApplicationInfoProvider());
    }

    @Override
    public Context getContext() {
      // The names differ between the two sides: getContext reads getAppContext on the component.
      // Renaming either side means keeping this mapping in step.
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getAppContext());
    }

    @Override
    public Class<? extends AppCompatActivity> getPushHandlerActivityClass() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushHandlerActivityClass());
    }

    @Override
    public PushInfoVisibilityChecker getPushInfoVisibilityChecker() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushInfoVisibilityChecker());
    }

    @Override
    public PushNotificationAnalytics getPushNotificationAnalytics() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushNotificationAnalytics());
    }

    @Override
    public PushNotificationIconProvider getPushNotificationIconProvider() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushNotificationIconProvider());
    }

    @Override
    public PushPayloadHandler getPushPayloadHandler() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushPayloadHandler());
    }

    @Override
    public PushPreferencesDataSource getPushPreferencesDataSource() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushPreferencesDataSource());
    }

    @Override
    public PushWorkersClasses getPushWorkers() {
      // Reads getPushWorkersClasses on the component, despite the shorter name of this getter.
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getPushWorkersClasses());
    }

    @Override
    public ResourceManager getResourceManager() {
      return Preconditions.checkNotNullFromComponent(appStoreServicesComponent.getResourceManager());
    }
  }
}
