/*
 * Shows a compact horizontal hotel offer label: an optional leading image, an optional title and
 * an optional info icon on a tinted background. The constructor inflates the children and sets
 * background, horizontal padding and the info icon once. bind then applies colours, visibility and
 * the gaps between children from a HotelOfferLabelUiModel, and can be called again for each new
 * model.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.databinding.FdfnViewHotelOfferLabelBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.foundation.presentation.model.setTextAndVisibility
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class HotelOfferLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Inflated with this view as parent, so the child views sit directly in this horizontal
     * layout.
     */
    private val viewBinging = FdfnViewHotelOfferLabelBinding
        .inflate(LayoutInflater.from(context), this)
    /**
     * Gap in pixels that bind adds as end padding after the title or leading image when another
     * child follows it.
     */
    private val divider = context.getDimen(R.dimen.fdfn_hotel_offer_label_divider_size)

    init {
        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(context, R.drawable.fdfn_bg_hotel_offer_label)
        val padding = context.getDimen(R.dimen.fdfn_hotel_offer_label_view_horizontal_padding)
        // Only horizontal padding is replaced; top and bottom keep their existing values.
        setPadding(padding, paddingTop, padding, paddingBottom)
        viewBinging.ivInfo.setIcon(Icons.info_circle_outline)
    }

    fun bind(model: HotelOfferLabelUiModel) = with(viewBinging) {
        val textColor = resolve(model.textColor)
        val hasInfo = model.hasInfo

        val startWithTitle = model.title != null
        // The title gets the gap only when the info icon follows it; a title alone gets 0.
        val textPadding = if (startWithTitle && hasInfo) divider else 0

        // The label takes clicks only while it shows the info icon.
        root.isClickable = hasInfo
        root.backgroundTintList = root.resolveAsColorStateList(model.labelColor)
        tvTitle.setPadding(tvTitle.paddingLeft, tvTitle.paddingTop, textPadding, tvTitle.paddingBottom)
        tvTitle.setTextAndVisibility(model.title)
        tvTitle.setTextColor(textColor)
        ivInfo.isVisible = hasInfo
        ivInfo.imageTintList = ColorStateList.valueOf(textColor)
        // In UI tests a present leading image is replaced with a fixed icon
        val leadingImage = model.leadingImage?.let {
            if (RuntimeEnvironment.isRunningUiTest) Image.Icon(Icons.shield_checkmark) else it
        }
        ivLeading.setImageAndVisibility(leadingImage)
        // With an image and a title, or with the info icon, the gap is divider; an image with no
        // title and no info gets 0.
        val iconPadding = if ((leadingImage != null && startWithTitle) || hasInfo) divider else 0
        ivLeading.setPadding(ivLeading.paddingLeft, ivLeading.paddingTop, iconPadding, ivLeading.paddingBottom)
    }

    /**
     * Фиксированная высота
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded for an EXACTLY spec of this dimension; the width
        // spec passes through unchanged.
        val fixedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            context.getDimen(R.dimen.fdfn_hotel_offer_label_view_height), MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, fixedHeightMeasureSpec)
    }
}
