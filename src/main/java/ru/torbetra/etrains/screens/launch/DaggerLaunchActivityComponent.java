/*
 * Builds the launch screen's dependency graph and fills in a LaunchActivity's presenter. The
 * Builder collects a LaunchActivityModule and an AppComponent, and build() refuses to proceed
 * without either. The constructor stores both and wraps the module's view factory in a
 * DoubleCheck, so one view object is reused for the lifetime of this component. Each inject call
 * builds a fresh presenter from that cached view, plus the stat manager and app prefs read from
 * the AppComponent, and assigns it to the activity.
 */
package ru.torbetra.etrains.screens.launch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;

final class DaggerLaunchActivityComponent implements LaunchActivityComponent {

  private final DaggerLaunchActivityComponent launchActivityComponent = this;

  /**
   * Set only by initialize, so it must exist before any inject call. DoubleCheck calls
   * providesView on the first get() and returns that same object on later calls.
   */
  private Provider<LaunchActivityContract.View> providesViewProvider;

  private final LaunchActivityModule launchActivityModule;

  private final AppComponent appComponent;

  private DaggerLaunchActivityComponent(LaunchActivityModule launchActivityModuleParam,
      AppComponent appComponentParam) {
    this.launchActivityModule = launchActivityModuleParam;
    this.appComponent = appComponentParam;
    // This must run in the constructor, because presenter() dereferences providesViewProvider and
    // would throw a NullPointerException if inject came first.
    initialize(launchActivityModuleParam,appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is not scoped, so every call asks the module for a new presenter. A null from
   * provideStatManager or provideBaseAppPrefs throws before the module is reached.
   */
  private LaunchActivityContract.Presenter presenter() {
    return LaunchActivityModule_ProvidesPresenterFactory.providesPresenter(launchActivityModule, providesViewProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), Preconditions.checkNotNullFromComponent(appComponent.provideBaseAppPrefs()));
  }

  private void initialize(final LaunchActivityModule launchActivityModuleParam,
      final AppComponent appComponentParam) {
    this.providesViewProvider = DoubleCheck.provider(LaunchActivityModule_ProvidesViewFactory.create(launchActivityModuleParam));
  }

  @Override
  public void inject(LaunchActivity launchActivity) {
    injectLaunchActivity(launchActivity);
  }

  /**
   * Returns the same instance so calls can chain, although inject ignores the result.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    LaunchActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  static final class Builder {

    private LaunchActivityModule launchActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here, at the call site, rather than later in build().
     */
    public Builder launchActivityModule(LaunchActivityModule launchActivityModule) {
      this.launchActivityModule = Preconditions.checkNotNull(launchActivityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder scheduleModule(ScheduleModule scheduleModule) {
      Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if launchActivityModule or appComponent was never set. A
     * ScheduleModule is not required.
     */
    public LaunchActivityComponent build() {
      Preconditions.checkBuilderRequirement(launchActivityModule, LaunchActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLaunchActivityComponent(launchActivityModule, appComponent);
    }
  }
}
