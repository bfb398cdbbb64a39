/*
 * Shows a payment page for an order inside a WebView. onCreate reads the OrderPaymentData
 * argument. onViewCreated sets up the WebView and installs a WizardWebViewClient whose
 * page-loaded, success and error callbacks go to the view model, then asks the view model for a
 * payment URL. The view model replies through screenState, which loads the URL, switches between
 * spinner and page, or reports an error. currentOrder is taken from the ShowPaymentScreen state so
 * the success callback can pass it back.
 */
package ru.torbetra.etrain_tickets_solution.presentation.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseFragment
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentPaymentBinding

class PaymentFragment(
    paymentFragmentVmFactory: PaymentFragmentViewModelFactory,
    private val isDarkTheme: Boolean
) : BaseFragment(R.layout.fragment_payment, isDarkTheme) {

    companion object {
        const val PAYMENT_DATA = "payment_data"
    }

    /**
     * Created lazily from the factory passed to the constructor.
     */
    private val viewModel: PaymentFragmentViewModel by viewModels {
        paymentFragmentVmFactory
    }
    private var _binding: FragmentPaymentBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = requireNotNull(_binding)

    /**
     * Stays null until ShowPaymentScreen arrives, so an earlier success callback would pass null.
     */
    private var currentOrder: Order? = null

    private var orderPaymentData: OrderPaymentData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or the key is missing, and then no payment URL is
        // requested.
        orderPaymentData =
            arguments?.getParcelable(PAYMENT_DATA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPaymentBinding.bind(view)
        binding.wvPayment.apply {
            clearHistory()
            setInitialScale(1)
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The lambdas read currentOrder and orderPaymentData when they run, not when the
            // client is built.
            webViewClient = WizardWebViewClient(
                onPageLoaded = viewModel::onLoaded,
                onResultSuccess = { viewModel.onPaymentSuccess(orderPaymentData, currentOrder) },
                onResultError = { failedUrl ->
                    viewModel.onPaymentError(failedUrl, orderPaymentData)
                },
                successUrl = "tutuetrainapp://payment/success",
                failUrl = "tutuetrainapp://payment/fail",
                cancelUrl = "tutuetrainapp://payment/cancel",
                context = requireContext()
            )
        }
        // Bound to the view lifecycle, so no state is handled after onDestroyView clears the
        // binding.
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is PaymentFragmentViewState.ShowPaymentScreen -> {
                    currentOrder = screenState.order
                    binding.wvPayment.loadUrl(screenState.paymentUrl)
                }
                is PaymentFragmentViewState.Loading -> onLoading()
                is PaymentFragmentViewState.Loaded -> onLoaded()
                is PaymentFragmentViewState.ApiError -> onApiError(screenState.message.orEmpty())
            }
        }
        viewModel.setToolbarTitle(getString(R.string.payment_screen_title))
        // Runs after the client and observer exist, so the URL that comes back is loaded by the
        // configured WebView.
        orderPaymentData?.let {
            viewModel.getPaymentUrl(it, isDarkTheme)
        }
    }

    private fun onLoading() {
        with(binding) {
            pbLoading.visibility = View.VISIBLE
            wvPayment.visibility = View.GONE
        }
    }

    private fun onLoaded() {
        with(binding) {
            pbLoading.visibility = View.GONE
            wvPayment.visibility = View.VISIBLE
        }
    }

    /**
     * A null message from the state arrives here as an empty string.
     */
    private fun onApiError(message: String) {
        with(binding) {
            pbLoading.visibility = View.GONE
            wvPayment.visibility = View.GONE
        }
        viewModel.onApiError(message)
    }

}
