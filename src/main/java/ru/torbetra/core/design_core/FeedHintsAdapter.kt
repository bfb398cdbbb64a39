/*
 * Shows a fixed list of FeedHint rows in a RecyclerView with a single view type.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder fills it with the hint at that
 * position by resolving its resource ids.
 */
package ru.torbetra.core.design_core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

internal class FeedHintsAdapter(
    private val data: List<FeedHint>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(feedHint: FeedHint) {
            // The icon resource is applied as the view's background, not its image source.
            itemView.findViewById<ImageView>(R.id.hintIcon)
                .setBackgroundResource(feedHint.iconRes)
            itemView.findViewById<TextView>(R.id.hintTitle).text =
                itemView.context.getString(feedHint.titleRes)
            // A null description sets the text to null, which clears whatever a recycled row
            // showed before.
            itemView.findViewById<TextView>(R.id.hintDesc).text =
                feedHint.descriptionRes?.let{itemView.context.getString(it)}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintViewHolder =
        HintViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feed_hint, parent, false)
        )

    override fun getItemCount(): Int = data.size

    /**
     * The cast holds because onCreateViewHolder only ever creates HintViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HintViewHolder).bind(data[position])
    }
}
