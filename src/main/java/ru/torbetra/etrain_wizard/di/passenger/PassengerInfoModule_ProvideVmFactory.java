/*
 * Supplies a PassengerInfoViewModel by resolving an output callback, an interactor and a stats
 * manager from three providers and handing them to PassengerInfoModule.provideVm. get() resolves
 * all three on each call and keeps no result; the component shares one view model by wrapping this
 * factory in DoubleCheck.
 */
package ru.torbetra.etrain_wizard.di.passenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.etrain_wizard.domain.interactors.PassengerInteractor;
import ru.torbetra.etrain_wizard.helpers.WizardStatManager;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoOutput;
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModel;

@SuppressWarnings("unused")
public final class PassengerInfoModule_ProvideVmFactory implements Factory<PassengerInfoViewModel> {

    private final PassengerInfoModule module;

    /**
     * Yields the callback that receives PassengerInfoOutput values; the wildcard lets a function
     * accepting any supertype of PassengerInfoOutput be supplied.
     */
    private final Provider<Function1<? super PassengerInfoOutput, Unit>> outputProvider;

    private final Provider<PassengerInteractor> passengerInteractorProvider;

    private final Provider<WizardStatManager> wizardStatManagerProvider;

    public PassengerInfoModule_ProvideVmFactory(
            PassengerInfoModule module,
            Provider<Function1<? super PassengerInfoOutput, Unit>> outputProvider,
            Provider<PassengerInteractor> passengerInteractorProvider,
            Provider<WizardStatManager> wizardStatManagerProvider) {
        this.module = module;
        this.outputProvider = outputProvider;
        this.passengerInteractorProvider = passengerInteractorProvider;
        this.wizardStatManagerProvider = wizardStatManagerProvider;
    }

    @Override
    public PassengerInfoViewModel get() {
        // Arguments resolve left to right: the callback comes first, then the interactor (whose
        // creation may build the validator), and the stats manager last.
        return provideVm(module, outputProvider.get(), passengerInteractorProvider.get(), wizardStatManagerProvider.get());
    }

    /**
     * Only stores the providers and calls none of them, so creating the factory triggers no object
     * construction.
     */
    public static PassengerInfoModule_ProvideVmFactory create(
            PassengerInfoModule module,
            Provider<Function1<? super PassengerInfoOutput, Unit>> outputProvider,
            Provider<PassengerInteractor> passengerInteractorProvider,
            Provider<WizardStatManager> wizardStatManagerProvider) {
        return new PassengerInfoModule_ProvideVmFactory(
                module, outputProvider, passengerInteractorProvider, wizardStatManagerProvider);
    }

    /**
     * Static form for callers holding plain values; a null view model from the module becomes a
     * NullPointerException here.
     */
    public static PassengerInfoViewModel provideVm(
            PassengerInfoModule instance,
            Function1<? super PassengerInfoOutput, Unit> output,
            PassengerInteractor interactor,
            WizardStatManager manager) {
        return Preconditions.checkNotNullFromProvides(instance.provideVm(output, interactor, manager));
    }
}
