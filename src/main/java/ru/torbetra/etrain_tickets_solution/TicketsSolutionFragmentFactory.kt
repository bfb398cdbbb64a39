/*
 * Supplies the tickets screens' fragments with their constructor dependencies, because the
 * fragment manager calls instantiate with a class name each time it creates or restores a
 * fragment. Each known class name maps to one constructor call that takes a view model factory out
 * of a Dagger Lazy and reads the current theme. The factory has to be set on the fragment manager
 * before these fragments are restored; otherwise the default reflective path is used.
 */
package ru.torbetra.etrain_tickets_solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import java.util.concurrent.Executor
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.presentation.activated_ticket.ActivatedTicketFragment
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowFragment
import ru.torbetra.etrain_tickets_solution.presentation.nfc_flow.NfcFlowScreenDependencies
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragment
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModelFactory
import ru.torbetra.etrain_tickets_solution.presentation.success.SuccessFragment
import ru.torbetra.etrain_tickets_solution.presentation.terminal_scan.TerminalScanFragment
import ru.torbetra.etrain_tickets_solution.presentation.ticket.TicketFragment
import ru.torbetra.etrain_tickets_solution.presentation.ticket.TicketViewModel
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListFragment

/**
 * Dagger Lazy defers building each view model factory until its screen is first created, and later
 * get() calls return that same instance. imageAnalysisExecutor and bduiProvider are passed as they
 * are, so every fragment built receives the same objects.
 */
internal class TicketsSolutionFragmentFactory(
    private val themeProvider: ThemeProvider,
    private val bduiProvider: EtrainTicketsBduiProvider,
    private val activatedTicketVmFactory: Lazy<ViewModelProvider.Factory>,
    private val ticketVmFactory: Lazy<TicketViewModel.Factory>,
    private val terminalScanVmFactory: Lazy<ViewModelProvider.Factory>,
    private val imageAnalysisExecutor: Executor,
    private val paymentFragmentVmFactory: Lazy<PaymentFragmentViewModelFactory>,
    private val successVmFactory: Lazy<ViewModelProvider.Factory>,
    private val ticketsListVmFactory: Lazy<ViewModelProvider.Factory>,
    private val nfcFlowScreenDependencies: Lazy<NfcFlowScreenDependencies>,
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Both sides of each branch come from the same class reference, so a fragment that is
        // renamed or moved still matches its branch.
        return when (className) {
            // isDarkTheme is read on every instantiation, so a fragment recreated after a
            // configuration change gets the theme that is current at that moment.
            ActivatedTicketFragment::class.java.name -> ActivatedTicketFragment(
                activatedTicketVmFactory = activatedTicketVmFactory.get(),
                isDarkTheme = themeProvider.isDarkTheme()
            )
            TicketFragment::class.java.name -> TicketFragment(
                ticketVmFactory = ticketVmFactory.get(),
                isDarkTheme = themeProvider.isDarkTheme()
            )
            TerminalScanFragment::class.java.name -> TerminalScanFragment(
                terminalScanVmFactory = terminalScanVmFactory.get(),
                isDarkTheme = themeProvider.isDarkTheme(),
                imageAnalysisExecutor = imageAnalysisExecutor
            )
            PaymentFragment::class.java.name -> PaymentFragment(
                paymentFragmentVmFactory = paymentFragmentVmFactory.get(),
                isDarkTheme = themeProvider.isDarkTheme()
            )
            SuccessFragment::class.java.name -> SuccessFragment(
                successVmFactory = successVmFactory.get(),
                isDarkTheme = themeProvider.isDarkTheme(),
                bduiProvider = bduiProvider
            )
            TicketsListFragment::class.java.name -> TicketsListFragment(
                ticketsListVmFactory = ticketsListVmFactory.get(),
                isDarkTheme = themeProvider.isDarkTheme(),
                bduiProvider = bduiProvider
            )
            // NfcFlowFragment takes one bundle of dependencies instead of a factory and a theme
            // flag. Any other class name falls through to the base FragmentFactory, which builds
            // the fragment by reflection with its no-argument constructor.
            NfcFlowFragment::class.java.name -> NfcFlowFragment(nfcFlowScreenDependencies.get())
            else -> super.instantiate(classLoader, className)
        }
    }
}
