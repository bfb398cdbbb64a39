package ru.torbetra.etrain_wizard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrain_tickets_solution.presentation.SuccessFlowContainerFragment
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragment
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsFragment
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoFragment
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.wizard.WizardSolutionActivity
import standin.TicketsStandin

/** Buying an e-ticket from a train of the route schedule, through the wizard's steps, against the stand-ins. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class WizardPurchaseTest {

    private val hostZone: TimeZone = TimeZone.getDefault()

    // the passenger's clock runs in the schedule's zone (+03:00): the app dates a trip by the device's calendar day
    @Before
    fun moscowClock() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))

    @After
    fun restoreZone() = TimeZone.setDefault(hostZone)

    @Test
    fun trainOfTheRouteScheduleIsBoughtUpToTheUnpaidPaymentPage() {
        val wizard = openWizard()
        enterEmail(wizard, "ivan@example.com")
        val details = shown<OrderDetailsFragment>(wizard)
        waitFor { details.requireView().findViewById<TextView>(R.id.tv_passenger_name).text.toString() == "ivan@example.com" }

        details.requireView().findViewById<View>(R.id.btn_simple_card_buy).performClick()
        val payment = shown<PaymentFragment>(wizard)
        val web = payment.requireView().findViewById<WebView>(ru.torbetra.etrains_tickets_solution.R.id.wv_payment)
        waitFor { shadowOf(web).lastLoadedUrl != null }
        val hash = shadowOf(web).lastLoadedUrl.substringAfterLast("/payment/")
        assertEquals("on_payment", TicketsStandin.get().status(hash))
        // never paid: the wizard stays on the payment page, no success screen follows
        repeat(20) { idle(); Thread.sleep(50) }
        assertTrue(payment.isResumed && fragments(wizard).none { it is SuccessFlowContainerFragment })
    }

    @Test
    fun passengerStepRefusesAnEmptyOrWrongEmail() {
        val wizard = openWizard()
        shown<OrderDetailsFragment>(wizard).requireView().findViewById<View>(R.id.rl_passenger_container).performClick()
        val passenger = shown<PassengerInfoFragment>(wizard)
        for (wrong in listOf("", "ivan@mail", "ivan example.com")) {
            save(passenger, wrong)
            val field = passenger.requireView().findViewById<TextInputLayout>(R.id.ti_passenger_email)
            assertEquals(wrong, passenger.getString(R.string.invalid_email), field.error?.toString())
            assertTrue(wrong, passenger.isResumed)
        }
    }

    /** From the main screen to the route schedule of two stations of the schedule stand-in, then a train's buy button. */
    private fun openWizard(): WizardSolutionActivity {
        val main = start(Robolectric.buildActivity(MainScreenActivity::class.java, Intent())) as MainScreenActivity
        main.openRouteSchedule(2000001, "Москва (Курский вокзал)", 2000002, "Серп и Молот")
        val schedule = startNext(main)
        waitFor(tries = 600) { trainList(schedule) != null }
        var buy: View? = null
        // the buy links come after the trains
        repeat(60) { if (buy == null) { idle(); buy = buyButton(schedule); Thread.sleep(50) } }
        if (buy == null) {
            // no train left today: the tomorrow tab
            schedule.findViewById<TabLayout>(ru.torbetra.etrains.R.id.tabs).getTabAt(1)!!.select()
            waitFor(tries = 600) { buyButton(schedule) != null }
            buy = buyButton(schedule)
        }
        buy!!.performClick()
        val wizard = startNext(schedule) as WizardSolutionActivity
        shown<OrderDetailsFragment>(wizard) // the instruction step is off in the app (shouldShowInstruction answers false)
        return wizard
    }

    /** Opens the passenger step from the order details and saves [email]. */
    private fun enterEmail(wizard: FragmentActivity, email: String) {
        shown<OrderDetailsFragment>(wizard).requireView().findViewById<View>(R.id.rl_passenger_container).performClick()
        save(shown<PassengerInfoFragment>(wizard), email)
    }

    /** Types [email] and saves it with the policy accepted, as the user does. */
    private fun save(passenger: PassengerInfoFragment, email: String) {
        val view = passenger.requireView()
        view.findViewById<EditText>(R.id.et_email).setText(email)
        view.findViewById<CheckBox>(R.id.cb_policy).isChecked = true
        view.findViewById<View>(R.id.btn_save).performClick()
        idle()
    }

    private fun trainList(schedule: Activity): RecyclerView? =
        descendants(schedule.window.decorView).filterIsInstance<RecyclerView>()
            .firstOrNull { it.id == ru.torbetra.etrains.R.id.rv_route_schedule_train_list && (it.adapter?.itemCount ?: 0) > 0 }

    /** The first train row of the page shown whose e-ticket buy button is shown. */
    private fun buyButton(schedule: Activity): View? {
        val list = trainList(schedule) ?: return null
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return descendants(list).firstOrNull { it.id == ru.torbetra.etrains.R.id.mb_wizard_buy && it.visibility == View.VISIBLE }
    }

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        waitFor({ fragments(activity).map { "${it.javaClass.simpleName} ${it.isResumed}" } }) { fragments(activity).any { it is T && it.isResumed && it.view != null } }
        return fragments(activity).first { it is T && it.isResumed } as T
    }

    private fun start(controller: org.robolectric.android.controller.ActivityController<out Activity>): Activity {
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        idle()
        return controller.get()
    }

    /** Builds the activity that [from] started last, as the system would. */
    private fun startNext(from: Activity): Activity {
        var next: Intent? = null
        waitFor({ "started: $next" }) { generateSequence { shadowOf(from).nextStartedActivity }.onEach { next = it }.firstOrNull { it.component != null } != null }
        @Suppress("UNCHECKED_CAST")
        return start(Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next))
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun of(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::of)
        return activity.supportFragmentManager.fragments.flatMap(::of)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    private fun waitFor(shown: () -> Any? = { null }, tries: Int = 200, condition: () -> Boolean) {
        repeat(tries) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("not shown in time: ${shown()}", condition())
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
