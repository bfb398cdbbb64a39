/*
 * Builds the ticket core through its DI component and checks three of its paths. Auth and
 * app-version providers are fixed, and the stand and server providers come from the app's wizard
 * module. The card test books an order through the payment interactor, then reads the ticket back
 * from the remote tickets repo by the order hash found in the payment URL. The other two tests
 * check the payment response mapper on its own and the NFC delegate's use-ticket flow when it is
 * fed one APDU command.
 */
package ru.torbetra.etrain_tickets_solution_core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthData
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.model.PassengerData
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.UserContactsData
import ru.torbetra.etrain_tickets_solution_core.data.model.result.BookingRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.CardPaymentResult
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.decodeHex
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreComponent
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreDependencies
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowError
import ru.torbetra.etrain_tickets_solution_core.domain.model.NfcTicketFlowResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentType
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketResult
import ru.torbetra.etrains.AppTestRunner
import ru.torbetra.etrains.di.modules.WizardExternalModule

/**
 * The tickets solution's core as the app builds it (TicketsCoreApiHolder), against the orders/payments stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TicketsPurchaseTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets a freshly built
     * core.
     */
    private val core: TicketsSolutionCoreApi = TicketsSolutionCoreComponent.build(
        TicketsSolutionCoreDependencies(
            context = RuntimeEnvironment.getApplication(),
            authDataProvider = object : AuthDataProvider {
                // Fixed access token and installation id, so every request the core makes carries
                // the same auth data.
                override val authData = AuthData("access-token", "installation-1")
            },
            standProvider = WizardExternalModule().provideStandProvider(),
            serverProvider = WizardExternalModule().provideServerProvider(),
            appVersionProvider = object : AppVersionProvider {
                override val appVersion = 1L
                override val appVersionName = "5.15.0"
            }
        )
    )

    /**
     * A new order on each call, dated today in the host's default zone; LocalDate.toString gives
     * the ISO form, e.g. 2024-05-01. The offer pack hash joins the two station codes with a dash.
     */
    private fun order() = OrderPaymentData(
        stationFrom = "Central Station",
        stationFromCode = 2000001,
        stationTo = "Northern Station",
        stationToCode = 2000002,
        tariffId = 101,
        offerPackHash = "2000001-2000002",
        date = LocalDate.now().toString(),
        passengerData = PassengerData("Ivan", "Petrov", "", "passport", "4500123456"),
        userContactsData = UserContactsData("user@example.com", null),
        orderPaymentType = OrderPaymentType.CARD,
        analyticsData = OrderPaymentAnalyticsData(false, false, "train-1", "etrain", emptyList())
    )

    /**
     * blockingGet waits on the interactor's reactive result, so the test runs the whole booking
     * and payment request synchronously.
     */
    private fun pay() = core.paymentInteractor.getPaymentUrl(order(), false).blockingGet()

    @Test
    fun paymentBooksTheOrderAndOpensTheCardPageWhichTheStandinLeavesUnpaid() {
        // If the payment fails, the cast throws and the test fails.
        val result = pay() as CardPaymentResult.Success

        // The payment URL ends with the order hash, and the next line uses that same hash to look
        // up the ticket.
        assertTrue(result.paymentUrl.endsWith("/payment/" + result.order.hash))
        val ticket = (core.remoteTicketsRepo.getTicket(result.order.hash).blockingGet() as TicketResult.Success).ticket
        // The order was never paid, so the ticket stays in ON_PAYMENT and has no body.
        assertEquals(TicketStatus.ON_PAYMENT, ticket.status)
        assertNull(ticket.ticketBody)
    }

    @Test
    fun bookingRefusedWithoutAnErrorBodyGivesAnUnknownErrorWithItsCode() {
        // A 503 with an empty error body reaches the mapper with nothing to parse, and the mapper
        // is expected to return an ApiError that still carries the HTTP code.
        val result = PaymentResponseMapperImpl(ApiMapperImpl()).restToBookingResult(Response.error(503, "".toResponseBody()))
        assertEquals(503, (result as BookingRequestResult.ApiError).apiErrorData.code)
    }

    @Test
    fun aTerminalErrorCodeFrom0x80UpEndsTheTripWithAnError() {
        // test() subscribes before the command is fed in, so the flow's reaction to the command is
        // recorded; feeding it first could emit before anyone listens.
        val trip = core.cppkNfcDelegate.useTicket("0102030405060708", "barcode").test()
        core.cppkNfcDelegate.processApduCommand("ccbc0c8a0000".decodeHex())
        // assertValue requires exactly one emitted value, equal to Error(VerifyCommand).
        trip.assertValue(NfcTicketFlowResult.Using.Error(NfcTicketFlowError.VerifyCommand))
        // Disposing ends the subscription so the flow holds no observer after the test.
        trip.dispose()
    }
}
