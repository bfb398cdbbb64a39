/*
 * Renders one train's platform votes from four PlatformViewModel streams: loading, sending,
 * voting, and a screen state that tells whether the user voted today. The arguments set by
 * newInstance supply the train key (hash, station code, date) sent with every event. Loading
 * starts in onViewCreated and again from Retry. Row taps send Vote events and the submit form
 * sends SendPlatform with the typed text. Whether the date is today decides the title, the vote
 * hint and the report button.
 */
package ru.torbetra.etrains.screens.platform.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.databinding.PagePlatformsBinding
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.isTodayDate

/**
 * Platforms of one train at its departure station on a date: the users' votes (a tap votes, a
 * second tap takes the vote back), the approved platform, and a form to report a platform.
 */
class PlatformPage : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adViewHelper: AdViewHelper

    private var _binding: PagePlatformsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window fails in
     * requireNotNull.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var viewModel: PlatformViewModel
    private lateinit var adapter: PlatformAdapter

    private val hash by lazy { requireArguments().getString(ARG_HASH).orEmpty() }
    private val code by lazy { requireArguments().getInt(ARG_CODE) }
    private val date by lazy { requireArguments().getString(ARG_DATE).orEmpty() }
    /**
     * Computed once on first access, so a page left open past midnight keeps its original today
     * flag.
     */
    private val isToday by lazy { date.asDate().isTodayDate() }

    companion object {
        private const val ARG_HASH = "arg_hash"
        private const val ARG_CODE = "arg_code"
        private const val ARG_DATE = "arg_date"
        private const val ARG_NUMBER = "arg_number"
        private const val ARG_DEPARTURE = "arg_departure"
        private const val ARG_PLATFORM = "arg_platform"

        fun newInstance(
            hash: String,
            code: Int,
            date: String,
            trainNumber: String,
            departure: String,
            actualPlatform: String
        ) = PlatformPage().apply {
            arguments = Bundle().apply {
                putString(ARG_HASH, hash)
                putInt(ARG_CODE, code)
                putString(ARG_DATE, date)
                putString(ARG_NUMBER, trainNumber)
                putString(ARG_DEPARTURE, departure)
                putString(ARG_PLATFORM, actualPlatform)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerPlatformPageComponent.builder()
            .appComponent(App.component)
            .build()
            .inject(this)
        // Scoped to this fragment, so the view model and its states outlive configuration changes
        // while the binding is rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory)[PlatformViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PagePlatformsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built anew with each view; a row tap sends Vote with the tapped platform's id and this
        // page's train key.
        adapter = PlatformAdapter { platform ->
            viewModel.onSendingEvent(PlatformSendingEvent.Vote(date, platform.id, hash, code))
        }
        with(binding) {
            tvTrainNumber.text = requireArguments().getString(ARG_NUMBER).orEmpty()
            tvTrainDepartureTime.text = requireArguments().getString(ARG_DEPARTURE).orEmpty()
            tvPlatformTitle.setText(if (isToday) R.string.platform_title_today else R.string.platform_title_other_day)
            rvPlatforms.layoutManager = LinearLayoutManager(requireContext())
            rvPlatforms.adapter = adapter
            btnRetry.setOnClickListener { loadPlatforms() }
            // Swaps the report button for the form; renderScreenState later reads the form's
            // visibility so the button stays hidden while the form is open.
            mbWrongPlatform.setOnClickListener {
                cvSubmitContainer.isVisible = true
                mbWrongPlatform.isVisible = false
            }
            // The text is not checked here; a blank field sends an empty string.
            btnSubmit.setOnClickListener {
                viewModel.onSendingEvent(
                    PlatformSendingEvent.SendPlatform(hash, code, date, etPlatform.text?.toString().orEmpty())
                )
            }
            // Starts with the form, success panel, error block, send error and overlay hidden; the
            // observers below reveal what the current states call for.
            cvSubmitContainer.isVisible = false
            clPlatformFeedbackSuccess.isVisible = false
            clException.isVisible = false
            tvSendError.isVisible = false
            overlay.isVisible = false
        }

        // Observers are tied to viewLifecycleOwner, so they stop with the view; LiveData
        // redelivers the latest value, which redraws a recreated view.
        viewModel.loadingState.observe(viewLifecycleOwner, ::renderLoadingState)
        viewModel.sendingState.observe(viewLifecycleOwner, ::renderSendingState)
        viewModel.votingState.observe(viewLifecycleOwner, ::renderVotingState)
        viewModel.screenState.observe(viewLifecycleOwner, ::renderScreenState)
        loadPlatforms()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun loadPlatforms() {
        viewModel.onLoadingEvent(PlatformLoadingEvent.LoadPlatform(hash, code, date))
    }

    private fun renderLoadingState(state: PlatformLoadingState) = with(binding) {
        // Each state sets all three containers, so at most one shows; Loading with loading=false
        // shows none of them.
        clLoading.root.isVisible = state is PlatformLoadingState.Loading && state.loading
        clException.isVisible = state is PlatformLoadingState.Empty || state is PlatformLoadingState.LoadingFailed
        clContent.isVisible = state is PlatformLoadingState.Success
        when (state) {
            is PlatformLoadingState.Success -> {
                adapter.setPlatforms(state.platforms, isToday, date)
                // A null ad unit id leaves the ad container untouched.
                state.adUnitId?.let(::showAd)
            }
            is PlatformLoadingState.Empty -> {
                tvExceptionTitle.setText(R.string.platform_empty_title)
                tvExceptionMessage.setText(R.string.platform_empty_message)
                btnRetry.isVisible = false
                // With no votes, the report button is offered only for today's date.
                mbWrongPlatform.isVisible = isToday
            }
            is PlatformLoadingState.LoadingFailed -> {
                tvExceptionTitle.setText(R.string.platform_error_title)
                tvExceptionMessage.setText(R.string.platform_error_message)
                // Retry sends LoadPlatform again; the report button keeps whatever visibility it
                // had before.
                btnRetry.isVisible = true
            }
            is PlatformLoadingState.Loading -> Unit
        }
    }

    private fun renderSendingState(state: PlatformSendingState) = with(binding) {
        // On Sent the form closes and the success panel opens; SendingFailed leaves the form open
        // and shows the error text.
        pbLoading.isVisible = state is PlatformSendingState.Sending
        tvSendError.isVisible = state is PlatformSendingState.SendingFailed
        if (state is PlatformSendingState.Sent) {
            cvSubmitContainer.isVisible = false
            clPlatformFeedbackSuccess.isVisible = true
        }
    }

    private fun renderVotingState(state: PlatformVotingState) {
        // The overlay covers the list only while a vote is in flight; VoteError clears it and
        // shows a short toast.
        binding.overlay.isVisible = state is PlatformVotingState.Voting
        if (state is PlatformVotingState.VoteError) {
            Toast.makeText(requireContext(), R.string.platform_vote_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun renderScreenState(state: PlatformScreenState) {
        when (state) {
            is PlatformScreenState.VotedToday -> {
                // Example: for today with votedToday=false the hint shows. On another day the hint
                // and the report button stay hidden whatever the vote state.
                binding.tvVoteSuggest.isVisible = isToday && !state.votedToday
                binding.mbWrongPlatform.isVisible = isToday && !binding.cvSubmitContainer.isVisible
            }
        }
    }

    private fun showAd(adUnitId: String) {
        // Clearing first keeps a repeated Success from stacking ad views; show and click callbacks
        // report to the view model.
        binding.adsContainer.removeAllViews()
        binding.adsContainer.addView(
            adViewHelper.getAdView(adUnitId, viewModel::sendAdOnShowStat, viewModel::sendAdOnClickStat)
        )
        adViewHelper.loadAdView()
    }
}
