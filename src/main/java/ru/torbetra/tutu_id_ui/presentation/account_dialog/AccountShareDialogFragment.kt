/*
 * Shows the account-share dialog as a list screen, driven by a view model built from the
 * dependencies passed to the constructor. Once the view exists, the binding is created and the
 * list gets the adapter. The view model's state flow is then collected while the fragment is
 * started, and each state replaces the adapter's items. Item clicks and retries from error rows go
 * to the view model, and both the continue button and system back call its cancel handler. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlin.LazyThreadSafetyMode
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.databinding.TutuidFragmentAccountDialogBinding
import ru.torbetra.tutu_id_ui.di.account_dialog.AccountShareDialogScreenDependencies
import ru.torbetra.tutu_id_ui.di.account_dialog.DaggerAccountShareDialogScreenComponent
import ru.torbetra.tutu_id_ui.ext.collectWhenStarted
import ru.torbetra.tutu_id_ui.ext.setSystemInsetsListener
import ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.decoration.SharedDataItemDecoration
import ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.delegates.errorNoInternetItemDelegate
import ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.delegates.errorUnknownItemDelegate
import ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.delegates.sharedDataItemDelegate
import ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.diff.AccountDialogDiffCallback
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.AccountShareDialogViewModel
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.state.AccountShareDialogViewState
import ru.torbetra.tutu_id_ui.presentation.common.BaseDialogFragment

internal class AccountShareDialogFragment(
    dependencies: AccountShareDialogScreenDependencies
) : BaseDialogFragment(
    contentLayoutId = R.layout.tutuid_fragment_account_dialog,
    isDarkTheme = dependencies.themeProvider.isDarkTheme
) {
    /**
     * Built on first access without synchronization. The factory creates the view model through a
     * new Dagger component, and ViewModelProvider returns the instance already stored for this
     * fragment if one exists, so recreation keeps the same view model.
     */
    private val viewModel: AccountShareDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory {
            DaggerAccountShareDialogScreenComponent.builder()
                .accountShareDialogScreenDependencies(dependencies)
                .build()
                .getViewModel()
        }
        ViewModelProvider(this, factory)[AccountShareDialogViewModel::class.java]
    }

    private var _viewBinding: TutuidFragmentAccountDialogBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, when the backing field is null.
     */
    private val viewBinding: TutuidFragmentAccountDialogBinding get() = requireNotNull(_viewBinding)

    /**
     * Created once per fragment instance and reused when the view is recreated. Both error
     * delegates retry by asking the view model to update the list.
     */
    private val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        AsyncListDifferDelegationAdapter(
            AccountDialogDiffCallback(),
            sharedDataItemDelegate(viewModel::onItemClick),
            errorUnknownItemDelegate(viewModel::updateList),
            errorNoInternetItemDelegate(viewModel::updateList),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = TutuidFragmentAccountDialogBinding.bind(view)
        viewBinding.root.setSystemInsetsListener()

        viewBinding.rvAccountsList.adapter = adapter
        viewBinding.rvAccountsList.addItemDecoration(SharedDataItemDecoration(requireContext()))
        viewBinding.obContinue.setOnClickListener { viewModel.onCancelClick() }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCancelClick()
                }
            }
        )

        viewModel.getStateFlow().collectWhenStarted(this) { renderState(it) }
    }

    private fun renderState(state: AccountShareDialogViewState) {
        adapter.setItems(state.itemList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to let the old RecyclerView be
        // released.
        viewBinding.rvAccountsList.adapter = null
        _viewBinding = null
    }
}
