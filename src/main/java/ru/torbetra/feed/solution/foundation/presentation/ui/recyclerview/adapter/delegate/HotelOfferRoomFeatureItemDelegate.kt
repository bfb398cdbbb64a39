/*
 * Builds a list adapter delegate that draws HotelOfferRoomFeatureItem rows through a view binding.
 * The creation block runs once per view holder: it loads the ripple background and installs a
 * click listener that reports the holder's adapter position to onBookingParamClicked. The bind
 * block then runs for each item, setting clickability and background, the optional leading icon,
 * and the text, either plain or with a trailing icon.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import ru.torbetra.feed.solution.foundation.databinding.FdfnItemHotelOfferRoomFeatureBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.addTrailingIcon
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.foundation.presentation.model.item.HotelOfferRoomFeatureItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor
import ru.torbetra.kite.icons.Icons

public fun hotelOfferRoomFeatureItemDelegate(
  onBookingParamClicked: (Int) -> Unit,
): AdapterDelegate<List<ListItem>> =
  DslViewBindingListAdapterDelegate<HotelOfferRoomFeatureItem, ListItem, FdfnItemHotelOfferRoomFeatureBinding>(
    { layoutInflater, parent -> FdfnItemHotelOfferRoomFeatureBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is HotelOfferRoomFeatureItem },
    {
      // Loaded once per holder and reused on every bind, rather than fetched again per item.
      val clickableBackground = getDrawable(
        ru.torbetra.feed.solution.foundation.R.drawable.fdfn_bg_transparent_rounded_rect_ripple
      )

      binding.root.setOnClickListener {
        // The callback gets the position read at click time, not the item, so the caller must look
        // the item up itself.
        onBookingParamClicked(bindingAdapterPosition)
      }
      bind {
        with(binding) {
          // setOnClickListener already made the root clickable, so bind must run after it to
          // switch clickability off for items that are not clickable.
          root.isClickable = item.isClickable
          root.isFocusable = item.isClickable
          root.background = if (item.isClickable) clickableBackground else null
          // let runs only for a non-null icon, so the test icon replaces an existing icon and
          // never adds one.
          ivIcon.setImageAndVisibility(
            item.icon?.let { icon ->
              // UI tests get a fixed icon instead of the item's own
              if (RuntimeEnvironment.isRunningUiTest) {
                Image.Icon(
                  resource = Icons.Checkmark,
                  color = PlainColor("#4CC121")
                )
              } else {
                icon
              }
            }
          )
          with(tvText) {
            setTextColor(item.textColor)
            val imageEnd = item.imageEnd
            if (imageEnd != null) {
              val subject = SpannableStringBuilder(
                resolve(item.text)
              )
              // The trailing icon is tinted with the text's own color and sized from a dimension
              // resource.
              text = subject.addTrailingIcon(
                resources = context.resolve(imageEnd),
                textColor = context.resolveAsColorStateList(item.textColor),
                iconSize = context.getDimen(
                  ru.torbetra.feed.solution.foundation.R.dimen.fdfn_hotels_offer_feature_image_end_size
                )
              )
            } else {
              setText(item.text)
            }
          }
        }
      }
    },
    { parent -> LayoutInflater.from(parent.context) },
  )
