/*
 * Hosts the wallet phone-confirmation screen on the given layout and theme, with a view model
 * built from the factory passed in. Once the view exists, it binds the layout, applies system
 * insets, sends the toolbar title to the view model and then starts the flow.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentWalletConfirmationBinding
import ru.torbetra.tutu_id_ui.ext.setSystemInsetsListener
import ru.torbetra.tutu_id_ui.presentation.common.BaseFragment

internal class WalletConfirmationFragment(
    walletConfirmationViewModelFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.tutuid_fragment_wallet_confirmation, isDarkTheme) {

    private var _viewBinding: TutuidFragmentWalletConfirmationBinding? = null

    /**
     * Created lazily on first access and scoped to this fragment; the factory from the constructor
     * builds it.
     */
    private val viewModel: WalletConfirmationViewModel by viewModels { walletConfirmationViewModelFactory }

    /**
     * Throws IllegalArgumentException if read before onViewCreated assigns the binding.
     */
    private val viewBinding: TutuidFragmentWalletConfirmationBinding
        get() = requireNotNull(_viewBinding)

    override fun getToolbarTitle(): String = getString(R.string.tutuid_wallet_confirm_phone_screen_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentWalletConfirmationBinding.bind(view)
        viewBinding.root.setSystemInsetsListener()
        // The title comes from this fragment's own override and reaches the view model before the
        // flow starts.
        viewModel.setupToolbar(title = getToolbarTitle())
        viewModel.startFlow()
    }
}
