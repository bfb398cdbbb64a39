/*
 * Feeds a RecyclerView with platform groups and, for long lists, an expand or collapse footer row
 * placed after them. setPlatforms stores the full list and the day context, then showPlatforms
 * submits either every group or only the first few, depending on footerType. The footer is not
 * part of currentList, so item counts and positions add it by hand. Approved groups and ordinary
 * groups get separate row types. A tap on an ordinary row reaches the callback only while isToday
 * holds, and a tap on the footer flips footerType and resubmits.
 */
package ru.torbetra.etrains.screens.platform.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.ApprovedPlatformGroup
import ru.torbetra.etrains.data.models.entity.BasePlatformGroup
import ru.torbetra.etrains.data.models.entity.PlatformGroup
import ru.torbetra.etrains.databinding.PlatformApprovedItemBinding
import ru.torbetra.etrains.databinding.PlatformFooterBinding
import ru.torbetra.etrains.helpers.asDate

private const val ITEM = 0
private const val FOOTER = 1
private const val APPROVED_ITEM = 2

/**
 * A footer appears only when the full list is longer than this. While the list is trimmed, this
 * many rows show.
 */
private const val DEFAULT_ITEMS_COUNT = 5

/**
 * Platforms the users voted for, the approved platform first; the first [DEFAULT_ITEMS_COUNT]
 * groups show until the footer expands the list. A tap on a group of today votes for it.
 */
class PlatformAdapter(
    private val onPlatformClick: (PlatformGroup) -> Unit
) : ListAdapter<BasePlatformGroup, RecyclerView.ViewHolder>(PlatformUtilCallback()) {

    /**
     * Full list from the last setPlatforms call; currentList may hold only a prefix of it.
     */
    private var platforms: List<BasePlatformGroup> = emptyList()
    /**
     * TYPE_EXPAND means the list is trimmed and the footer offers to expand it; TYPE_COLLAPSE
     * means every row shows. setPlatforms never resets it, so the choice survives data updates.
     */
    private var footerType = PlatformFooterType.TYPE_EXPAND
    /**
     * The row click listener reads this field when clicked, not when bound.
     */
    private var isToday = true
    private var currentDate = ""

    fun setPlatforms(platforms: List<BasePlatformGroup>, isToday: Boolean, currentDate: String) {
        this.platforms = platforms
        this.isToday = isToday
        this.currentDate = currentDate
        showPlatforms()
    }

    /**
     * Counts the full list rather than currentList, so the footer stays while expanded. For
     * example, 8 groups give a footer and 5 give none.
     */
    private fun hasFooter() = platforms.size > DEFAULT_ITEMS_COUNT

    private fun showPlatforms() {
        // After the diff is applied, the commit callback rebinds every row. The footer is outside
        // currentList, and isToday and currentDate are not part of the items, so the diff alone
        // would leave the footer text and those values stale on unchanged rows.
        submitList(
            if (footerType == PlatformFooterType.TYPE_COLLAPSE) platforms else platforms.take(DEFAULT_ITEMS_COUNT)
        ) { notifyDataSetChanged() }
    }

    /**
     * For example, 8 groups while trimmed give 5 + 1 = 6 rows with the footer at position 5;
     * expanded, they give 8 + 1 = 9 rows with the footer at 8.
     */
    override fun getItemCount(): Int = currentList.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        // Position currentList.size exists only when hasFooter is true, so a list row never lands
        // here.
        position == currentList.size -> FOOTER
        getItem(position) is ApprovedPlatformGroup -> APPROVED_ITEM
        else -> ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FOOTER -> FooterViewHolder(PlatformFooterBinding.inflate(inflater, parent, false))
            APPROVED_ITEM -> ApprovedViewHolder(PlatformApprovedItemBinding.inflate(inflater, parent, false))
            else -> PlatformViewHolder(inflater.inflate(R.layout.platform_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterViewHolder -> holder.bind()
            is ApprovedViewHolder -> holder.bind(getItem(position) as ApprovedPlatformGroup)
            is PlatformViewHolder -> {
                // Non-approved items must be PlatformGroup; any other BasePlatformGroup subtype
                // would fail this cast.
                val item = getItem(position) as PlatformGroup
                holder.bind(item, isToday, currentDate)
                holder.itemView.setOnClickListener { if (isToday) onPlatformClick(item) }
            }
        }
    }

    private inner class FooterViewHolder(private val binding: PlatformFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The text names the action a tap will take: expand while trimmed, collapse while
            // expanded.
            binding.tvPlatformFooter.setText(
                if (footerType == PlatformFooterType.TYPE_EXPAND) R.string.platform_footer_expand
                else R.string.platform_footer_collapse
            )
            binding.root.setOnClickListener {
                footerType = if (footerType == PlatformFooterType.TYPE_EXPAND) {
                    PlatformFooterType.TYPE_COLLAPSE
                } else {
                    PlatformFooterType.TYPE_EXPAND
                }
                // The resubmit ends in notifyDataSetChanged, which rebinds this footer with its
                // new text.
                showPlatforms()
            }
        }
    }

    // The layout has a child with the id "root", so binding.root is that child, not the row: the row is cvRoot.
    private inner class ApprovedViewHolder(private val binding: PlatformApprovedItemBinding) :
        RecyclerView.ViewHolder(binding.cvRoot) {

        fun bind(item: ApprovedPlatformGroup) {
            val context = binding.root.context
            binding.tvPlatformInfo.text = createPlatformInfoText(
                context, item.platform.orEmpty(), item.track.orEmpty(), item.comment.orEmpty()
            )
            binding.tvApprovedInfo.setText(R.string.platform_approved_info)
            // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes a
            // Monday-first array: a Wednesday gives 3, which is index 2. createApprovedVoteDay
            // compares each day label against this name.
            val currentDayName = context.resources.getStringArray(R.array.daysOfWeek)[
                LocalDate.fromDateFields(currentDate.asDate()).dayOfWeek - 1
            ]
            // Holders are reused, so labels from the previous binding are cleared first; without
            // this they would pile up.
            binding.llVoteDays.removeAllViews()
            // Each label takes its index in weekDaysEnum as its view id.
            item.weekDaysEnum.forEachIndexed { id, day ->
                createApprovedVoteDay(
                    context = context,
                    viewId = id,
                    date = day,
                    currentDate = currentDayName,
                    llVoteDays = binding.llVoteDays
                )
            }
        }
    }
}
