/*
 * Shows a bottom sheet with a title, a description, an action button and an optional hint, all
 * read from a view state that the caller passes through setViewState before the sheet is shown.
 * onCreateView inflates the binding, and onViewCreated either renders that state or closes the
 * sheet when no state was set. onDismiss runs the state's dismissAction. A one-item description is
 * shown as plain text. Several items each get a bullet span and are split by blank lines that are
 * shrunk to a small size.
 */
package ru.torbetra.design.core

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.regex.Pattern
import ru.torbetra.design.isVisible
import ru.torbetra.design.core.databinding.BottomSheetTutuInfoBinding

/**
 * Универсальный BottomSheet для вывода любой доп. текстовой информации
 * */
public class TutuInfoBottomSheet : WhiteNavBarBottomSheetDialogFragment() {

    /**
     * Set only through setViewState, before the sheet is shown. A sheet the system recreates has
     * none, as its actions can't be saved, so it closes itself.
     */
    private lateinit var binding: BottomSheetTutuInfoBinding
    private lateinit var viewState: TutuInfoBottomSheetViewState

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetTutuInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reading an unset lateinit would throw, so a sheet closed before any state was set skips
        // the callback.
        if (::viewState.isInitialized) viewState.dismissAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Allowing state loss lets the stateless sheet close even if its host has already saved
        // its state.
        if (::viewState.isInitialized) render() else dismissAllowingStateLoss()
    }

    private fun render() {
        with(binding) {
            with(viewState) {
                tvTitle.text = title
                tvDescr.text = formatDescriptionList(descriptionList)
                btnAction.apply {
                    text = actionText
                    setOnClickListener { action() }
                }
                // With a null hint the hint view keeps the visibility the layout gives it.
                hint?.let {
                    tvHint.isVisible = true
                    tvHint.text = it
                }
            }
        }
    }

    /**
     * An empty list is not size 1, so it falls into the else branch and yields an empty text.
     */
    private fun formatDescriptionList(descriptionList: List<String>): SpannableStringBuilder {
        return if (descriptionList.size == 1) {
            SpannableStringBuilder(descriptionList.first())
        } else {
            val formatedDescr = SpannableStringBuilder()
            descriptionList.forEachIndexed { index, descrItem ->
                val itemWithNewLine = StringBuilder(descrItem)
                // Each item except the last carries the separator inside its own bullet span, so
                // ["A", "B"] builds "A\n\nB" with two bullets.
                if (index != descriptionList.size - 1) itemWithNewLine.append("\n\n")
                formatedDescr.append(
                    itemWithNewLine,
                    ImprovedBulletSpan(
                        resources.getDimensionPixelSize(R.dimen.tutu_info_bullet_radius),
                        resources.getDimensionPixelSize(R.dimen.tutu_info_bullet_gap)
                    ),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Any "\n\n" found is shrunk, including one written inside a single item.
            val matcher =
                Pattern.compile("\n\n").matcher(formatedDescr.toString())
            while (matcher.find()) {
                // Only the second newline of each match is resized, in dip because of the true
                // flag; for "A\n\nB" the match is 1..3, so the span covers 2..3 and the gap
                // becomes an 8 dp line.
                formatedDescr.setSpan(
                    AbsoluteSizeSpan(PARAGRAPH_SPACE_SIZE_DP, true),
                    matcher.start() + 1,
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            formatedDescr
        }
    }

    public fun setViewState(viewState: TutuInfoBottomSheetViewState) {
        this.viewState = viewState
    }

    public companion object {
        private const val PARAGRAPH_SPACE_SIZE_DP = 8
    }
}
