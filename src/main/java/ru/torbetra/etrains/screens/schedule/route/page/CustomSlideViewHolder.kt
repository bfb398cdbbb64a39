/*
 * Fills a remotely configured slide card with its title, subtitle and image, and runs the slide's
 * action when the card is tapped. The views are looked up once and reused, and each bind replaces
 * the text, image and click listener of the previous slide.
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
import ru.torbetra.etrains.data.remoteconfig.customslide.Slide
import ru.torbetra.etrains.helpers.asStringWithPattern

class CustomSlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val cvCustomSlideRoot = itemView.findViewById<CardView>(R.id.cv_slider_custom)

    private val tvCustomSlideTitle = itemView.findViewById<TextView>(R.id.tv_custom_item_header)

    private val tvCustomSlideDescription = itemView.findViewById<TextView>(R.id.tv_custom_item_descr)

    private val ivCustomSlideImage = itemView.findViewById<ImageView>(R.id.iv_custom_item)

    fun bind(
        item: Slide.Data,
        showCustomSlideActionListener: (String, Boolean, String?) -> Unit,
        sendStatSliderCardClicked: (String, String) -> Unit
    ) {
        tvCustomSlideTitle.text = item.title
        tvCustomSlideDescription.text = item.subtitle

        Picasso.get().load(item.imageUrl).into(ivCustomSlideImage)

        cvCustomSlideRoot.setOnClickListener {
            sendStatSliderCardClicked.invoke(Date().asStringWithPattern(), "Custom_slide_card")
            // A null link becomes an empty string and a null openLinkInsideApp counts as false;
            // webViewTitle is passed on unchanged and may be null.
            showCustomSlideActionListener(item.link.orEmpty(), item.openLinkInsideApp == true, item.webViewTitle)
        }
    }
}
