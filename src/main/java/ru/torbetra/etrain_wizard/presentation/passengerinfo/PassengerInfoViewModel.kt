/*
 * Drives the passenger-details screen: it loads the stored passenger into screenState, validates
 * and saves input on save clicks, and raises one-shot effects through uiEffectState. Every Rx
 * subscription goes into one CompositeDisposable that onCleared clears. Host-level actions such as
 * title changes and save notices leave through the output callback. Screens read only the
 * read-only LiveData views, while the interactor streams write the mutable ones.
 */
package ru.torbetra.etrain_wizard.presentation.passengerinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.torbetra.etrain_wizard.domain.interactors.PassengerInteractor
import ru.torbetra.etrain_wizard.domain.model.ValidationResult
import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard_core.data.model.Passenger

class PassengerInfoViewModel(
    private val output: (PassengerInfoOutput) -> Unit,
    private val passengerInteractor: PassengerInteractor,
    private val wizardStatManager: WizardStatManager
) : ViewModel() {

    /**
     * Holds every subscription made here; clear() in onCleared cancels them but leaves the
     * container usable, so later add calls still accept work.
     */
    private val disposables = CompositeDisposable()

    private val innerState = MutableLiveData<PassengerInfoViewState>()
    val screenState: LiveData<PassengerInfoViewState> = innerState

    private val innerUiEffectState = SingleLiveEvent<PassengerInfoUiEffect>()
    val uiEffectState: SingleLiveEvent<PassengerInfoUiEffect> = innerUiEffectState

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Validates first and saves only when validation passes and the policy box is ticked; the stat
     * event fires at subscription time, before any validation result. Returns
     * CompositeDisposable.add's result, which is false only if the container has been disposed.
     */
    fun onSaveButtonClick(passenger: Passenger, isPolicyCheck: Boolean): Boolean {
        val disposable = passengerInteractor.validatePassenger(passenger)
            .doOnSubscribe {
                wizardStatManager.sendSimpleEvent("save_passenger_click")
            }
            .subscribe({ result: ValidationResult ->
                handleValidationResult(result, isPolicyCheck)
            }, Throwable::printStackTrace)
        return disposables.add(disposable)
    }

    /**
     * The empty subscription keeps the input stream alive until onCleared, so any side effects
     * upstream still run.
     */
    fun watchPassengerInputChanges(inputChanges: Observable<Passenger>) {
        // Input changes are subscribed to but currently not acted upon
        val disposable = inputChanges
            .subscribe({ }, Throwable::printStackTrace)
        disposables.add(disposable)
    }

    /**
     * Reads the passenger on the io scheduler and publishes on the main thread, since
     * LiveData.value may only be set there.
     */
    fun onViewInit() {
        val disposable = passengerInteractor.getPassenger()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A passenger with an empty email counts as absent: email "" yields Data(null),
                // any other email yields Data(passenger); the cast below widens Data to the base
                // state type for innerState.
                val pText = if (it.email.isNotEmpty()) it else null

                PassengerInfoViewState.Loading.Data(
                    pText
                )
            }
            .cast(PassengerInfoViewState::class.java)
            .subscribe({ innerState.value = it },
                Throwable::printStackTrace
            )
        disposables.add(disposable)
    }

    fun setToolbarTitle(title: String) {
        output(PassengerInfoOutput.ToolbarTitle(title))
    }

    fun onSave() {
        output(PassengerInfoOutput.OnSave)
    }

    /**
     * Saving is emitted only after the save stream completes, and on the main thread, because
     * andThen subscribes to it once the observed completion arrives there; a failed save skips
     * Saving and only prints the error.
     */
    private fun savePassenger(passenger: Passenger): Boolean {
        val disposable = passengerInteractor.savePassenger(passenger)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(
                Observable.just(PassengerInfoViewState.Saving)
                    .cast(PassengerInfoViewState::class.java)
            )
            .subscribe(
                { innerState.value = it },
                Throwable::printStackTrace
            )
        return disposables.add(disposable)
    }

    /**
     * Success with the policy ticked starts the save; Success without it leaves state unchanged
     * and sends PolicyCheckFailed as an effect; Error replaces screen state with the error list.
     */
    private fun handleValidationResult(result: ValidationResult, isPolicyCheck: Boolean) {
        when (result) {
            is ValidationResult.Success -> {
                if (isPolicyCheck) savePassenger(result.passenger)
                else innerUiEffectState.sendEvent(PassengerInfoUiEffect.PolicyCheckFailed)
            }
            is ValidationResult.Error -> {
                innerState.value = PassengerInfoViewState.ValidationErrors(result.errors)
            }
        }
    }
}
