/*
 * Dagger component that implements SplashDependencies.Component by forwarding each getter to a
 * TutuCoreComponent. The Factory rejects a null core component. ComponentImpl stores that
 * component and delegates every call without caching, so each getter returns whatever the core
 * component returns at that moment.
 */
package ru.torbetra.app.init.impl.splash;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerSplashDependencies_Component {
  private DaggerSplashDependencies_Component() {
  }

  public static SplashDependencies.Component.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashDependencies.Component.Factory {
    @Override
    public SplashDependencies.Component create(TutuCoreComponent tutuCoreComponent) {
      // Null is rejected at creation so the getters never dereference a missing component.
      Preconditions.checkNotNull(tutuCoreComponent);
      return new ComponentImpl(tutuCoreComponent);
    }
  }

  private static final class ComponentImpl implements SplashDependencies.Component {
    private final TutuCoreComponent tutuCoreComponent;

    private final ComponentImpl componentImpl = this;

    ComponentImpl(TutuCoreComponent tutuCoreComponentParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
    }

    @Override
    public AppPreferences getAppPreferences() {
      // Each getter wraps the result in checkNotNullFromComponent, which throws
      // NullPointerException when the core component yields null.
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppPreferences());
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
    }

    /**
     * SplashDependencies calls this getContext, while the core component exposes the value as
     * getAppContext.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
    }
  }
}
