/*
 * Assembles the SelectableDatePage injection graph from an AppComponent and a
 * SelectableDatePageModule. The builder collects both, makes a default module when none was given,
 * and refuses to build without the app component. The resulting component's inject call builds a
 * presenter from the module and the app component's stat manager, then stores it in the page.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import dagger.internal.Preconditions;

import ru.torbetra.etrains.di.components.AppComponent;

final class DaggerSelectableDatePageComponent {
  private DaggerSelectableDatePageComponent() {
  }

  public static Builder builder() {
    return new DaggerSelectableDatePageComponent.Builder();
  }

  static final class Builder {
    private SelectableDatePageModule selectableDatePageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectableDatePageModule(SelectableDatePageModule selectableDatePageModule) {
      // Null is rejected at once here rather than left for build to detect.
      this.selectableDatePageModule = Preconditions.checkNotNull(selectableDatePageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectableDatePageComponent build() {
      // The module has a no-argument constructor, so supplying it is optional. A missing app
      // component instead makes checkBuilderRequirement throw.
      if (selectableDatePageModule == null) {
        this.selectableDatePageModule = new SelectableDatePageModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectableDatePageComponentImpl(selectableDatePageModule, appComponent);
    }
  }

  private static final class SelectableDatePageComponentImpl implements SelectableDatePageComponent {
    private final SelectableDatePageModule selectableDatePageModule;

    private final AppComponent appComponent;

    private final SelectableDatePageComponentImpl selectableDatePageComponentImpl = this;

    SelectableDatePageComponentImpl(SelectableDatePageModule selectableDatePageModuleParam,
        AppComponent appComponentParam) {
      this.selectableDatePageModule = selectableDatePageModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(SelectableDatePage fragment) {
      injectSelectableDatePage(fragment);
    }

    private SelectableDatePage injectSelectableDatePage(SelectableDatePage instance) {
      SelectableDatePage_MembersInjector.injectPresenter(instance, selectableDatePagePresenter());
      return instance;
    }

    SelectableDatePagePresenter selectableDatePagePresenter() {
      // A new presenter is built on each call, since nothing is cached here. A null stat manager
      // from the app component raises an error before it reaches the module.
      return SelectableDatePageModule_ProvidesPresenterFactory.providesPresenter(selectableDatePageModule, Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()));
    }
  }
}
