/*
 * Fills an adventure banner card with the item's title, description and image, and makes the card
 * open that adventure when tapped. The views are looked up once when the holder is created and are
 * reused on every bind, so each bind overwrites the text, the image and the click listener left by
 * the previous item.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Date

import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.adventurebanner.AdventureBannerItem
import ru.torbetra.etrains.helpers.asStringWithPattern

class AdventureBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Uses the same view IDs as the custom slide holder, so both holders can share one card
     * layout.
     */
    private val cvBannerRoot = itemView.findViewById<CardView>(R.id.cv_slider_custom)

    private val tvBannerTitle = itemView.findViewById<TextView>(R.id.tv_custom_item_header)

    private val tvBannerDescription = itemView.findViewById<TextView>(R.id.tv_custom_item_descr)

    private val ivBannerImage = itemView.findViewById<ImageView>(R.id.iv_custom_item)

    fun bind(
        item: AdventureBannerItem.Data,
        showAdventuresClickListener: (String) -> Unit,
        sendStatSliderCardClicked: (String, String) -> Unit
    ) {
        tvBannerTitle.text = item.title
        tvBannerDescription.text = item.description

        Picasso.get().load(item.imageUrl).into(ivBannerImage)

        cvBannerRoot.setOnClickListener {
            // The statistics event is sent first, with the current date formatted by
            // asStringWithPattern, and only then is the adventure URL handed on.
            sendStatSliderCardClicked.invoke(Date().asStringWithPattern(), "Adventure_banner_card")
            showAdventuresClickListener(item.url)
        }
    }
}
