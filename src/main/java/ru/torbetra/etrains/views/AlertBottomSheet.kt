/*
 * Shows one Alert in a bottom sheet dialog whose root is 90% of the screen height. The caller must
 * call setAlertData before the dialog is set up, because setupDialog inflates the layout, binds
 * the views and fills them from the stored alert only once. After the first layout pass, the sheet
 * is expanded with a peek height of 0, and a callback dismisses the dialog when it is dragged to
 * collapsed or hidden. The link button passes the alert to the listener and then dismisses; the
 * title and close icon only dismiss.
 */
package ru.torbetra.etrains.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

class AlertBottomSheet : BottomSheetDialogFragment() {
    private var alert: Alert? = null
    private var openLinkListener: ((Alert) -> Unit)? = null

    /**
     * Collapsed is treated the same as hidden because the peek height is set to 0 further below.
     */
    private val dismissCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                newState == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                dismiss()
            }
        }
    }

    private lateinit var tvAlertTitle: TextView
    private lateinit var tvAlertFullMessage: TextView
    private lateinit var mbAlertLink: MaterialButton
    private lateinit var ivCloseAlert: ImageView

    private fun initAlertData() {
        alert?.apply {
            // A null or empty title leaves the text from the layout in place.
            if (!title.isNullOrEmpty()) tvAlertTitle.text = title
            tvAlertFullMessage.text = paragraphsMessage
            val link = linkText
            val url = linkUrl
            // The button is shown only when both the link text and the URL are non-empty.
            if (link.isNullOrEmpty() || url.isNullOrEmpty()) {
                mbAlertLink.isVisible = false
            } else {
                mbAlertLink.isVisible = true
                mbAlertLink.text = linkText
            }
            mbAlertLink.setOnClickListener {
                // The listener receives the stored alert, and then the dialog closes; dismissal
                // allows state loss, so it also works after state has been saved.
                openLinkListener?.let { it(alert!!) }
                dismissAllowingStateLoss()
            }
            tvAlertTitle.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only the stored values change here; views already bound in setupDialog are not refreshed, so
     * calls after setup have no visible effect.
     */
    fun setAlertData(alertData: Alert, openListener: ((Alert) -> Unit)) {
        alert = alertData
        openLinkListener = openListener
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.alert_bottom_sheet, null)

        tvAlertTitle = contentView.findViewById(R.id.tv_alert_title)
        tvAlertFullMessage = contentView.findViewById(R.id.tv_alert_full_message)
        mbAlertLink = contentView.findViewById(R.id.mb_alert_link)
        ivCloseAlert = contentView.findViewById(R.id.iv_close_alert)

        initAlertData()

        val root = contentView.findViewById<LinearLayout>(R.id.ll_alert_root)
        // These are the system display metrics, so a 2000 px tall screen gives an 1800 px root
        // that is as wide as the full screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        root.layoutParams =
            LinearLayout.LayoutParams(
                Resources.getSystem().displayMetrics.widthPixels,
                (screenHeight * 0.9).toInt()
            )

        ivCloseAlert.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The sheet's parent view and its behavior are reached only after layout. The listener
        // removes itself on its first call, so the behavior is set up and the callback is added
        // only once.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val parent = (contentView.parent as View)
                    val behavior = BottomSheetBehavior.from(parent)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0
                    behavior.addBottomSheetCallback(dismissCallback)
                }
            }
        )

        dialog.setContentView(contentView)
    }
}
