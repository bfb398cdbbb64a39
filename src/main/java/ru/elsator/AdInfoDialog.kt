/*
 * Shows ad details (legal text, an optional age label, an optional logo and an optional hide
 * button) in a bottom sheet inside a dialog that draws behind the system bars. onCreate builds the
 * views, starts the sheet hidden and then posts a switch to expanded so it slides in. A
 * window-insets listener pads and offsets the content by hand, since the window no longer fits
 * system bars. When the dialog is dismissed, a close analytics event is tracked only if
 * closedByUser is false, and onDismissCallback always receives that flag.
 */
package ru.elsator

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

@SuppressLint("UseKtx")
internal class AdInfoDialog(
    context: Context,
    withTheme: Boolean,
    private val adInfo: AdInfo,
    private val logo: Bitmap? = null,
    private val ageText: String? = null,
    private val legalText: String,
    private val canHide: Boolean = true,
    private val onDismissCallback: (closedByUser: Boolean) -> Unit,
) : Dialog(NetworkUtils.createThemedContext(context, withTheme), R.style.BuzzAdsDialogTheme) {

    /**
     * Kept so dismiss can unregister the same listener instance that onCreate registered on the
     * decor view.
     */
    private var layoutListener: BottomSheetOrientationListener? = null

    /**
     * Read at dismissal: true suppresses InfoDialogCloseEvent, and the value is passed to
     * onDismissCallback either way.
     */
    internal var closedByUser = false

    override fun dismiss() {
        // ViewTreeObserver methods throw IllegalStateException once the observer is no longer
        // alive, so removal only happens while it still is.
        if (window?.decorView?.viewTreeObserver?.isAlive == true)
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.dismiss()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buzz_ads_layout_info_dialog)

        val bottomSheet = findViewById<View>(R.id.bottomSheet)

        val container = findViewById<View>(R.id.container)

        // Edge-to-edge drawing uses setDecorFitsSystemWindows on API 30+ and FLAG_LAYOUT_NO_LIMITS
        // below that; applyWindowInsets then supplies the spacing the system no longer adds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        // Runs on every insets dispatch, recomputing padding and margins, and passes the insets on
        // unchanged.
        window?.decorView?.setOnApplyWindowInsetsListener { view, windowInsets ->
            applyWindowInsets(container, view, windowInsets)
        }

        layoutListener = BottomSheetOrientationListener(this, bottomSheet)
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        // Requests dark navigation-bar icons through the legacy flag and also through the insets
        // controller on API 30+.
        window?.decorView?.apply {
            systemUiVisibility = systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsetsController
                    ?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
            }
        }

        val shadowView: View = findViewById(R.id.shadowView)

        val shadowCallback = ShadowBottomSheetCallback(shadowView, DismissAction(this))

        // skipCollapsed makes the sheet move directly between hidden and expanded; it starts
        // hidden so the posted expandSheet call animates it in.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(shadowCallback)
        }

        // A tap on the container only moves the sheet to the hidden state.
        container.setOnClickListener {
            collapseSheet(bottomSheetBehavior, it)
        }
        findViewById<AppCompatTextView>(R.id.adLegal).apply {
            text = legalText
        }
        findViewById<AppCompatTextView>(R.id.adAge).apply {
            text = ageText
            // Null, empty or whitespace-only age text hides the label with GONE.
            visibility = if (!ageText.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        // The logo view is made visible only when a bitmap was passed; otherwise its visibility
        // from the layout is kept.
        logo?.let {
            findViewById<AppCompatImageView>(R.id.adLogo).apply {
                setImageBitmap(it)
                visibility = View.VISIBLE
            }
        }
        val adHide: AppCompatButton = findViewById(R.id.adHideBtn)
        adHide.visibility = canHide.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
        ViewUtils.setDebouncedClickListener(adHide, DismissOnClickAction(this))

        // Posting defers expansion until the views are attached and laid out, so the sheet has a
        // measured height to animate from.
        container.post { expandSheet(bottomSheetBehavior) }

        Analytics.trackEvent(InfoDialogOpenEvent(adInfo.slot, adInfo.adType, adInfo.adId))

        setOnDismissListener { onDialogDismissed(it) }
    }

    @Suppress("DEPRECATION")
    private fun applyWindowInsets(
        container: View,
        dialogWindow: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        // Bottom padding is 32 dp converted to px plus the bottom system-bar inset; for example,
        // if dpToPx(32) gives 64 and the inset is 48, the padding is 112 px.
        // getInsetsIgnoringVisibility keeps the inset even while the bars are hidden; below API
        // 30, stable insets serve the same role.
        val dialogView: View = findViewById(R.id.dialogView)
        dialogView.setPadding(
            dialogView.paddingLeft,
            dialogView.paddingTop,
            dialogView.paddingRight,
            ViewUtils.dpToPx(32) + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsets
                    .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                    .bottom
            } else {
                windowInsets.stableInsetBottom
            }
        )

        // The cast requires the container's layout params to be FrameLayout.LayoutParams. Only the
        // left and right margins follow the side insets, for example a landscape navigation bar;
        // the top and bottom margins are kept.
        val layoutParams = container.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsets
                    .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                    .left
            } else {
                windowInsets.stableInsetLeft
            },
            layoutParams.topMargin,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsets
                    .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                    .right
            } else {
                windowInsets.stableInsetRight
            },
            layoutParams.bottomMargin
        )
        return windowInsets
    }

    private fun onDialogDismissed(di: DialogInterface) {
        if (!closedByUser) {
            Analytics.trackEvent(InfoDialogCloseEvent(adInfo.slot, adInfo.adType, adInfo.adId))
        }
        onDismissCallback(closedByUser)
    }

    private fun expandSheet(
        bottomSheetBehavior: BottomSheetBehavior<View>
    ) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Despite its name, this sets the sheet to STATE_HIDDEN, not collapsed.
     */
    private fun collapseSheet(
        bottomSheetBehavior: BottomSheetBehavior<View>, view: View
    ) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        /**
         * Holds the value returned by dpToPx(360), computed once when the companion is
         * initialized.
         */
        val MAX_WIDTH_DP = ViewUtils.dpToPx(360)
    }
}
