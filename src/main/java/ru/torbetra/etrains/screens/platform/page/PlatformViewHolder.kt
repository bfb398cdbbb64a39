/*
 * Renders one platform group as a card in a RecyclerView list, with its platform text, a vote
 * summary, colours, a vote checkbox and a row of vote days. bind() builds the vote summary and a
 * past-days label, then picks which one to show. It sets the text colours from today's votes, and
 * on pages that are not today it then overrides those colours and the background with inactive
 * ones. The day row is cleared and rebuilt on every bind, because the holder's views are reused
 * for different items.
 */
package ru.torbetra.etrains.screens.platform.page

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getAttrRes
import ru.torbetra.etrains.data.models.entity.PlatformGroup
import ru.torbetra.etrains.databinding.PlatformItemBinding
import ru.torbetra.etrains.helpers.asDayOfWeekInt

@Suppress("MagicNumber")
class PlatformViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = PlatformItemBinding.bind(itemView)
    private val context: Context = itemView.context

    fun bind(
        item: PlatformGroup,
        isToday: Boolean,
        currentDate: String
    ) {

        // True when any stored vote's date string exactly equals currentDate.
        val isVotedToday = item.votes.filter { it.date == currentDate }.isNotEmpty()

        // Stays empty when todayVoteCount is zero or negative; that empty value later means there
        // are no votes today.
        val todayVotes = if (item.todayVoteCount > 0) {
            context.getString(R.string.today_votes, item.todayVoteCount)
        } else {
            ""
        }
        val votesCount = context.resources.getQuantityString(
            R.plurals.votes,
            item.voteCount,
            item.voteCount
        )

        // The ", " separator is always added, but this string is only displayed when todayVotes is
        // non-empty.
        val votesString = "$votesCount, $todayVotes"

        val votesSpannableVotes = SpannableString(votesString)

        val colorSpan =
            ForegroundColorSpan(context.getAttrRes(R.attr.platformCurrentDay))

        // Colours from the first occurrence of the today text to the end, so only the "today" part
        // is highlighted.
        votesSpannableVotes.setSpan(
            colorSpan,
            votesString.indexOf(todayVotes),
            votesString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val pastDays = with(item) {
            // The ranges overlap at 3, 8 and 15, and the first matching branch wins: 3 gives
            // yesterday, 8 gives past week and 15 gives past two weeks. Zero, negative values and
            // values above 31 fall to else.
            when (daysSinceLastVote) {
                in 1..3 -> context.getString(R.string.yesterday)
                in 3..8 -> context.getString(R.string.past_week)
                in 8..15 -> context.getString(R.string.past_two_weeks)
                in 15..31 -> context.getString(R.string.past_month)
                else -> context.getString(R.string.empty_string)
            }
        }

        binding.tvPlatform.text = createPlatformInfoText(
            context = context,
            platform = item.platform,
            track = item.track,
            comment = item.comment
        )

        binding.tvVotes.setText(
            when {

                todayVotes.isNotEmpty() -> {
                    votesSpannableVotes
                }
                // The past-days label is used only when there are no votes today and at least one
                // vote overall.
                pastDays.isNotEmpty() && item.voteCount > 0 -> {
                    "$votesCount, $pastDays"
                }
                else -> {
                    context.getString(R.string.no_votes)
                }
            },
            TextView.BufferType.SPANNABLE
        )

        binding.tvPlatform.setTextColor(
            setupPlatformTextColor(
                context,
                isVotedToday,
                item.todayVoteCount
            )
        )

        binding.tvVotes.setTextColor(
            setupPlatformTextColor(
                context,
                isVotedToday,
                item.todayVoteCount
            )
        )

        // This must run after the colour calls above, because on pages that are not today it
        // replaces those colours.
        when (!isToday) {
            true -> {
                binding.tvPlatform.setTextColor(
                    setupPlatformTextColor(
                        context,
                        false
                    )
                )
                binding.tvVotes.setTextColor(
                    setupPlatformTextColor(
                        context,
                        false
                    )
                )
                binding.cbSelect.visibility = View.GONE
                binding.cvRoot.setBackgroundResource(R.drawable.outline_card_inactive)
            }
            else -> {
                // Only the today page tells voted cards apart from unvoted ones by their
                // background.
                val gradient = when (item.voted) {
                    true -> R.drawable.outline_card_voted
                    else -> R.drawable.outline_card_active
                }
                binding.cvRoot.setBackgroundResource(gradient)
            }
        }

        binding.cbSelect.isChecked = item.voted
        // Voted cards are raised to 7 and all others lie flat at 0.
        binding.cvRoot.cardElevation = if (item.voted) {
            7f
        } else {
            0f
        }

        // Clears the day views from a previous item, so a reused holder does not add them to old
        // ones.
        binding.llVoteDays.removeAllViews()

        // Days that give the same date label are kept once, sorted by weekday number, and each
        // one's position becomes its viewId.
        item.voteDays
            .distinctBy { createDate(context, it) }
            .sortedBy { it.asDayOfWeekInt() }
            .forEachIndexed { id, day ->
                createVoteDay(
                    context = context,
                    viewId = id,
                    date = day,
                    currentDate = currentDate,
                    todayVoteCount = item.todayVoteCount,
                    llVoteDays = binding.llVoteDays
                )
            }
    }
}
