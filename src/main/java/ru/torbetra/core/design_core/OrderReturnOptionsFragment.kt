/*
 * Shows a bottom sheet with two return options, a certificate button and a cashback button, which
 * stay disabled until the agreement checkbox is checked. The host creates it with newInstance,
 * passes the click actions through setClicks, and drives the UI by calling render with an
 * OrderReturnStates value. render reaches views through requireView, so it may only run while the
 * view exists. onViewCreated renders Init, which wires the listeners, and the checkbox listener
 * then renders Enabled or Disabled by itself.
 */
package ru.torbetra.core.design_core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.design.core.util.expandTouchArea

class OrderReturnOptionsFragment : BottomSheetDialogFragment() {
  /**
   * Stays a no-op until setClicks runs. The listeners read this field at click time, so setClicks
   * may come before or after Init. A fragment re-created by the system starts with the no-ops
   * again.
   */
  private var certificateClick: () -> Unit = {}
  private var cashbackClick: () -> Unit = {}
  /**
   * Checking the box renders Enabled and unchecking it renders Disabled.
   */
  private val checkBoxListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
    if (isChecked) render(OrderReturnStates.Enabled)
    else if (!isChecked) render(OrderReturnStates.Disabled)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_order_return_options, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    render(OrderReturnStates.Init)
  }

  fun setClicks(certificateClick: () -> Unit, cashbackClick: () -> Unit) {
    this.certificateClick = certificateClick
    this.cashbackClick = cashbackClick
  }

  fun render(state: OrderReturnStates) {
    when (state) {
      OrderReturnStates.Init -> {
        // Both options and the cashback label start disabled until the checkbox is checked.
        requireView().findViewById<ProgressButton>(R.id.btnCertificate).apply {
          isEnabled = false
          setOnClickListener { certificateClick() }
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnCashback).apply {
          isEnabled = false
          setOnClickListener { cashbackClick() }
        }
        requireView().findViewById<TextView>(R.id.txtCashback).apply {
          isEnabled = false
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        // Opens the URL given to newInstance; a missing argument shows a toast instead.
        requireView().findViewById<TextView>(R.id.tvAgreementLink).setOnClickListener {
          arguments?.getString(EXTRA_URL).openLink()
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).apply {
          isEnabled = true
          // Enlarges the checkbox's hit area by 50 on every side.
          expandTouchArea(50, 50, 50, 50)
          setOnCheckedChangeListener(checkBoxListener)
        }
        requireView().findViewById<ImageView>(R.id.icClose).apply {
          setOnClickListener { dismiss() }
        }
      }
      OrderReturnStates.Enabled -> {
        // A running certificate request is ended by clearing inProgress; otherwise the button is
        // simply re-enabled. Error uses the same rule.
        with(requireView().findViewById<ProgressButton>(R.id.btnCertificate)) {
          if (inProgress) inProgress = false
          else isEnabled = true
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnCashback).apply {
          isEnabled = true
        }
        requireView().findViewById<TextView>(R.id.txtCashback).apply {
          isEnabled = true
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = true
      }
      OrderReturnStates.Disabled -> {
        requireView().findViewById<ProgressButton>(R.id.btnCertificate).isEnabled = false
        requireView().findViewById<ConstraintLayout>(R.id.btnCashback).apply {
          isEnabled = false
        }
        requireView().findViewById<TextView>(R.id.txtCashback).apply {
          isEnabled = false
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        // The checkbox stays usable so that checking it again returns the sheet to Enabled.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = true
      }
      OrderReturnStates.CertificateLoading -> {
        // Certificate progress shows on the button itself, so the shared progress bar stays
        // hidden. The checkbox is locked so the state cannot flip mid-request.
        requireView().findViewById<ProgressButton>(R.id.btnCertificate).inProgress = true
        requireView().findViewById<ConstraintLayout>(R.id.btnCashback).apply {
          isEnabled = false
        }
        requireView().findViewById<TextView>(R.id.txtCashback).apply {
          isEnabled = false
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = false
      }
      OrderReturnStates.CashbackLoading -> {
        requireView().findViewById<ProgressButton>(R.id.btnCertificate).isEnabled = false
        requireView().findViewById<ConstraintLayout>(R.id.btnCashback).apply {
          isEnabled = false
        }
        requireView().findViewById<TextView>(R.id.txtCashback).apply {
          isEnabled = false
        }
        // Cashback loading is shown by the shared progress bar rather than on its button.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = false
      }
      is OrderReturnStates.Error -> {
        with(requireView().findViewById<ProgressButton>(R.id.btnCertificate)) {
          if (inProgress) inProgress = false
          else isEnabled = true
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnCashback).apply {
          isEnabled = true
        }
        requireView().findViewById<TextView>(R.id.txtCashback).apply {
          isEnabled = true
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = true
        // For example, Error() with no message shows the error_unknown text.
        showToast(state.msg ?: getString(R.string.error_unknown))
      }
    }
  }

  /**
   * A null URL shows error_link. Checking resolveActivity first keeps startActivity from being
   * called when no app can open the link, and shows error_browser instead.
   */
  private fun String?.openLink() {
    if (this == null) {
      showToast(getString(R.string.error_link))
      return
    }
    val intent = Intent(
      Intent.ACTION_VIEW,
      Uri.parse(this)
    )
    if (intent.resolveActivity(requireContext().packageManager) != null) {
      startActivity(intent)
    } else {
      showToast(getString(R.string.error_browser))
    }
  }

  private fun showToast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
  }

  companion object {
    private const val EXTRA_URL = "extra.url"

    /**
     * The URL goes into the arguments bundle, which the fragment framework keeps across
     * re-creation; the setClicks handlers are not kept.
     */
    fun newInstance(url: String): OrderReturnOptionsFragment {
      val args = Bundle().apply {
        putString(EXTRA_URL, url)
      }

      return OrderReturnOptionsFragment().apply {
        arguments = args
      }
    }
  }
}
