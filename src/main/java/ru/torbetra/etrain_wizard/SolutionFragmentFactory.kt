/*
 * Lets the fragment manager create the wizard's fragments, including those that need constructor
 * arguments, when it asks for them by class name. instantiate compares the requested name with
 * five known fragment classes. The three wizard screens each get their own view-model factory and
 * the current dark-theme flag. The buy and success flow containers are built by the tickets
 * solution factory. Any other name goes to the default FragmentFactory behaviour.
 */
package ru.torbetra.etrain_wizard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory
import ru.torbetra.etrain_tickets_solution.presentation.BuyFlowContainerFragment
import ru.torbetra.etrain_tickets_solution.presentation.SuccessFlowContainerFragment
import ru.torbetra.etrain_wizard.presentation.instruction.InstructionFragment
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsFragment
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModelFactory
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoFragment
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModelFactory

/**
 * Holds every dependency the known fragments need, so the fragments never look them up themselves.
 */
class SolutionFragmentFactory(
    private val themeProvider: ThemeProvider,
    private val instructionVmFactory: ViewModelProvider.Factory,
    private val orderDetailsVmFactory: OrderDetailsViewModelFactory,
    private val passengerInfoVmFactory: PassengerInfoViewModelFactory,
    private val ticketsSolutionFactory: TicketsSolutionFactory
) : FragmentFactory() {

    @Suppress("LongMethod", "ReturnCount")
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Names are matched exactly against the fully qualified class name, so subclasses or
        // renamed classes fall through to the default path.
        if (className == InstructionFragment::class.java.name) {
            // The theme flag is read at creation time, so a fragment keeps the value it was built
            // with until it is created again.
            return InstructionFragment(
                instructionVmFactory,
                themeProvider.isDarkTheme()
            )
        } else if (className == OrderDetailsFragment::class.java.name) {
            return OrderDetailsFragment(
                orderDetailsVmFactory,
                themeProvider.isDarkTheme()
            )
        } else if (className == PassengerInfoFragment::class.java.name) {
            return PassengerInfoFragment(
                passengerInfoVmFactory,
                themeProvider.isDarkTheme()
            )
        } else if (className == BuyFlowContainerFragment::class.java.name) {
            // Both ticket flow containers come entirely from ticketsSolutionFactory, and this
            // factory adds no arguments to them.
            return ticketsSolutionFactory.makeBuyFlow()
        } else if (className == SuccessFlowContainerFragment::class.java.name) {
            return ticketsSolutionFactory.makeSuccessFlow()
        }
        // The base FragmentFactory creates the fragment by reflection through its public
        // no-argument constructor and throws if that constructor is missing.
        return super.instantiate(classLoader, className)
    }
}
