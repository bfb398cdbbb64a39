/*
 * Shows a bottom sheet with one text line and one icon, both supplied by the subclass. The OK
 * button or a tap on the container closes it. The theme is set in onCreate and the layout in
 * onCreateView, and the content is filled in onViewCreated.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseInfoBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        val PROPERTY = "property"
    }

    /**
     * Both values are read only in onViewCreated, so a subclass must be able to supply them by
     * then. Null text shows an empty label and a null drawable shows no icon.
     */
    abstract val mainText: String?
    abstract val mainIcon: Drawable?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_info_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.textMain).text = mainText
        requireView().findViewById<ImageView>(R.id.iconMain).setImageDrawable(mainIcon)
        requireView().findViewById<AppCompatButton>(R.id.buttonOk).setOnClickListener { dismiss() }
        // Tapping anywhere on the container also closes the sheet, not only the OK button.
        requireView().findViewById<ConstraintLayout>(R.id.container).setOnClickListener { dismiss() }

        // This allows the sheet to be dismissed by back or by a tap outside the sheet.
        isCancelable = true
    }
}
