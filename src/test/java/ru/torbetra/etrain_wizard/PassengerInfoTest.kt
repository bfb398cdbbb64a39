package ru.torbetra.etrain_wizard

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_wizard.domain.model.ValidationError
import ru.torbetra.etrain_wizard.helpers.AnalyticHelperImpl
import ru.torbetra.etrain_wizard.helpers.WizardStatManagerImpl
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModel
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModelFactory
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewState
import ru.torbetra.etrain_wizard_core.data.model.Passenger
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule
import ru.torbetra.etrains.AppTestRunner

/**
 * The wizard's passenger step as the flow module builds it, over the passenger kept in wizard_prefs.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PassengerInfoTest {

    private val repo = WizardCoreModule().run {
        providePassengerRepo(
            providePassengerStorage(providePreferences(RuntimeEnvironment.getApplication()), provideGson())
        )
    }

    private val viewModel = PassengerInfoViewModelFactory(
        output = {},
        passengerRepo = repo,
        wizardStatManager = WizardStatManagerImpl(AnalyticHelperImpl(object : Solution.Analytics {
            override fun send(event: String, params: Map<String, String>) = Unit
        }))
    ).create(PassengerInfoViewModel::class.java)

    @Before
    fun runIoInline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun save(email: String): PassengerInfoViewState? {
        viewModel.onSaveButtonClick(Passenger(firstName = "Ivan", lastName = "Petrov", email = email), true)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.screenState.value
    }

    @Test
    fun `passenger step refuses an empty or wrong e-mail and keeps a valid passenger`() {
        val refused = PassengerInfoViewState.ValidationErrors(listOf(ValidationError.Email))
        assertEquals(refused, save(""))
        assertEquals(refused, save("user@mail"))

        assertEquals(PassengerInfoViewState.Saving, save("user@example.com"))
        assertEquals("user@example.com", repo.getPassenger().blockingGet().email)
    }
}
