/*
 * Fragment that shows tariffs for a trip between two stations on a search date and lets the user
 * narrow them. It reads its parameters from the arguments bundle, receives a view-model factory
 * through Dagger in onCreate, and observes the view model's screenState. Each
 * TariffCalculatorEvent is routed to one show method, and that method toggles which layouts are
 * visible. Buttons, station-pair chips, the wizard bottom sheet and the trips slider all ask the
 * view model to reload, and the result returns as a new state. showTariffInfo stores the latest
 * options and train groups, and later slider callbacks and the lazily built bottom sheet read
 * them.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.Constraints
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.getImageAttrRes
import ru.torbetra.etrains.databinding.PageTariffCalculatorBinding
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.tariffcalculator.data.FrequencyTariffOption
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffOptions
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.RouteTariffInfo
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.StationPairData
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.TariffInfoItem
import ru.torbetra.etrains.screens.tariffcalculator.di.DaggerTariffCalculatorComponent
import ru.torbetra.etrains.screens.tariffcalculator.di.TariffCalculatorPageModule
import ru.torbetra.etrains.screens.tariffcalculator.presentation.adapter.TariffsAdapter
import ru.torbetra.etrains.screens.tariffcalculator.presentation.utils.tariffBaseTypeOrder
import ru.torbetra.etrains.views.TariffCalculatorWizardBottomSheet
import javax.inject.Inject

private const val TARIFF_WIZARD_PAGE = "tariff_calc_bottom_sheet"

class TariffCalculatorPage : Fragment(),
    SeekBar.OnSeekBarChangeListener {
    /**
     * Places the parameters in the arguments bundle so that the framework restores them when the
     * fragment is recreated.
     */
    companion object {
        private const val PARAMS_KEY = "tariff_calculator_params"

        fun newInstance(params: TariffCalculatorParams) = TariffCalculatorPage().apply {
            arguments = Bundle().apply {
                putParcelable(PARAMS_KEY, params)
            }
        }
    }

    /**
     * Read from the arguments on every access; requireNotNull throws IllegalArgumentException if
     * the bundle or the entry is missing.
     */
    private val params: TariffCalculatorParams
        get() = requireNotNull(arguments?.getParcelable<TariffCalculatorParams>(PARAMS_KEY))
    private var _binding: PageTariffCalculatorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Accessing it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Options from the most recent Tariff state, assigned in showTariffInfo before the slider can
     * be set there. onProgressChanged passes them to the view model.
     */
    lateinit var userSelectedfOptions: TariffOptions
    /**
     * Becomes true once a station-pair chip is tapped. After that, the pair chooser is skipped for
     * the rest of this fragment instance's life, even when a later result has several variants.
     */
    private var twinsStationVariantChosen = false
    /**
     * When set by a chip, its station numbers replace params.stationFrom and params.stationTo in
     * every reload except the first one in onViewCreated.
     */
    private var chosenStationPair: StationPairData? = null
    /**
     * The de-duplicated list last given to the adapter. Its value at the moment the bottom sheet
     * is first built is what the sheet receives.
     */
    lateinit var tariffsFiltered: List<TariffInfoItem>

    private var trainGroupTypes: List<String> = listOf()

    /**
     * Built on first access, either when the options button is tapped or when all tariffs is
     * pressed. trainGroupTypes and tariffsFiltered are captured as they are at that moment, and
     * later changes to them are not passed in. The callback, however, reads chosenStationPair each
     * time it runs, so filtering applied from the sheet keeps a chosen station pair.
     */
    private val calcWizardBottomSheet: TariffCalculatorWizardBottomSheet by lazy {
        TariffCalculatorWizardBottomSheet(
            stationFrom = params.stationFrom,
            stationTo = params.stationTo,
            searchDate = params.searchDate,
            preselectedTrainGroupType = params.preselectedTrainGroup,
            trainGroupTypes = trainGroupTypes,
            showFilteredTariffs = { selectedOptions, isFilterEnabled ->
                viewModel.showTariffs(
                    chosenStationPair?.stationNumberFrom ?: params.stationFrom,
                    chosenStationPair?.stationNumberTo ?: params.stationTo,
                    params.searchDate,
                    selectedOptions,
                    isFilterEnabled,
                    params.preselectedTrainGroup,
                    params.analyticsData
                )
            },
            tariffsFiltered = tariffsFiltered
        )
    }

    /**
     * Created empty; applyFilteredTariffs supplies its contents. Card clicks are forwarded to the
     * view model as statistics.
     */
    private val adapter: TariffsAdapter by lazy {
        TariffsAdapter(
            emptyList(),
            params.stationFrom,
            params.stationTo,
            params.searchDate,
            viewModel::sendTariffCardClickStat
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: TariffCalculatorViewModel

    /**
     * Injection must happen here, before onViewCreated uses viewModel. The screen component takes
     * App.component as its AppComponent dependency.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerTariffCalculatorComponent.builder()
            .appComponent(App.component)
            .tariffCalculatorPageModule(TariffCalculatorPageModule())
            .build()
            .inject(this)
        // The ViewModel is stored in this fragment's ViewModelStore under the class name as key,
        // so the same instance is returned after a configuration change.
        val viewModelKey = javaClass.name
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(viewModelKey, TariffCalculatorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        _binding = PageTariffCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced; binding
        // throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as RouteScheduleActivity).disableAlert()
        binding.apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so states never reach a null binding.
            viewModel.screenState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is TariffCalculatorEvent.LoadingTariffData -> showLoadingPlaceholder()
                    is TariffCalculatorEvent.ErrorLoadingTariffData -> showErrorLoadingPlaceholder()
                    is TariffCalculatorEvent.Data.Tariff -> showTariffInfo(
                        state.data, state.isFilterApplied, state.isTripsRangeApplied,
                        state.selectedOptions, state.allTrainGroups
                    )

                    is TariffCalculatorEvent.Data.Empty -> showEmptyInfo(state.isFilterApplied)
                }
            }
            rvTariffsCalculator.adapter = adapter
            // With no item animator, replacing the list shows no add or remove animations.
            rvTariffsCalculator.itemAnimator = null
            rvTariffsCalculator.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Retry reloads with default options and the filter flag set to true, and keeps a
            // station pair the user already chose.
            layoutNoData.btnRetry.setOnClickListener {
                viewModel.showTariffs(
                    chosenStationPair?.stationNumberFrom ?: params.stationFrom,
                    chosenStationPair?.stationNumberTo ?: params.stationTo,
                    params.searchDate,
                    TariffOptions(),
                    true,
                    params.preselectedTrainGroup,
                    params.analyticsData
                )
            }
            layoutEmptyFilteredTariffs.btnBackToFullTariffsList.setOnClickListener {
                viewModel.showTariffs(
                    chosenStationPair?.stationNumberFrom ?: params.stationFrom,
                    chosenStationPair?.stationNumberTo ?: params.stationTo,
                    params.searchDate,
                    TariffOptions(),
                    true,
                    params.preselectedTrainGroup,
                    params.analyticsData
                )
            }
            // Hands the back action to the activity's back dispatcher, which returns to the
            // schedule.
            layoutEmptyTariffs.btnBackToSchedule.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            mbOpenTariffsOpt.setOnClickListener {
                // Ignores taps while the sheet's dialog is already showing, which prevents a
                // second show of the same sheet.
                if (calcWizardBottomSheet.dialog?.isShowing == true) {
                    return@setOnClickListener
                }
                viewModel.sendPickUpTariffClickStat(
                    params.stationFrom,
                    params.stationTo,
                    params.searchDate
                )
                // The sheet is added to the parent fragment manager, so it does not belong to this
                // fragment's child manager.
                calcWizardBottomSheet.show(
                    parentFragmentManager,
                    "tariff_calc_bottom_sheet"
                )
            }
            // Resets the view to all tariffs. Setting the progress to 1 triggers onProgressChanged
            // when the value changes, which sends a trips-range request first. The wizard's filter
            // is then cleared, and a full reload follows with an empty preselected train group
            // instead of the one from the parameters.
            mbAllTariffs.setOnClickListener {
                cbRoutesCountSeekbar.progress = 1
                // Accessing calcWizardBottomSheet builds it here if the options button was never
                // tapped.
                calcWizardBottomSheet.clearFilterState()
                viewModel.showTariffs(
                    chosenStationPair?.stationNumberFrom ?: params.stationFrom,
                    chosenStationPair?.stationNumberTo ?: params.stationTo,
                    params.searchDate,
                    TariffOptions(),
                    true,
                    "",
                    params.analyticsData
                )
            }
            // The listener receives programmatic progress changes as well, including the default
            // set in showTariffInfo.
            cbRoutesCountSeekbar.setOnSeekBarChangeListener(this@TariffCalculatorPage)
            // Initial load. It uses the stations from the parameters and passes false as the
            // filter flag, unlike the reloads triggered by user actions.
            viewModel.showTariffs(
                params.stationFrom,
                params.stationTo,
                params.searchDate,
                TariffOptions(),
                false,
                params.preselectedTrainGroup,
                params.analyticsData
            )
        }
    }

    /**
     * distinct removes items that are equal by equals while keeping their order. The adapter is
     * cleared with null before the new list is submitted, and items is also assigned because
     * onStopTrackingTouch reads adapter.items.
     */
    private fun applyFilteredTariffs(tariffs: List<TariffInfoItem>, isFilterApplied: Boolean) {
        tariffsFiltered = tariffs.distinct()
        adapter.submitList(null)
        adapter.submitList(tariffsFiltered)
        adapter.items = tariffsFiltered
        // Scrolls to the top only when there is something to show.
        if (adapter.itemCount > 0) {
            binding.rvTariffsCalculator.scrollToPosition(0)
        }
    }

    /**
     * Runs for user drags and for programmatic changes, and each call asks the view model for a
     * trips-limited list using the options from the last Tariff state.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onTripLimitChanged(progress, fromUser, userSelectedfOptions)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    /**
     * Sent once, when the finger is lifted. It reports the final progress and how many items in
     * the current adapter list are recommended.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.run {
            val allTariffsItems = adapter.items
            val recommendedCount = allTariffsItems.count { (it as TariffInfoItem).isRecommended }
            viewModel.sendTariffSliderStat(
                progress,
                recommendedCount,
                params.stationFrom,
                params.stationTo,
                params.searchDate
            )
        }
    }

    /**
     * Fills the route-title format string with the departure and arrival station names, in that
     * order.
     */
    private fun getFullRouteName(routeOptions: StationPairData): String {
        val routeTitleTemplate = requireContext().resources.getString(R.string.format_train_route_title)
        return routeTitleTemplate.format(
            routeOptions.stationNameFrom,
            routeOptions.stationNameTo
        )
    }

    /**
     * Updates the title to the new trips count and requests tariffs limited to that count. It
     * shows the recommendation header and the all-tariffs button, so the user can leave the
     * limited view.
     */
    private fun onTripLimitChanged(tariffsCount: Int, userSelected: Boolean, selectedfOptions: TariffOptions) {
        binding.apply {
            tvRoutesCountTitle.text = String.format(getString(R.string.tariff_routes_count_title), tariffsCount.toString())
            viewModel.showTariffsWithTripsRange(tariffsCount, selectedfOptions)
            tvRecommendHeader.visibility = View.VISIBLE
            mbAllTariffs.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the empty layout by the filter flag. A filtered empty result offers a return to the
     * full list, and an unfiltered one offers a return to the schedule. All controls are hidden.
     * The two buttons become INVISIBLE, which keeps their space, and the slider and title become
     * GONE.
     */
    private fun showEmptyInfo(isFilterApplied: Boolean) {
        binding.apply {
            ldTariffsCalculator.dismiss()
            layoutEmptyTariffs.root.visibility = if (!isFilterApplied) View.VISIBLE else View.GONE
            layoutEmptyFilteredTariffs.root.visibility = if (isFilterApplied) View.VISIBLE else View.GONE
            tvRecommendHeader.visibility = View.VISIBLE
            mbAllTariffs.visibility = View.INVISIBLE
            mbOpenTariffsOpt.visibility = View.INVISIBLE
            cbRoutesCountSeekbar.visibility = View.GONE
            tvRoutesCountTitle.visibility = View.GONE
            tariffsPlaceholder.visibility = View.GONE
            layoutMetaStationTariffs.root.visibility = View.GONE
        }
    }

    /**
     * Hides every content layout and the controls, then shows the placeholder and the loading
     * dialog with its message. The header and the all-tariffs button are left as they were.
     */
    private fun showLoadingPlaceholder() {
        binding.apply {
            tariffsPlaceholder.visibility = View.VISIBLE
            layoutEmptyTariffs.root.visibility = View.GONE
            layoutNoData.root.visibility = View.GONE
            layoutEmptyFilteredTariffs.root.visibility = View.GONE
            mbOpenTariffsOpt.visibility = View.GONE
            cbRoutesCountSeekbar.visibility = View.GONE
            tvRoutesCountTitle.visibility = View.GONE
            layoutMetaStationTariffs.root.visibility = View.GONE
            ldTariffsCalculator.apply {
                setMessage(resources.getString(R.string.loading_tariffs))
                show()
            }
        }
    }

    /**
     * Closes the loading dialog and shows the no-data layout, whose retry button reloads with
     * default options.
     */
    private fun showErrorLoadingPlaceholder() {
        binding.apply {
            ldTariffsCalculator.dismiss()
            layoutEmptyFilteredTariffs.root.visibility = View.GONE
            layoutNoData.root.visibility = View.VISIBLE
            mbOpenTariffsOpt.visibility = View.GONE
            cbRoutesCountSeekbar.visibility = View.GONE
            tvRoutesCountTitle.visibility = View.GONE
            layoutMetaStationTariffs.root.visibility = View.GONE
            tariffsPlaceholder.visibility = View.GONE
        }
    }

    /**
     * Renders a Tariff state. It stores the options and groups first, then sets the base
     * visibility and decides whether the slider is shown. Next it either offers the station-pair
     * chooser or fills the sorted list. Finally it writes the trips title from the slider's
     * current progress.
     */
    private fun showTariffInfo(
        tariffRouteData: RouteTariffInfo,
        isFilterApplied: Boolean,
        isTripsRangeApplied: Boolean,
        selectedfOptions: TariffOptions,
        allTrainGroupTypes: List<String>
    ) {
        binding.apply {
            // Must be assigned before the progress is set further down, because that assignment
            // fires onProgressChanged, which reads this field.
            userSelectedfOptions = selectedfOptions
            trainGroupTypes = allTrainGroupTypes
            ldTariffsCalculator.dismiss()
            layoutNoData.root.visibility = View.GONE
            layoutEmptyTariffs.root.visibility = View.GONE
            tariffsPlaceholder.visibility = View.GONE
            tvRecommendHeader.visibility = View.VISIBLE
            mbAllTariffs.visibility = View.VISIBLE
            mbOpenTariffsOpt.visibility = View.VISIBLE
            cbRoutesCountSeekbar.visibility = View.VISIBLE
            tvRoutesCountTitle.visibility = View.VISIBLE
            // The trips slider is shown only for a chosen frequency without any discount document option
            val isSeekBarVisible = selectedfOptions.frequencyOption != FrequencyTariffOption.NotSet &&
                    selectedfOptions.run {
                        listOf(childOpt, studentOpt, pensionOpt, otherDocumentOpt).all { !it }
                    }
            arrayOf(tvRoutesCountTitle, cbRoutesCountSeekbar).forEach { view ->
                view.visibility = if (isSeekBarVisible) View.VISIBLE else View.GONE
            }
            // The default is applied only when the state did not come from a trips-range request,
            // so a value the user picked on the slider is not overwritten. For Weekly, both the
            // progress and the title become 20.
            if (cbRoutesCountSeekbar.visibility == View.VISIBLE && !isTripsRangeApplied) {
                // Default trips count for the chosen frequency
                val stock = when (selectedfOptions.frequencyOption) {
                    FrequencyTariffOption.Monthly -> 10
                    FrequencyTariffOption.Weekly -> 20
                    FrequencyTariffOption.Daily -> 40
                    else -> 0
                }
                tvRoutesCountTitle.text = String.format(getString(R.string.tariff_routes_count_title), stock.toString())
                // If 20 differs from the current progress, this fires onProgressChanged with
                // fromUser false, which triggers a trips-range request with the options stored
                // above.
                cbRoutesCountSeekbar.progress = stock
            }
            // Several station variants for one route, before the user has picked one, replace the
            // tariff list with a chooser containing one chip per variant. The regular controls are
            // hidden until a chip is tapped.
            if (tariffRouteData.stationsVariants.size > 1 && !twinsStationVariantChosen) {
                // Clears chips left by an earlier state so that the variants are not added twice.
                layoutMetaStationTariffs.cgRouteSelect.removeAllViews()
                layoutMetaStationTariffs.root.visibility = View.VISIBLE
                mbOpenTariffsOpt.visibility = View.GONE
                cbRoutesCountSeekbar.visibility = View.GONE
                tvRoutesCountTitle.visibility = View.GONE
                mbAllTariffs.visibility = View.GONE
                tvRecommendHeader.visibility = View.GONE
                tariffRouteData.stationsVariants.forEach {
                    layoutMetaStationTariffs.cgRouteSelect.apply {
                        addView(
                            Chip(requireContext(), null, R.attr.selectRouteChipChoice).apply {
                                text = getFullRouteName(it)
                                chipStrokeColor = ContextCompat.getColorStateList(this.context, R.color.outline_stroke_color_state_list)
                                chipStrokeWidth = resources.getDimension(R.dimen.chip_stroke_width)
                                layoutParams = Constraints.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Hides the chooser and records the pair so that retry and reset
                                // reuse it. It then reloads for the pair's station numbers with
                                // default options.
                                setOnClickListener { view ->
                                    layoutMetaStationTariffs.root.visibility = View.GONE
                                    twinsStationVariantChosen = true
                                    chosenStationPair = it
                                    viewModel.showTariffs(
                                        it.stationNumberFrom,
                                        it.stationNumberTo,
                                        params.searchDate,
                                        TariffOptions(),
                                        true,
                                        params.preselectedTrainGroup,
                                        params.analyticsData
                                    )
                                }
                            })
                    }
                }
                layoutMetaStationTariffs.cgRouteSelect.requestLayout()
            } else {
                // An empty tariff list here shows the layout that leads back to the full list.
                layoutEmptyFilteredTariffs.root.visibility = if (tariffRouteData.tariffInfo.isEmpty()) View.VISIBLE else View.GONE
                mbOpenTariffsOpt.visibility = View.VISIBLE
                cbRoutesCountSeekbar.visibility = if (isSeekBarVisible) View.VISIBLE else View.GONE
                tvRoutesCountTitle.visibility = if (isSeekBarVisible) View.VISIBLE else View.GONE
                // The options button icon is resolved from a theme attribute and shows whether a
                // filter is applied.
                val resource =
                    if (isFilterApplied) {
                        getImageAttrRes(requireContext(), R.attr.filterOptionsSelected)
                    } else getImageAttrRes(requireContext(), R.attr.filterOptionsNotSelected)
                mbOpenTariffsOpt.setImageResource(resource)
                // Sort order: recommended tariffs first, because false sorts before true. Next
                // comes the base-type rank, then tariffs without discounts before those with
                // discounts, then the amount parsed as a number. For example, amounts "90" and
                // "150" with equal keys order as 90 then 150, whereas string comparison would put
                // "150" first. Amounts that do not parse become null, and compareBy places them
                // before any number.
                applyFilteredTariffs(
                    tariffRouteData.tariffInfo.sortedWith(
                        compareBy<TariffInfoItem> { tariff -> !tariff.isRecommended }
                            .thenBy { tariff -> tariffBaseTypeOrder(tariff.tariffDetails) }
                            .thenBy { tariff -> tariff.tariffDetails.discounts.isNotEmpty() }
                            .thenBy { tariff -> tariff.amount.toLongOrNull() }
                    ), isFilterApplied
                )
                // A non-empty list scrolls smoothly to the top. An empty one shows the layout for
                // a slider range with no tariffs.
                if (adapter.itemCount > 0) {
                    layoutEmptySeekbarFilteredTariffs.root.visibility = View.GONE
                    rvTariffsCalculator.smoothScrollToPosition(0)
                } else {
                    layoutEmptySeekbarFilteredTariffs.root.visibility = View.VISIBLE
                }
            }
            // Written last, so the title matches the slider in every branch. The value is the
            // default just set, or the user's own value when a trips range was applied.
            tvRoutesCountTitle.text = String.format(
                getString(R.string.tariff_routes_count_title),
                cbRoutesCountSeekbar.progress.toString()
            )
        }
    }
}
