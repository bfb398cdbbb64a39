/*
 * An info bottom sheet that supplies BaseInfoBottomSheetFragment's main text and icon from fixed
 * resources. Both are resolved on each read, so the fragment must be attached to a context.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

class TrainNoERegistrationBottomSheetFragment : BaseInfoBottomSheetFragment() {
    override val mainText: String get() = getString(R.string.info_bottom_sheet_train_no_ereg)
    override val mainIcon: Drawable? get() = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_no_e_registration)

    companion object {
        val PROP_TYPE = "train_no_eregistration"
    }
}
