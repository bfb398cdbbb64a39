/*
 * Builds the object graph behind the login view model. A builder collects six caller-supplied
 * objects plus an optional LoginModule, checks that each required one is present, and passes
 * itself to the component constructor. initialize wraps the supplied objects in fixed-instance
 * providers and chains module factories on top of them, each wrapped in DoubleCheck so its result
 * is made once per component. Nothing is built until getViewModel is first called: that call pulls
 * the view model, which pulls the login interactor, which pulls the core interactor and the
 * Facebook, Google and VK auth managers.
 */
package ru.torbetra.tutu_id_ui.di.login;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.data.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.domain.login.LoginInteractor;
import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthManager;
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthManager;
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager;
import ru.torbetra.tutu_id_ui.presentation.login.LoginFragmentViewModel;
import ru.torbetra.tutu_id_ui.presentation.login.LoginInput;
import ru.torbetra.tutu_id_ui.presentation.login.LoginOutput;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Each provider field is assigned once in initialize and only read afterwards; the
   * InstanceFactory ones return exactly the object given to the builder.
   */
  private Provider<Observable<LoginInput>> inputProvider;

  private Provider<Function1<? super LoginOutput, Unit>> outputProvider;

  private Provider<TutuIdSolutionStatManager> statManagerProvider;

  private Provider<TutuIdCoreInteractor> authCoreInteractorProvider;

  private Provider<FacebookAuthManager> provideFacebookAuthManagerProvider;

  private Provider<GoogleClientIdProvider> googleIdProvider;

  private Provider<GoogleAuthManager> provideGoogleAuthManagerProvider;

  private Provider<VkAppIdProvider> vkAppIdProvider;

  private Provider<VkAuthManager> provideVkAuthManagerProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<LoginFragmentViewModel> provideViewModelProvider;

  private DaggerLoginComponent(Builder builder) {

    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider fields as they stand
   * at that moment. A dependency's field must be set before the factory that uses it is built;
   * moving the login interactor assignment below the view model one, for example, would give the
   * view model factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.inputProvider = InstanceFactory.create(builder.input);
    this.outputProvider = InstanceFactory.create(builder.output);
    this.statManagerProvider = InstanceFactory.create(builder.statManager);
    this.authCoreInteractorProvider = InstanceFactory.create(builder.authCoreInteractor);
    // DoubleCheck memoizes the factory's result, so provideFacebookAuthManager on the module runs
    // at most once per component, however often get is called.
    this.provideFacebookAuthManagerProvider =
        DoubleCheck.provider(
            LoginModule_ProvideFacebookAuthManagerFactory.create(builder.loginModule));
    this.googleIdProvider = InstanceFactory.create(builder.googleIdProvider);
    // Reads googleIdProvider, which is assigned just above.
    this.provideGoogleAuthManagerProvider =
        DoubleCheck.provider(
            LoginModule_ProvideGoogleAuthManagerFactory.create(
                builder.loginModule, googleIdProvider));
    this.vkAppIdProvider = InstanceFactory.create(builder.vkAppIdProvider);
    this.provideVkAuthManagerProvider =
        DoubleCheck.provider(
            LoginModule_ProvideVkAuthManagerFactory.create(builder.loginModule, vkAppIdProvider));
    this.provideLoginInteractorProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginInteractorFactory.create(
                builder.loginModule,
                authCoreInteractorProvider,
                provideFacebookAuthManagerProvider,
                provideGoogleAuthManagerProvider,
                provideVkAuthManagerProvider));
    // Comes last because it consumes the interactor provider plus three supplied instances.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideViewModelFactory.create(
                builder.loginModule,
                inputProvider,
                outputProvider,
                statManagerProvider,
                provideLoginInteractorProvider));
  }

  @Override
  public LoginFragmentViewModel getViewModel() {
    // The first call builds the whole chain; later calls return the same view model instance
    // because of the DoubleCheck wrapper.
    return provideViewModelProvider.get();
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once with a NullPointerException,
   * and a second call to the same setter replaces the earlier value.
   */
  private static final class Builder implements LoginComponent.Builder {
    private Observable<LoginInput> input;

    private Function1<? super LoginOutput, Unit> output;

    private TutuIdSolutionStatManager statManager;

    private TutuIdCoreInteractor authCoreInteractor;

    private GoogleClientIdProvider googleIdProvider;

    private VkAppIdProvider vkAppIdProvider;

    private LoginModule loginModule;

    @Override
    public LoginComponent build() {
      // LoginModule is the only optional input; if the caller never set one, a fresh default
      // module is used.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Each required input left unset fails here with a message built from its type's canonical
      // name, e.g. an unset input gives "io.reactivex.Observable must be set". The checks run in
      // this order, so only the first missing input is reported.
      if (input == null) {
        throw new IllegalStateException(Observable.class.getCanonicalName() + " must be set");
      }
      if (output == null) {
        throw new IllegalStateException(Function1.class.getCanonicalName() + " must be set");
      }
      if (authCoreInteractor == null) {
        throw new IllegalStateException(
            TutuIdCoreInteractor.class.getCanonicalName() + " must be set");
      }
      if (googleIdProvider == null) {
        throw new IllegalStateException(
            GoogleClientIdProvider.class.getCanonicalName() + " must be set");
      }
      if (vkAppIdProvider == null) {
        throw new IllegalStateException(
            VkAppIdProvider.class.getCanonicalName() + " must be set");
      }
      if (statManager == null) {
        throw new IllegalStateException(
            TutuIdSolutionStatManager.class.getCanonicalName() + " must be set");
      }
      // Every field that initialize reads is non-null by this point.
      return new DaggerLoginComponent(this);
    }

    @Override
    public Builder input(Observable<LoginInput> observable) {
      this.input = Preconditions.checkNotNull(observable);
      return this;
    }

    @Override
    public Builder output(Function1<? super LoginOutput, Unit> function) {
      this.output = Preconditions.checkNotNull(function);
      return this;
    }

    @Override
    public Builder authCoreInteractor(TutuIdCoreInteractor interactor) {
      this.authCoreInteractor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder googleIdProvider(GoogleClientIdProvider provider) {
      this.googleIdProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder vkAppIdProvider(VkAppIdProvider provider) {
      this.vkAppIdProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder statManager(TutuIdSolutionStatManager manager) {
      this.statManager = Preconditions.checkNotNull(manager);
      return this;
    }

    @Override
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
