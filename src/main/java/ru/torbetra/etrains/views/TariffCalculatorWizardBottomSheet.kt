/*
 * Shows a bottom sheet where the user picks tariff filters (one trip frequency card, plus day,
 * transfer, discount and train type chips) and then hands the collected TariffOptions to a
 * callback. setupDialog builds the sheet in a fixed order: it inflates the binding, sizes the
 * sheet, hooks the sheet behavior, attaches the listeners, hides chips no tariff can match,
 * applies a preselected train type and finally redraws earlier choices. Every listener writes into
 * resultFilterState, which lives as long as the fragment, so reopening the same instance shows the
 * previous picks until clearFilterState resets them. The apply button is the only path that calls
 * the callback.
 */
package ru.torbetra.etrains.views

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import ru.torbetra.etrains.R
import ru.torbetra.etrains.databinding.TariffsSelectionWizardBinding
import ru.torbetra.etrains.screens.tariffcalculator.data.FrequencyTariffOption
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffOptions
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.TariffInfoItem

/**
 * The tariffs and trainGroupTypes arguments only decide which chips are shown.
 * preselectedTrainGroupType is applied by the first setupDialog call that finds it non-blank, and
 * showFilteredTariffs receives the filter when the user applies it.
 */
class TariffCalculatorWizardBottomSheet(
    val stationFrom: Int,
    val stationTo: Int,
    val searchDate: String,
    private var preselectedTrainGroupType: String,
    private val trainGroupTypes: List<String>,
    private val showFilteredTariffs: (TariffOptions, Boolean) -> Unit,
    private val tariffsFiltered: List<TariffInfoItem>,
) : BottomSheetDialogFragment() {

    /**
     * Used by the system when it recreates the sheet. The filter callback can't be saved, so such a
     * sheet closes itself in onCreate.
     */
    constructor() : this(0, 0, "", "", emptyList(), { _, _ -> }, emptyList())

    private var _binding: TariffsSelectionWizardBinding? = null
    /**
     * The single record of the user's choices: listeners change it in place, and setupFilterState
     * copies it back onto the views.
     */
    private var resultFilterState = TariffOptions()
    /**
     * These three lists are index-aligned (monthly, weekly, daily with root layouts 1 to 3 and
     * selection marks 1 to 3), so handleExcludeOptionSelected can reset the whole group together.
     */
    private lateinit var groupAllOptionCards: List<CardView>
    private lateinit var groupAllRootCl: List<ConstraintLayout>
    private lateinit var groupAllSelectedMarks: List<ImageView>

    /**
     * Throws until setupDialog has inflated the view.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state means the system recreated the sheet without its callback.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        _binding = TariffsSelectionWizardBinding.inflate(LayoutInflater.from(this.context))

        groupAllOptionCards = listOf(binding.cvFreqOptionMonthly, binding.cvFreqOptionWeekly, binding.cvFreqOptionDaily)
        groupAllRootCl = listOf(binding.clRootOpt1, binding.clRootOpt2, binding.clRootOpt3)
        groupAllSelectedMarks = listOf(binding.ivFreqOption1Selected, binding.ivFreqOption2Selected, binding.ivFreqOption3Selected)

        setBottomSheetWidth()
        setBottomSheetBehaviorCallback(dialog)

        // Listeners are attached before the preselection and restore steps, so setting isChecked
        // in those steps also runs the chip handlers against resultFilterState.
        setupOptionHandlers()
        setupChipHandlers()
        setupOptionsVisibility(tariffsFiltered)

        // Cleared after use, so a later setupDialog on the same instance does not re-add the
        // preselected type after the user unchecked it.
        if (preselectedTrainGroupType.isNotBlank()){
            setupPreselectedTrainGroupState()
            preselectedTrainGroupType = ""
        }

        // Skips the redraw when isDefaultState reports that the state equals a fresh
        // TariffOptions.
        if (!resultFilterState.isDefaultState()) setupFilterState()

        dialog.setContentView(binding.root)
    }

    // Dismisses the sheet once it is collapsed or hidden
    private val dismissCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                newState == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                dismiss()
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }


    /**
     * Hides chips no tariff in the list can match. For example, a single tariff with validDays
     * "everyday" shows both day chips, and a tariff whose discounts contain only "student" shows
     * the student chip and the child chip too. Section headers follow their chips, and an empty
     * list hides all of these. The pension, other-document and simple train chips keep their
     * layout visibility.
     */
    private fun setupOptionsVisibility(tariffs: List<TariffInfoItem>){
        listOf(binding.chMetroOption, binding.tvTransferOptionsHeader).forEach {
            it.isVisible = tariffs.any { tariff ->
                tariff.tariffDetails.transfers.contains("metro")
            }
        }
        binding.chWorkdaysOption.isVisible = tariffs.any { tariff ->
            tariff.tariffDetails.validDays == "everyday" ||
                tariff.tariffDetails.validDays == "workday"
        }
        binding.chHolidaysOption.isVisible = tariffs.any { tariff ->
            tariff.tariffDetails.validDays == "weekend" ||
                tariff.tariffDetails.validDays == "everyday"
        }
        binding.tvDaysOptionsHeader.isVisible =
            binding.chWorkdaysOption.isVisible || binding.chHolidaysOption.isVisible

        binding.chExemptionOptChild.isVisible = tariffs.any { tariff ->
            tariff.tariffDetails.discounts.contains("child") ||
                    tariff.tariffDetails.discounts.contains("student")
        }
        binding.chExemptionOptStudent.isVisible = tariffs.any { tariff ->
            tariff.tariffDetails.discounts.contains("student")
        }
        binding.tvExemptionOptionsHeader.isVisible =
            binding.chExemptionOptChild.isVisible || binding.chExemptionOptStudent.isVisible


        // Train type chips depend on trainGroupTypes, not on the tariffs.
        binding.chTrainTypeAccelerated.isVisible = "accelerated" in trainGroupTypes
        binding.chTrainTypeSwallowBlue.isVisible = "swallowBlue" in trainGroupTypes
        binding.chTrainTypeComfortSpb.isVisible = "comfortSpb" in trainGroupTypes
    }

    /**
     * The first group maps to boolean flags and the second to keys in trainGroupType. The casts
     * hold because only Chip instances get these listeners.
     */
    private fun setupChipHandlers() {
        listOf(
            binding.chMetroOption,
            binding.chWorkdaysOption,
            binding.chHolidaysOption,
            binding.chExemptionOptChild,
            binding.chExemptionOptStudent,
            binding.chExemptionOptPension,
            binding.chExemptionOptOther
        ).forEach {
            it.setOnCheckedChangeListener { button, isChecked ->
                handleCompatibleOptions(button as Chip, isChecked)
            }
        }
        listOf(
            binding.chTrainTypeSimple,
            binding.chTrainTypeAccelerated,
            binding.chTrainTypeSwallowBlue,
            binding.chTrainTypeComfortSpb
        ).forEach {
            it.setOnCheckedChangeListener { button, isChecked ->
                handleTrainTypeOptions(button as Chip, isChecked)
            }
        }
    }

    /**
     * Each chip sets exactly one flag, independent of the others; a view not listed here changes
     * nothing.
     */
    private fun handleCompatibleOptions(option: Chip, checked: Boolean) {
        when(option) {
            binding.chMetroOption -> {
                resultFilterState.metroOpt = checked
            }
            binding.chWorkdaysOption -> {
                resultFilterState.workdaysOpt = checked
            }
            binding.chHolidaysOption -> {
                resultFilterState.holidaysOpt = checked
            }
            binding.chExemptionOptChild -> {
                resultFilterState.childOpt = checked
            }
            binding.chExemptionOptStudent -> {
                resultFilterState.studentOpt = checked
            }
            binding.chExemptionOptPension -> {
                resultFilterState.pensionOpt = checked
            }
            binding.chExemptionOptOther -> {
                resultFilterState.otherDocumentOpt = checked
            }
        }
    }

    /**
     * The keys match those used by setupOptionsVisibility and setupPreselectedTrainGroupState,
     * with the simple chip standing for "default". Several train types can be selected at once.
     */
    private fun handleTrainTypeOptions(option: Chip, checked: Boolean){
        when(option){
            binding.chTrainTypeSimple -> {
                if (checked){
                    resultFilterState.trainGroupType.add("default")
                } else{
                    resultFilterState.trainGroupType.remove("default")
                }
            }
            binding.chTrainTypeAccelerated -> {
                if (checked){
                    resultFilterState.trainGroupType.add("accelerated")
                } else{
                    resultFilterState.trainGroupType.remove("accelerated")
                }
            }
            binding.chTrainTypeSwallowBlue -> {
                if (checked){
                    resultFilterState.trainGroupType.add("swallowBlue")
                } else{
                    resultFilterState.trainGroupType.remove("swallowBlue")
                }
            }
            binding.chTrainTypeComfortSpb -> {
                if (checked){
                    resultFilterState.trainGroupType.add("comfortSpb")
                } else{
                    resultFilterState.trainGroupType.remove("comfortSpb")
                }
            }
        }
    }

    /**
     * The close and title buttons dismiss without calling the callback, so unapplied picks stay
     * only in resultFilterState.
     */
    private fun setupOptionHandlers() {
        listOf(binding.ibCloseCalculator, binding.ibWindowTitle).forEach {
            it.setOnClickListener { dismissAllowingStateLoss() }
        }

        listOf(
            binding.cvFreqOptionMonthly,
            binding.cvFreqOptionWeekly,
            binding.cvFreqOptionDaily
            ).forEach {
                it.setOnClickListener { view ->
                    handleExcludeOptionSelected(view)
                }
        }

        binding.btnApplyTariffWizard.setOnClickListener {
            // Passes the resultFilterState object itself. Chip changes mutate that object in
            // place, while clearFilterState swaps in a new one.
            showFilteredTariffs(resultFilterState, true)
            dismissAllowingStateLoss()
        }

    }

    /**
     * Highlights one card and leaves the others as they are, so callers reset the group first when
     * another card may already be highlighted.
     */
    private fun setFreqOptionSelected(
        selectedCard: CardView,
            root: ConstraintLayout,
            selectedMark: ImageView
        ) {
        selectedMark.visibility = View.VISIBLE
        selectedCard.elevation = 6f
        root.background = AppCompatResources.getDrawable(requireContext(), R.drawable.outline_option_bg_selected)
    }

    /**
     * Works as a radio group that can be cleared: all three cards are reset, then the tapped one
     * is highlighted unless it was already the chosen frequency. For example, with Weekly chosen,
     * tapping Weekly leaves no card highlighted and sets NotSet, while tapping Monthly highlights
     * Monthly and sets Monthly.
     */
    private fun handleExcludeOptionSelected(view: View) {
        groupAllOptionCards.forEach { it.elevation = 0F }
        groupAllSelectedMarks.forEach { it.visibility = View.INVISIBLE }
        groupAllRootCl.forEach {
            it.background = AppCompatResources.getDrawable(requireContext(), R.drawable.outline_option_bg_not_selected)
        }

        when(view){
            binding.cvFreqOptionMonthly -> {
                if (resultFilterState.frequencyOption != FrequencyTariffOption.Monthly) {
                    setFreqOptionSelected(
                        binding.cvFreqOptionMonthly,
                        binding.clRootOpt1,
                        binding.ivFreqOption1Selected
                    )
                    resultFilterState.frequencyOption = FrequencyTariffOption.Monthly
                } else {
                    resultFilterState.frequencyOption = FrequencyTariffOption.NotSet
                }
            }
            binding.cvFreqOptionWeekly -> {
                if (resultFilterState.frequencyOption != FrequencyTariffOption.Weekly) {
                    setFreqOptionSelected(
                        binding.cvFreqOptionWeekly,
                        binding.clRootOpt2,
                        binding.ivFreqOption2Selected
                    )
                    resultFilterState.frequencyOption = FrequencyTariffOption.Weekly
                } else {
                    resultFilterState.frequencyOption = FrequencyTariffOption.NotSet
                }
            }
            binding.cvFreqOptionDaily -> {
                if (resultFilterState.frequencyOption != FrequencyTariffOption.Daily) {
                    setFreqOptionSelected(
                        binding.cvFreqOptionDaily,
                        binding.clRootOpt3,
                        binding.ivFreqOption3Selected
                    )
                    resultFilterState.frequencyOption = FrequencyTariffOption.Daily
                } else {
                    resultFilterState.frequencyOption = FrequencyTariffOption.NotSet
                }
            }
        }
    }

    /**
     * An unknown key matches no branch and leaves both the chips and the state untouched.
     */
    private fun setupPreselectedTrainGroupState() {
        when(preselectedTrainGroupType){
            "default" -> {
                binding.chTrainTypeSimple.isChecked = true
                resultFilterState.trainGroupType.add("default")
            }
            "accelerated" -> {
                binding.chTrainTypeAccelerated.isChecked = true
                resultFilterState.trainGroupType.add("accelerated")
            }
            "swallowBlue" -> {
                binding.chTrainTypeSwallowBlue.isChecked = true
                resultFilterState.trainGroupType.add("swallowBlue")
            }
            "comfortSpb" -> {
                binding.chTrainTypeComfortSpb.isChecked = true
                resultFilterState.trainGroupType.add("comfortSpb")
            }
        }
    }

    /**
     * Copies resultFilterState onto a freshly inflated view. Setting isChecked fires the chip
     * listeners, which write the same values back.
     */
    private fun setupFilterState(){
        when(resultFilterState.frequencyOption) {
            FrequencyTariffOption.Monthly -> setFreqOptionSelected(
                binding.cvFreqOptionMonthly,
                binding.clRootOpt1,
                binding.ivFreqOption1Selected
            )
            FrequencyTariffOption.Weekly -> setFreqOptionSelected(
                binding.cvFreqOptionWeekly,
                binding.clRootOpt2,
                binding.ivFreqOption2Selected
            )
            FrequencyTariffOption.Daily -> setFreqOptionSelected(
                binding.cvFreqOptionDaily,
                binding.clRootOpt3,
                binding.ivFreqOption3Selected
            )
            FrequencyTariffOption.NotSet -> {}
        }

        binding.apply {
            chMetroOption.isChecked = resultFilterState.metroOpt
            chWorkdaysOption.isChecked = resultFilterState.workdaysOpt
            chHolidaysOption.isChecked = resultFilterState.holidaysOpt
            chExemptionOptChild.isChecked = resultFilterState.childOpt
            chExemptionOptStudent.isChecked = resultFilterState.studentOpt
            chExemptionOptPension.isChecked = resultFilterState.pensionOpt
            chExemptionOptOther.isChecked = resultFilterState.otherDocumentOpt

            chTrainTypeSimple.isChecked = resultFilterState.trainGroupType.contains("default")
            chTrainTypeAccelerated.isChecked = resultFilterState.trainGroupType.contains("accelerated")
            chTrainTypeSwallowBlue.isChecked = resultFilterState.trainGroupType.contains("swallowBlue")
            chTrainTypeComfortSpb.isChecked = resultFilterState.trainGroupType.contains("comfortSpb")
        }
    }

    /**
     * Only resultFilterState changes; the views keep showing the old picks until setupDialog runs
     * again.
     */
    fun clearFilterState() {
        resultFilterState = TariffOptions()
    }

    private fun setBottomSheetBehaviorCallback(dialog: Dialog) {
        // Runs on every layout pass, so the expanded state, zero peek height and callback are
        // applied again each time. With peekHeight 0 a collapsed sheet has no visible part, and
        // dismissCallback closes the sheet in that state.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            // This is the Material bottom sheet container; the cast above requires the dialog to
            // be a BottomSheetDialog.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)

            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                setBottomSheetCallback(dismissCallback)
            }
        }
    }

    /**
     * Uses full screen width and 90 percent of screen height from the system display metrics, so a
     * 1080 by 2400 pixel screen gives 1080 by 2160.
     */
    private fun setBottomSheetWidth() {
        binding.llAlertRoot.layoutParams = LinearLayout.LayoutParams(
            Resources.getSystem().displayMetrics.widthPixels,
            (Resources.getSystem().displayMetrics.heightPixels * 0.90).toInt()
        )
    }
}
