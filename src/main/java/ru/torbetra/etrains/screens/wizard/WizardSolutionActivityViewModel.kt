/*
 * Fetches user info through the TutuId core facade, turns it into a one-shot ProceedAuth effect
 * carrying the contact email, and passes the instruction-shown mark on to InstructionInteractor.
 * getEmailAndProceed runs the suspend facade call inside rxSingle on the IO scheduler. It maps the
 * result with mapUserInfoResult and delivers it on the main thread into the SingleLiveEvent that
 * getUiEffect exposes. Each subscription is held in a CompositeDisposable that onCleared empties.
 */
package ru.torbetra.etrains.screens.wizard

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent
import ru.torbetra.etrains.helpers.InstructionInteractor
import ru.torbetra.network.api.tutuid.getFacade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacade
import timber.log.Timber

class WizardSolutionActivityViewModel @Inject constructor(
    private val instructionInteractor: InstructionInteractor,
    private val tutuIdCoreApi: TutuIdCoreApi
) : ViewModel() {

    private val innerUiEffect = SingleLiveEvent<WizardSolutionActivityUiEffect>()
    private val disposables = CompositeDisposable()

    fun getEmailAndProceed() {
        disposables.add(
            rxSingle {
                tutuIdCoreApi.getFacade()
                    .getUserInfoData()
            }
                .map(::mapUserInfoResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // On any failure the screen still receives ProceedAuth, with an empty email,
                    // before the subscriber's error callback logs the throwable.
                    innerUiEffect.postValue(
                        WizardSolutionActivityUiEffect.ProceedAuth(contactEmail = "")
                    )
                }
                .subscribe(
                    {
                        // Assigning value directly works here because observeOn has already moved
                        // delivery to the main thread.
                        innerUiEffect.value = it
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Both branches yield ProceedAuth; only a Success contributes its contactEmail, while a
     * UserInfoError gives an empty one.
     */
    fun mapUserInfoResult(userInfoResult: UserInfoResult): WizardSolutionActivityUiEffect.ProceedAuth {
        val contactEmail = when (userInfoResult) {
            is UserInfoError -> ""
            is UserInfoResult.Success -> userInfoResult.contactEmail
        }

        return WizardSolutionActivityUiEffect.ProceedAuth(contactEmail = contactEmail)
    }

    fun getUiEffect(): SingleLiveEvent<WizardSolutionActivityUiEffect> = innerUiEffect

    override fun onCleared() {
        disposables.clear()
    }

    fun setInstructionShown() {
        instructionInteractor.setInstructionShown()
    }
}
