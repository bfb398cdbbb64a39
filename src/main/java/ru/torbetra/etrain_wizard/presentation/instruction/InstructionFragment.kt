/*
 * Shows the wizard's instruction screen. It reads the order details and payment button config from
 * its arguments once in onCreate and binds the view in onViewCreated. When the accept button is
 * tapped, it hands both values to InstructionViewModel. Setting up the view also asks the view
 * model to publish the toolbar title, which sends an appearance event each time the view is
 * created.
 */
package ru.torbetra.etrain_wizard.presentation.instruction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.databinding.FragmentInstructionBinding
import ru.torbetra.etrain_wizard.presentation.base.BaseFragment

internal class InstructionFragment(
    viewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.fragment_instruction, isDarkTheme) {

    private var _viewBinding: FragmentInstructionBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read outside the span between
     * onViewCreated and onDestroyView.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)
    private var orderDetailsData: OrderDetailsData? = null
    private var paymentButtonsConfig: PaymentButtonsConfig? = null

    /**
     * Built by the factory passed to the constructor and scoped to this fragment.
     */
    private val viewModel: InstructionViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value stays null when there are no arguments or the key is absent, and the null is
        // passed on unchanged when accept is tapped.
        orderDetailsData = arguments?.getParcelable("orderDetailsData")
        paymentButtonsConfig = arguments?.getParcelable("paymentButtonConfig")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding views after its view is
        // destroyed.
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FragmentInstructionBinding.bind(view)
        setupView()
    }

    private fun setupView() {
        val title = getString(R.string.instruction_title)
        viewModel.setupToolbar(title)
        setupAcceptButton()
    }

    private fun setupAcceptButton() {
        viewBinding.btnAccept.setOnClickListener {
            // Both fields are read at tap time, so they hold whatever onCreate loaded.
            viewModel.accept(orderDetailsData, paymentButtonsConfig)
        }
    }
}
