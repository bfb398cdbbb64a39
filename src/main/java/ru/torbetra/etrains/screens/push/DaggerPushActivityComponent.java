/*
 * Assembles the push screen's dependency graph on top of an AppComponent and writes the results
 * into a PushScreenActivity. The Builder must receive an AppComponent before build(). The
 * component then wires a stat-manager provider into the PushActivityViewModel factory once. Each
 * inject call hands the activity a fresh EtrainFactory keyed by view-model class, plus the
 * Settings that AppComponent returns at that moment.
 */
package ru.torbetra.etrains.screens.push;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;

public final class DaggerPushActivityComponent {
  private DaggerPushActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once; build() separately fails if this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PushActivityComponent build() {
      // Throws if appComponent(...) was never called, because this dependency has no default.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PushActivityComponentImpl(appComponent);
    }
  }

  private static final class PushActivityComponentImpl implements PushActivityComponent {
    private final AppComponent appComponent;

    private final PushActivityComponentImpl pushActivityComponentImpl = this;

    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<PushActivityViewModel> pushActivityViewModelProvider;

    PushActivityComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);

    }

    /**
     * Runs once per component, so every later view-model request reuses these same provider
     * objects. The view-model factory captures provideStatManagerProvider, so that provider must
     * be assigned first.
     */
    private void initialize(final AppComponent appComponentParam) {
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.pushActivityViewModelProvider = PushActivityViewModel_Factory.create(provideStatManagerProvider);
    }

    private PushScreenActivity injectPushScreenActivity(PushScreenActivity instance) {
      PushScreenActivity_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      // Settings is read from AppComponent at injection time, and a null result throws instead of
      // leaving the field empty.
      PushScreenActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSettings()));
      return instance;
    }

    @Override
    public void inject(PushScreenActivity pushScreenActivity) {
      injectPushScreenActivity(pushScreenActivity);
    }

    EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has one entry, so the resulting factory can only produce PushActivityViewModel.
      // The raw cast lets the typed provider sit under the ViewModel-valued map type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PushActivityViewModel.class, (javax.inject.Provider) pushActivityViewModelProvider);
    }

    private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
      private final AppComponent appComponent;

      ProvideStatManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseStatManager get() {
        // Delegates on every get, so the stat manager comes from AppComponent each time rather
        // than being held here.
        return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
      }
    }
  }
}
