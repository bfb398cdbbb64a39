/*
 * Shows the ticket screen and sends taps on its activate button to a view model built from the
 * injected factory, which emits them as output events.
 */
package ru.torbetra.etrain_tickets_solution.presentation.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseFragment
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentTicketBinding

class TicketFragment(
    ticketVmFactory: TicketViewModel.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.fragment_ticket, isDarkTheme) {

    private var _binding: FragmentTicketBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the binding only exists
     * between those calls.
     */
    private val binding: FragmentTicketBinding get() = requireNotNull(_binding)

    private val viewModel: TicketViewModel by viewModels { ticketVmFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebinds the root returned by onCreateView, so the inflated binding is replaced with one
        // over the same view.
        _binding = FragmentTicketBinding.bind(view)
        binding.activate.setOnClickListener { viewModel.onActivateClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }
}
