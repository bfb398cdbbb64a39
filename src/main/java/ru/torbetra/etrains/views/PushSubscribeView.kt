/*
 * A bottom sheet that lets the user pick a from-to time window for push notifications on a route
 * and passes the choice to a listener. The host must set listener and both station names before
 * the framework calls setupDialog. setupDialog binds the views, fills them through setupView and
 * attaches the state callback. Submit hands both times, the current push and a success handler to
 * listener.onSubmit. The host then calls subscribing() to show progress, or displayError() to show
 * a failure and re-enable the button.
 */
package ru.torbetra.etrains.views

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import ru.torbetra.design.ProgressButton
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.views.helpers.BottomSheetListener
import ru.torbetra.etrains.views.helpers.setupDialog

class PushSubscribeView : BottomSheetDialogFragment() {

    lateinit var listener: BottomSheetListener

    lateinit var subscribeSuccessListener: (Boolean) -> Unit

    lateinit var hash: String
    lateinit var departureStation: String
    lateinit var arrivalStation: String

    var push: Push? = null

    /**
     * Forwards every sheet state change to the listener and dismisses the fragment once the sheet
     * is dragged hidden, which in turn fires onDismiss.
     */
    private val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            listener.onStateChanged(newState)
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }
    }

    /**
     * Builds the field text from the time_format resource with the picked hour and minute as its
     * arguments.
     */
    private fun formatTime(hourOfDay: Int, minute: Int) = String.format(getString(R.string.time_format, hourOfDay, minute))

    /**
     * Views
     */
    private lateinit var tvBottomSheetMessage: TextView
    private lateinit var etBottomSheetTimeFrom: TextInputEditText
    private lateinit var etBottomSheetTimeTo: TextInputEditText
    private lateinit var btnBottomSheetSubmit: ProgressButton
    private lateinit var tvBottomSheetError: TextView

    private fun setupView() {
        tvBottomSheetMessage.text = String.format(
                getString(R.string.push_view_message),
                departureStation,
                arrivalStation
        )

        // With no existing push the fields start at 7:00 to 9:00; otherwise they show the stored
        // times.
        val timeFrom = push?.timeFrom ?: "7:00"
        etBottomSheetTimeFrom.setText(timeFrom)

        val timeTo = push?.timeTo ?: "9:00"
        etBottomSheetTimeTo.setText(timeTo)

        // Calls the imported setupDialog helper, not this class's override; the picked time
        // replaces the field text and the listener learns which field changed through TIME_FROM or
        // TIME_TO.
        etBottomSheetTimeFrom.setOnClickListener {
            val dialog = setupDialog(activity) { hour, minute ->
                etBottomSheetTimeFrom.setText(formatTime(hour, minute))
                listener.onTimeChanged(TIME_FROM)
            }
            dialog.show()
        }

        etBottomSheetTimeTo.setOnClickListener {
            val dialog = setupDialog(activity) { hour, minute ->
                etBottomSheetTimeTo.setText(formatTime(hour, minute))
                listener.onTimeChanged(TIME_TO)
            }
            dialog.show()
        }

        // Sends the raw field text; when initSuccessListener was never called a no-op lambda is
        // passed instead, so onSubmit always gets a handler.
        btnBottomSheetSubmit.setOnClickListener {
            listener.onSubmit(
                    etBottomSheetTimeFrom.text.toString(),
                    etBottomSheetTimeTo.text.toString(),
                    push,
                    if (::subscribeSuccessListener.isInitialized) subscribeSuccessListener else { { _: Boolean -> } }
            )
        }
    }

    /**
     * Displays error message
     */
    fun displayError(error: CharSequence) {
        // Turns off the progress state set by subscribing(), so the user can submit again after
        // reading the error.
        tvBottomSheetError.text = error
        tvBottomSheetError.visibility = View.VISIBLE
        btnBottomSheetSubmit.inProgress = false
    }

    fun initSuccessListener(successHandler: (Boolean) -> Unit) {
        subscribeSuccessListener = successHandler
    }

    /**
     * Runs for every dismissal, including the one triggered by hiding the sheet, so the listener
     * hears about each close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    /**
     * Views must be bound before setupView reads them. The callback can only be attached after
     * setContentView, once the content has a parent whose CoordinatorLayout params carry the sheet
     * behavior.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.bottom_sheet_push, null).apply {
            tvBottomSheetMessage = findViewById(R.id.tv_push_popup_message)
            etBottomSheetTimeFrom = findViewById(R.id.et_push_time_from)
            etBottomSheetTimeTo = findViewById(R.id.et_push_time_to)
            btnBottomSheetSubmit = findViewById(R.id.btn_push_submit)
            tvBottomSheetError = findViewById(R.id.tv_push_error)
            tvBottomSheetError.visibility = View.GONE
        }

        setupView()

        dialog.setContentView(contentView)

        (contentView.parent as View).apply {
            (layoutParams as CoordinatorLayout.LayoutParams).apply {
                (behavior as? BottomSheetBehavior<*>)?.setBottomSheetCallback(behaviorCallback)
            }
        }
    }

    /**
     * Clears any earlier error and shows progress on the submit button until displayError resets
     * it.
     */
    fun subscribing() {
        tvBottomSheetError.visibility = View.GONE
        btnBottomSheetSubmit.inProgress = true
    }
}
