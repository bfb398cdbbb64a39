/*
 * Builds a PassengerInfoViewModel from a passenger repository, an output callback, a stats manager
 * and an optional PassengerInfoModule, all collected by a builder. The component chains providers:
 * the module makes an email validator, then an interactor from the repository and validator, then
 * the view model from the callback, interactor and stats manager. Each object the module makes is
 * cached per component and is first built on the first getViewModel call.
 */
package ru.torbetra.etrain_wizard.di.passenger;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_wizard.domain.EmailValidator;
import ru.torbetra.etrain_wizard.domain.interactors.PassengerInteractor;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoOutput;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModel;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;

@SuppressWarnings("unused")
public final class DaggerPassengerInfoComponent {

    private DaggerPassengerInfoComponent() {
    }

    public static PassengerInfoComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements PassengerInfoComponent.Builder {

        private PassengerInfoModule passengerInfoModule;

        private PassengerRepo passengerRepo;

        private Function1<? super PassengerInfoOutput, Unit> output;

        private WizardStatManager statManager;

        @Override
        public Builder passengerRepo(PassengerRepo arg) {
            // Null is rejected at once with a NullPointerException, so a bad value fails at the
            // setter that received it rather than later in build().
            this.passengerRepo = Preconditions.checkNotNull(arg);
            return this;
        }

        @Override
        public Builder passengerModule(PassengerInfoModule arg) {
            this.passengerInfoModule = Preconditions.checkNotNull(arg);
            return this;
        }

        @Override
        public Builder statManager(WizardStatManager arg) {
            this.statManager = Preconditions.checkNotNull(arg);
            return this;
        }

        @Override
        public Builder output(Function1<? super PassengerInfoOutput, Unit> arg) {
            this.output = Preconditions.checkNotNull(arg);
            return this;
        }

        @Override
        public PassengerInfoComponent build() {
            // The repository, callback and stats manager are required; if any setter was skipped,
            // build() throws IllegalStateException naming the missing type before anything is
            // created.
            Preconditions.checkBuilderRequirement(this.passengerRepo, PassengerRepo.class);
            Preconditions.checkBuilderRequirement(this.output, Function1.class);
            Preconditions.checkBuilderRequirement(this.statManager, WizardStatManager.class);
            // The module is optional and a default one is made when none was passed; because it is
            // stored in the field, a second build() on the same builder reuses that module.
            if (this.passengerInfoModule == null) {
                this.passengerInfoModule = new PassengerInfoModule();
            }
            return new PassengerInfoComponentImpl(passengerInfoModule, passengerRepo, output, statManager);
        }
    }

    private static final class PassengerInfoComponentImpl implements PassengerInfoComponent {

        private final PassengerInfoComponentImpl passengerInfoComponentImpl = this;

        Provider<EmailValidator> provideEmailValidatorProvider;

        Provider<PassengerRepo> passengerRepoProvider;

        Provider<PassengerInteractor> provideInteractorProvider;

        Provider<Function1<? super PassengerInfoOutput, Unit>> outputProvider;

        Provider<WizardStatManager> statManagerProvider;

        Provider<PassengerInfoViewModel> provideVmProvider;

        PassengerInfoComponentImpl(PassengerInfoModule passengerInfoModuleParam,
                                   PassengerRepo passengerRepoParam,
                                   Function1<? super PassengerInfoOutput, Unit> outputParam,
                                   WizardStatManager statManagerParam) {

            initialize(passengerInfoModuleParam, passengerRepoParam, outputParam, statManagerParam);

        }

        /**
         * Providers are created in dependency order so each factory receives providers that
         * already exist; moving a line above one it reads would pass null into that factory.
         */
        private void initialize(final PassengerInfoModule passengerInfoModuleParam,
                                final PassengerRepo passengerRepoParam,
                                final Function1<? super PassengerInfoOutput, Unit> outputParam,
                                final WizardStatManager statManagerParam) {

            // Caller-supplied objects are wrapped as they are: InstanceFactory returns the same
            // reference on every get and rejects null.
            this.outputProvider = InstanceFactory.create(outputParam);

            this.passengerRepoProvider = InstanceFactory.create(passengerRepoParam);

            // DoubleCheck memoizes the result, so the module is asked for a validator only once
            // per component even though the interactor factory reads it through this provider.
            this.provideEmailValidatorProvider = DoubleCheck.provider(PassengerInfoModule_ProvideEmailValidatorFactory.create(passengerInfoModuleParam));
            this.provideInteractorProvider = DoubleCheck.provider(PassengerInfoModule_ProvideInteractorFactory.create(passengerInfoModuleParam, passengerRepoProvider, provideEmailValidatorProvider));
            this.statManagerProvider = InstanceFactory.create(statManagerParam);
            // Wrapping in DoubleCheck makes getViewModel return the same instance each time; the
            // first call creates the validator, then the interactor, then the view model.
            this.provideVmProvider = DoubleCheck.provider(PassengerInfoModule_ProvideVmFactory.create(passengerInfoModuleParam, outputProvider, provideInteractorProvider, statManagerProvider));
        }

        @Override
        public PassengerInfoViewModel getViewModel() {
            return provideVmProvider.get();
        }

    }
}
