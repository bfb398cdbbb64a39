/*
 * Drives the passenger email screen: it shows the view model's states and sends user input back to
 * it. onViewCreated binds the layout, attaches observers to screenState and uiEffectState, and
 * only then calls onViewInit. A Loading.Data state runs initViews, which fills in the email, wires
 * the listeners and starts streaming edits. Save clicks send the typed email and the policy
 * checkbox to the view model. The answers come back as button, validation, saving or snackbar
 * updates.
 */
package ru.torbetra.etrain_wizard.presentation.passengerinfo

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import io.reactivex.Observable
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.databinding.FragmentPassengerInfoBinding
import ru.torbetra.etrain_wizard.domain.model.ValidationError
import ru.torbetra.etrain_wizard.helpers.EditTextObservable
import ru.torbetra.etrain_wizard.helpers.UiHelper
import ru.torbetra.etrain_wizard.presentation.base.BaseFragment
import ru.torbetra.etrain_wizard_core.data.model.Passenger

internal class PassengerInfoFragment(
    passengerInfoVmFactory: PassengerInfoViewModelFactory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.fragment_passenger_info, isDarkTheme) {

    /**
     * Holds the binding only between onViewCreated and onDestroyView.
     */
    private var _binding: FragmentPassengerInfoBinding? = null
    private val viewModel: PassengerInfoViewModel by viewModels { passengerInfoVmFactory }

    /**
     * Throws if used outside the view's lifetime, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Shows every error in the list, so an empty list changes nothing.
     */
    private fun handleValidationErrors(validationError: PassengerInfoViewState.ValidationErrors) {
        validationError.errorList.forEach { showValidationError(it) }
    }

    /**
     * A null passenger leaves the email field empty and the save button unchanged. A non-null one
     * fills in its email and enables saving straight away.
     */
    private fun initViews(passenger: Passenger?) {
        with(binding) {
            passenger?.let {
                etEmail.setText(it.email)

                btnSave.isEnabled = true
            }

            UiHelper.setupRulesLink(tvPolicy, 6, 14)

            tvPrivacyPolicyLink.setOnClickListener {
                requireContext().openUrl(getString(R.string.data_processing_policy_url))
            }

            val toolbarTitle = getString(R.string.passenger_info_title)
            viewModel.setToolbarTitle(toolbarTitle)
            // Runs after the email is filled in, so the watcher is attached only once the initial
            // text is set.
            observeInputChanges()

            // Tapping outside the input hides the keyboard
            root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    UiHelper.closeKeyboard(requireContext(), etEmail.windowToken)
                    true
                } else false
            }

            btnSave.setOnClickListener {
                savePassenger()
            }
        }
    }

    private fun observeInputChanges() {
        with(binding) {
            // Any edit clears the field's error. Each text becomes a Passenger that carries only
            // the email, and the resulting stream is handed to the view model.
            watchEditText(etEmail) { tiPassengerEmail.isErrorEnabled = false }
                .map { Passenger(email = it) }
                .run { viewModel.watchPassengerInputChanges(this) }
        }
    }

    private fun onChangeSaveButtonState(buttonState: PassengerInfoViewState.SaveButtonState) {
        // The when covers both sealed variants, so no default case is needed.
        binding.btnSave.isEnabled = when (buttonState) {
            is PassengerInfoViewState.SaveButtonState.Deactivate -> false
            is PassengerInfoViewState.SaveButtonState.Activate -> true
        }
    }

    /**
     * Called on the Saving state. It hides the keyboard before the view model finishes the save.
     */
    private fun onSave() {
        UiHelper.closeKeyboard(requireContext(), binding.etEmail.windowToken)
        viewModel.onSave()
    }

    /**
     * Sends the current text and checkbox state. The outcome arrives later through screenState or
     * uiEffectState.
     */
    private fun savePassenger() = viewModel.onSaveButtonClick(
        Passenger(email = binding.etEmail.text.toString()),
        binding.cbPolicy.isChecked
    )

    private fun showValidationError(error: ValidationError) {
        with(binding) {
            when (error) {
                is ValidationError.Email -> {
                    tiPassengerEmail.error = getString(R.string.invalid_email)
                }
            }
        }
    }

    /**
     * Turns the helper's CharSequence emissions into Strings.
     */
    private fun watchEditText(editText: EditText, cancelError: () -> Unit = {}): Observable<String> {
        return EditTextObservable(editText, cancelError)
            .map { it.toString() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the view hierarchy go once the view is gone, even though the fragment may still
        // exist.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPassengerInfoBinding.bind(view)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is PassengerInfoViewState.Loading.Data -> initViews(it.passenger)
                is PassengerInfoViewState.Saving -> onSave()
                is PassengerInfoViewState.SaveButtonState -> onChangeSaveButtonState(it)
                is PassengerInfoViewState.ValidationErrors -> handleValidationErrors(it)
            }
        }
        viewModel.uiEffectState.observe(viewLifecycleOwner) {
            when (it) {
                PassengerInfoUiEffect.PolicyCheckFailed -> {
                    UiHelper.showSnackBar(binding.root, getString(R.string.approve_policy))
                }
            }
        }
        // Called after both observers are attached.
        viewModel.onViewInit()
    }
}
