/*
 * Bus e-ticket variant of the info bottom sheet. It only supplies an icon and a text, both read
 * from resources on each access, so the fragment must be attached to a context.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

class ETicketBottomSheetFragment : BaseInfoBottomSheetFragment() {

    override val mainIcon: Drawable? get() = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_bus_eticket)

    override val mainText: String get() = getString(R.string.info_bottom_sheet_bus_eticket)

    companion object {
        val PROP_TYPE: String = "bus_e_ticket"
    }
}
