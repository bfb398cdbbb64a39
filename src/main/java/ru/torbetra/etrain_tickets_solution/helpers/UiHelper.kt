/*
 * Stateless view utilities: unit conversion, feedback such as vibration and snackbars, theme
 * attribute lookups, train-specific icons and texts, and back-press wiring. Both attribute helpers
 * resolve against the theme of the context passed in, so the same attribute can give different
 * results under different themes. setupTrainTypeIcon builds on getImageAttrRes and treats its 0
 * result as "no icon".
 */
package ru.torbetra.etrain_tickets_solution.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ru.torbetra.etrain_tickets_solution_core.data.model.ProviderCode
import ru.torbetra.etrain_tickets_solution_core.data.model.TrainType
import ru.torbetra.etrains_tickets_solution.R

/**
 * View helpers shared by the tickets solution's screens.
 */
internal object UiHelper {

    private const val VIBRATION_MILLIS = 200L

    /**
     * Despite the name, this returns pixels: applyDimension scales dp by display density, so 16 at
     * density 2.0 gives 32f.
     */
    fun Int.toDp(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

    fun vibrateDevice(context: Context) {
        // Returns quietly when the system service is absent or is not a Vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Width and height in pixels, taken from the activity's resource display metrics.
     */
    fun getScreenSize(activity: Activity): Point {
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    @ColorInt
    fun getColorAttrRes(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        // Passing true follows references to the final value. The boolean result is not checked,
        // so an attribute the theme lacks leaves the fresh TypedValue's data at 0.
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    @DrawableRes
    fun getImageAttrRes(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // Stays 0 when the attribute is not resolved; setupTrainTypeIcon depends on that value.
        return value.resourceId
    }

    fun setupTrainTypeIcon(trainType: TrainType, imageView: ImageView) {
        // Used as an expression, this when must cover every TrainType, so a new type will not
        // compile until it is mapped here.
        val attr = when (trainType) {
            TrainType.COMMON -> R.attr.commonEtrainTypeIcon
            TrainType.EXPRESS -> R.attr.expressEtrainTypeIcon
        }
        val icon = getImageAttrRes(imageView.context, attr)
        // A 0 ID means the theme has no icon for the type; in that case the view keeps whatever
        // drawable it had.
        if (icon != 0) imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, icon))
    }

    fun setupTrainDescription(trainType: TrainType, providerCode: ProviderCode, textView: TextView) {
        // The text is chosen by provider first, then by express or common; for example MTPPK with
        // EXPRESS gives mtppk_express_train_description, and UNKNOWN falls back to the default
        // pair.
        val express = trainType == TrainType.EXPRESS
        textView.setText(
            when (providerCode) {
                ProviderCode.CPPK ->
                    if (express) R.string.cppk_express_train_description else R.string.cppk_common_train_description
                ProviderCode.MTPPK ->
                    if (express) R.string.mtppk_express_train_description else R.string.mtppk_common_train_description
                ProviderCode.NWPPK ->
                    if (express) R.string.nwppk_express_train_description else R.string.nwppk_common_train_description
                ProviderCode.UNKNOWN ->
                    if (express) R.string.default_express_train_description else R.string.default_common_train_description
            }
        )
    }

    /**
     * Lets the links already in the text open on click.
     */
    fun setupStaticAutoLink(textView: TextView) {
        // Makes existing link spans respond to clicks; it does not turn plain URLs into links.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupBackPressedCallback(fragment: Fragment, onBack: () -> Unit) {
        // The callback is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed, and calling this before the view exists throws. Because it is created
        // enabled, it takes back presses ahead of callbacks that were added earlier.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack()
            }
        )
    }
}
