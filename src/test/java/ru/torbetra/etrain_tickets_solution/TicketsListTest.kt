/*
 * Runs the main screen's tickets tab against the app's real ticket storage and payment flow, then
 * the NFC activation that ends on the barcode screen. Two smaller tests cover the activated ticket
 * screen's analytics and the ticket sorter. The main test books orders through the payment
 * interactor, marks one paid through TicketsStandin, starts the main activity step by step and
 * polls with waitFor, which idles the main looper between tries. Helpers search the view tree,
 * nested fragments and the ticket list's rows, and tolerant lets startup survive the doubly
 * finished broadcast.
 */
package ru.torbetra.etrain_tickets_solution

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import android.nfc.NfcAdapter
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_tickets_solution.domain.TicketListSorterImpl
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManagerImpl
import ru.torbetra.etrain_tickets_solution.presentation.activated_ticket.ActivatedTicketFragment
import ru.torbetra.etrain_tickets_solution.presentation.activated_ticket.ActivatedTicketViewModel
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowFragment
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowViewModel
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.PassengerData
import ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketActivateType
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType
import ru.torbetra.etrain_tickets_solution_core.data.model.UserContactsData
import ru.torbetra.etrain_tickets_solution_core.data.model.result.CardPaymentResult
import ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu.decodeHex
import ru.torbetra.etrain_tickets_solution_core.data.nfc.cppk.NfcValidationService
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentType
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.di.holders.TicketsCoreApiHolder
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains_tickets_solution.R
import standin.TicketsStandin

/** The main screen's tickets tab over the tickets the app keeps in its database, one paid by the test. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class TicketsListTest {

    @Test
    fun ticketsTabShowsTheKeptTicketsAndThePaidTicketsBarcodeOnceActivated() {
        // a device with NFC switched on
        val app = RuntimeEnvironment.getApplication()
        // The NFC and host card emulation features, the NFC hardware flag and a fixed ANDROID_ID
        // are all set before the activity starts, so they are in place before anything reads them.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0102030405060708")

        // two orders booked as the payment screen books them; the payment system confirms one
        val core = TicketsCoreApiHolder.api
        // Each order goes through getPaymentUrl as the payment screen would. The cast fails the
        // test unless the result is Success, and its order hash later serves as the ticket id.
        val hashes = listOf("ivan@example.com", "olga@example.com").map { email ->
            (core.paymentInteractor.getPaymentUrl(order(email), false).blockingGet() as CardPaymentResult.Success).order.hash
        }
        // Only the first hash is marked paid; the second stays an unpaid order.
        TicketsStandin.get().setPaid(hashes[0])

        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, Intent())
        // Each lifecycle step runs on its own through tolerant, so a broadcast error in one step
        // does not stop the others.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        val main = controller.get()
        // The adapter is enabled only once the activity exists, through the default adapter looked
        // up for it.
        shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(true)
        main.findViewById<BottomNavigationView>(ru.torbetra.etrains.R.id.bottom_navigation).selectedItemId =
            ru.torbetra.etrains.R.id.tickets_list_tab

        // the list keeps the paid ticket in wizard_db; the unpaid order is no ticket
        var kept = emptyList<ru.torbetra.etrain_tickets_solution_core.data.model.Ticket>()
        waitFor {
            // The repository call runs on the io scheduler and is blocked on, so each poll reads
            // storage afresh while the main looper idles between tries.
            kept = core.localTicketsRepo.getTickets().subscribeOn(Schedulers.io()).blockingGet()
            kept.any { it.ticketId == hashes[0] }
        }
        // This is checked only after the paid ticket has arrived, so an unpaid order written
        // alongside it would be caught.
        assertTrue(kept.none { it.ticketId == hashes[1] })
        val paid = kept.first { it.ticketId == hashes[0] }
        assertEquals(TicketStatus.CONFIRMED, paid.status)
        // The row is found by the same ticket number text the list formats from the ticket_number
        // resource.
        val number = main.getString(R.string.ticket_number, paid.ticketNumber)
        var row: View? = null
        waitFor { row = rows(main).firstOrNull { r -> descendants(r).any { it is TextView && it.text.toString() == number } }; row != null }

        // activation by NFC: the terminal talks to the app's card emulation service
        // a device's clock runs long before a first tap (the button drops taps within 600 ms of its clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row!!.findViewById<View>(R.id.pb_to_nfc_flow).performClick()
        shown<NfcFlowFragment>(main)
        // The card emulation service is built directly and fed the flow's command APDUs in the
        // flow's own order, as a terminal would send them. The responses are not checked.
        val service = Robolectric.buildService(NfcValidationService::class.java).create().get()
        for (command in listOf(NfcFlowViewModel.SELECT_CODE, NfcFlowViewModel.QR_CODE, NfcFlowViewModel.VERIFY_CODE)) {
            service.processCommandApdu(command.decodeHex(), null)
        }
        // The flow must hand on to the activated ticket screen, which shows a barcode drawable
        // once built. The stored ticket must then carry the barcode and an activation time.
        val activated = shown<ActivatedTicketFragment>(main)
        waitFor { activated.requireView().findViewById<ImageView>(R.id.iv_bar_code).drawable != null }
        val saved = core.localTicketsRepo.getTicket(hashes[0]).subscribeOn(Schedulers.io()).blockingGet()
        assertNotNull(saved.barCode)
        assertNotNull(saved.activateTimeStamp)
    }

    @Test
    fun activatedTicketScreenReportsTheArrivalStationsOwnNfcSupport() {
        val sent = mutableListOf<Map<String, String>>()
        // The analytics double records only the parameters of each sent event. single() below then
        // asserts that exactly one event was sent.
        val stats = TicketsStatManagerImpl(object : Solution.Analytics {
            override fun send(event: String, params: Map<String, String>) { sent += params }
        })
        // a ticket from a station with NFC to one without, shown on a device with NFC
        val ticket = Ticket("hash", "Central Station", 2000001, "Northern Station", 2000002, true, false,
            LocalDate.now().toString(), TicketStatus.CONFIRMED, "", null, null, TrainType.COMMON, "barcode", null, 1,
            "body", null, 101, "", NfcFeatureType.ENABLED, TicketActivateType.WITH_ACTIVATION, ProviderCode.CPPK)

        // Building the initial state is what sends the event, with a 1080×1920 screen, NFC present
        // and a timer value of 20.
        ActivatedTicketViewModel({}, stats).buildInitial(ticket, Point(1080, 1920), isNfcPresent = true, timerDuration = 20)

        assertEquals("true", sent.single()["departure_station_has_nfc_presented"])
        assertEquals("false", sent.single()["arrival_station_has_nfc_presented"])
    }

    @Test
    fun aPaidTicketThatNeedsNoActivationIsListedWithTheActivatedOnes() {
        // fromOrder(null) gives a base ticket. The copy makes it confirmed, valid until the end of
        // tomorrow and without activation.
        val ticket = TicketsMapperImpl().fromOrder(null).copy(
            status = TicketStatus.CONFIRMED,
            validTill = "${LocalDate.now().plusDays(1)} 23:59:59",
            activateType = TicketActivateType.WITHOUT_ACTIVATION
        )
        // The sorter must keep this single ticket rather than filter it out.
        assertEquals(listOf(ticket), TicketListSorterImpl().sort(listOf(ticket)))
    }

    /**
     * Both orders share route, tariff, date and passenger, and differ only by contact email.
     */
    private fun order(email: String) = OrderPaymentData(
        stationFrom = "Central Station",
        stationFromCode = 2000001,
        stationTo = "Northern Station",
        stationToCode = 2000002,
        tariffId = 101,
        offerPackHash = "2000001-2000002",
        date = LocalDate.now().toString(),
        passengerData = PassengerData("", "", "", "passport", ""),
        userContactsData = UserContactsData(email, null),
        orderPaymentType = OrderPaymentType.CARD,
        analyticsData = OrderPaymentAnalyticsData(false, false, "6001", "etrain", emptyList())
    )

    /**
     * Returns nothing until the ticket list is in the tree. Measuring and laying it out by hand at
     * 1080 by 20000 px gives room for many rows at once, so rows can be searched without
     * scrolling. The rows returned are the list's current children.
     */
    private fun rows(activity: FragmentActivity): List<View> {
        val list = descendants(activity.window.decorView).filterIsInstance<RecyclerView>()
            .firstOrNull { it.id == R.id.rv_tickets_list } ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Waits for a resumed fragment of type T that has a view, searching nested child fragment
     * managers too. Reified T lets the is check run at runtime.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        waitFor { fragments(activity).any { it is T && it.isResumed && it.view != null } }
        return fragments(activity).first { it is T && it.isResumed } as T
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Collects each fragment followed by all its descendants, depth first.
        fun of(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::of)
        return activity.supportFragmentManager.fragments.flatMap(::of)
    }

    /**
     * Lists the view and every view below it, each parent before its children.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Makes up to 200 tries, idling and then sleeping 50 ms, which comes to about 10 s of sleep.
     * It then checks once more and fails with the message.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Swallows only an IllegalStateException with exactly that message; everything else is
     * rethrown.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
